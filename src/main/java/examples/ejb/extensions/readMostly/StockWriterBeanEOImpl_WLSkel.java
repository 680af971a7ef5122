/*
 * Receives remote requests for the stock entity object and dispatches each one by a numeric method
 * index. invoke reads any arguments from the request stream and calls the matching method on the
 * target's implementation, cast to StockWriter for stock methods or to the platform EJBObject for
 * identity, key, home, handle, context and remove. It then writes any result to the response
 * stream. Only stream failures are converted: argument reads become UnmarshalException and result
 * writes become MarshalException, while exceptions from the called method leave invoke unchanged.
 * The Class objects used as expected types for object reads and writes are resolved once, when the
 * class initializes.
 */
package examples.ejb.extensions.readMostly;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
  * WebLogic Generated Skeleton
**/
public final class StockWriterBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton { 
  private final static boolean verbose_methods = false;
  protected final int get_weblogic_template_version(){
    return WEBLOGIC_TEMPLATE_VERSION;
  }
  final static int WEBLOGIC_TEMPLATE_VERSION = 4;
  
  
  /**
   * Expected types handed to readObject and writeObject; both EJBContext classes are held because
   * case 8 writes with the platform one and case 11 reads with the javax one.
   */
  final static Class ejbObjectClass;
  final static Class objectClass;
  final static Class ejbHomeClass;
  final static Class handleClass;
  final static Class weblogicEjbContextClass;
  final static Class ejbContextClass;
  
  static {
    // If any name cannot be loaded, loadClass raises NoClassDefFoundError and the skeleton class
    // fails to initialize.
    ejbObjectClass = loadClass("javax.ejb.EJBObject");
    objectClass = loadClass("java.lang.Object");
    ejbHomeClass = loadClass("javax.ejb.EJBHome");
    handleClass = loadClass("javax.ejb.Handle");
    weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext");
    ejbContextClass = loadClass("javax.ejb.EJBContext");
  }
  
  /**
   * The index alone picks the method, so the case numbers are the contract with whoever sends
   * requests: renumbering a case makes the same request run a different method. The response is
   * returned only after a case completes without throwing.
   */
  public OutgoingResponse invoke(
    final ServerObjectReference target, 
    final int methodIndex, 
    final IncomingRequest request,
    final OutgoingResponse response
  ) throws java.lang.Throwable 
  {
  
    switch (methodIndex) {
      case 0:   {
      	boolean resultValue;
      	EJBObject other = null;
      	try {
      	                // Read with EJBObject as the expected type; a missing class is reported as
      	                // UnmarshalException, the same as a read error.
      	                other = (EJBObject) ((WRMIInputStream) request).readObject(ejbObjectClass);
      	} catch (IOException ex) {
      	    throw new UnmarshalException("error unmarshalling arguments", ex);
      	} catch (ClassNotFoundException ex) {
            throw new UnmarshalException("error unmarshalling arguments", ex);
        }
        
      	resultValue = ((weblogic.ejb.extensions.EJBObject)target.getImplementation()).isIdentical(other);
      	try {
      	    ((WRMIOutputStream) response).writeBoolean(resultValue);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 1:   {
      	Object resultValue;
      	// The key is written with Object as its declared type, whatever its actual class.
      	resultValue = ((weblogic.ejb.extensions.EJBObject)target.getImplementation()).getPrimaryKey();
      	try {
      	    ((WRMIOutputStream) response).writeObject(resultValue, objectClass);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 2:   {
      	String resultValue;
      	// Business getters call the implementation directly and write the value with the writer
      	// matching its return type: writeString here, writeDouble for cases 3 to 5 and writeLong
      	// for volume in case 9.
      	resultValue = ((StockWriter)target.getImplementation()).getSymbol();
      	try {
      	    ((WRMIOutputStream) response).writeString(resultValue);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 3:   {
      	double resultValue;
      	resultValue = ((StockWriter)target.getImplementation()).get52weekHigh();
      	try {
      	    ((WRMIOutputStream) response).writeDouble(resultValue);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 4:   {
      	double resultValue;
      	resultValue = ((StockWriter)target.getImplementation()).get52weekLow();
      	try {
      	    ((WRMIOutputStream) response).writeDouble(resultValue);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 5:   {
      	double resultValue;
      	resultValue = ((StockWriter)target.getImplementation()).getPrice();
      	try {
      	    ((WRMIOutputStream) response).writeDouble(resultValue);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 6:   {
      	EJBHome resultValue;
      	resultValue = ((weblogic.ejb.extensions.EJBObject)target.getImplementation()).getEJBHome();
      	try {
      	    ((WRMIOutputStream) response).writeObject(resultValue, ejbHomeClass);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 7:   {
      	Handle resultValue;
      	resultValue = ((weblogic.ejb.extensions.EJBObject)target.getImplementation()).getHandle();
      	try {
      	    ((WRMIOutputStream) response).writeObject(resultValue, handleClass);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 8:   {
      	EJBContext resultValue;
      	// Written with the platform EJBContext type, not the javax type that case 11 uses for
      	// reading.
      	resultValue = ((weblogic.ejb.extensions.EJBObject)target.getImplementation()).getEJBContext();
      	try {
      	    ((WRMIOutputStream) response).writeObject(resultValue, weblogicEjbContextClass);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      case 9:   {
      	long resultValue;
      	resultValue = ((StockWriter)target.getImplementation()).getVolume();
      	try {
      	    ((WRMIOutputStream) response).writeLong(resultValue);
      	} catch (IOException ex) {
           throw new MarshalException("error marshalling return", ex);
      	}
      	
      	break;
      }
      
      // This void call and those in cases 11 to 13 write nothing to the response stream.
      case 10:   {
      	((weblogic.ejb.extensions.EJBObject)target.getImplementation()).remove();
      	
      	break;
      }
      
      case 11:   {
      	javax.ejb.EJBContext context = null;
      	try {
      	                context = (javax.ejb.EJBContext) ((WRMIInputStream) request).readObject(ejbContextClass);
      	} catch (IOException ex) {
      	    throw new UnmarshalException("error unmarshalling arguments", ex);
      	} catch (ClassNotFoundException ex) {
            throw new UnmarshalException("error unmarshalling arguments", ex);
        }
        
      	((weblogic.ejb.extensions.EJBObject)target.getImplementation()).setEJBContext(context);
      	
      	break;
      }
      
      case 12:   {
      	EJBHome home = null;
      	try {
      	                home = (EJBHome) ((WRMIInputStream) request).readObject(ejbHomeClass);
      	} catch (IOException ex) {
      	    throw new UnmarshalException("error unmarshalling arguments", ex);
      	} catch (ClassNotFoundException ex) {
            throw new UnmarshalException("error unmarshalling arguments", ex);
        }
        
      	((weblogic.ejb.extensions.EJBObject)target.getImplementation()).setEJBHome(home);
      	
      	break;
      }
      
      case 13:   {
      	double price;
      	long volume;
      	try {
      	    // Arguments are read in declaration order, price as a double and then volume as a
      	    // long, so the sender must write them in that order or the bytes are misread; any read
      	    // failure becomes UnmarshalException.
      	    price = ((WRMIInputStream) request).readDouble();
      	    volume = ((WRMIInputStream) request).readLong();
      	} catch (IOException ex) {
      	    throw new UnmarshalException("error unmarshalling arguments", ex);
        }
        
      	((StockWriter)target.getImplementation()).updateStock(price, volume);
      	
      	break;
      }
      
      default:
        // An index outside 0 to 13 is rejected before anything is called, and the message includes
        // what methodInfo gives for that index.
        throw new UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
    }
    
    return response;
  }
  
  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError so the method can be
   * used in the static initializer, which cannot throw checked exceptions.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException cnf) {
      throw new NoClassDefFoundError(cnf.getMessage());
    }
  }
}
