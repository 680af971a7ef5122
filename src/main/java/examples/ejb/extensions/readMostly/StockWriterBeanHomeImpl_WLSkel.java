/*
 * Dispatches an incoming remote call to the home object behind a ServerObjectReference, selecting
 * the operation by an integer method number. For each number, invoke reads the arguments from the
 * request stream in a fixed order, casts the implementation to the interface that operation needs,
 * calls it, and writes any result to the response stream. Class objects that serve as type hints
 * for marshalling are loaded on first use and cached in static fields shared by every call. Read
 * failures become UnmarshalException and write failures become MarshalException, while exceptions
 * thrown by the implementation itself propagate unchanged.
 */
package examples.ejb.extensions.readMostly;

import java.io.IOException;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class StockWriterBeanHomeImpl_WLSkel extends Skeleton {
  private static final boolean verbose_methods = false;
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
  /**
   * Each of these is null until the first branch that needs it assigns it through loadClass, and
   * later calls reuse the cached Class.
   */
  static Class baseManagedObjectDefClass;
  static Class handleClass;
  static Class ejbMetaDataClass;
  static Class objectClass;
  static Class stockWriterClass;
  static Class homeHandleClass;
  static Class ejbObjectClass;

  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  @Override
  public OutgoingResponse invoke(ServerObjectReference servobjref, int method,
          IncomingRequest in, OutgoingResponse out) throws Throwable {
    // These locals are declared before the switch so that branches can share them; key is used by
    // both case 6 and case 7.
    String symbol;
    double price;
    long volume;
    Object key;
    String primaryKey;
    Handle handle;
    // The caller and this skeleton must agree on the numbering 0 to 8, and any other value falls
    // through to default.
    switch (method) {

      case 0:
          // This operation takes no arguments, so nothing is read from the request before the JNDI
          // name is written back as a string.
          String jndiName = ((EJBHome) servobjref.getImplementation()).getJNDINameAsString();
          try {
            ((WRMIOutputStream) out).writeString(jndiName);
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 1:
          try {
            // Values are read in the order the caller wrote them: symbol, then price, then volume.
            // Reading them in another order would misparse the stream.
            symbol = ((WRMIInputStream) in).readString();
            price = ((WRMIInputStream) in).readDouble();
            volume = ((WRMIInputStream) in).readLong();
          } catch (IOException ioexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception);
          }
          // create runs only after all three arguments have been read, and its result is written
          // with StockWriter as the declared type.
          StockWriter created = ((StockWriterHome) servobjref.getImplementation()).create(symbol, price, volume);
          try {
            ((WRMIOutputStream) out).writeObject(created,
                    stockWriterClass != null ? stockWriterClass
                    : (stockWriterClass = loadClass(
                    "examples.ejb.extensions.readMostly.StockWriter")));
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 2:
          try {
            // The primary key arrives as a String here, whereas case 6 reads an arbitrary Object.
            primaryKey = ((WRMIInputStream) in).readString();
          } catch (IOException ioexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception);
          }
          StockWriter found = ((StockWriterHome) servobjref.getImplementation()).findByPrimaryKey(primaryKey);
          try {
            ((WRMIOutputStream) out).writeObject(found,
                    stockWriterClass != null ? stockWriterClass
                    : (stockWriterClass = loadClass(
                    "examples.ejb.extensions.readMostly.StockWriter")));
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 3:
          EJBMetaData ejbmetadata = ((EJBHome) servobjref.getImplementation()).getEJBMetaData();
          try {
            ((WRMIOutputStream) out).writeObject(ejbmetadata,
                    ejbMetaDataClass != null ? ejbMetaDataClass
                    : (ejbMetaDataClass = loadClass("javax.ejb.EJBMetaData")));
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 4:
          HomeHandle homehandle = ((EJBHome) servobjref.getImplementation()).getHomeHandle();
          try {
            ((WRMIOutputStream) out).writeObject(homehandle,
                    homeHandleClass != null ? homeHandleClass
                    : (homeHandleClass = loadClass("javax.ejb.HomeHandle")));
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 5:
          // The implementation is cast to JavaRemoteManageable rather than EJBHome, so an
          // implementation that lacks this interface fails with a ClassCastException that is not
          // wrapped.
          BaseManagedObjectDef basemanagedobjectdef = ((JavaRemoteManageable) servobjref.getImplementation()).getManagedObject();
          try {
            ((WRMIOutputStream) out).writeObject(basemanagedobjectdef,
                    baseManagedObjectDefClass != null
                    ? baseManagedObjectDefClass :
                    (baseManagedObjectDefClass = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 6:
          try {
            // Object is passed as the expected class. A ClassNotFoundException while the argument
            // is being resolved is also reported as UnmarshalException.
            key = ((WRMIInputStream) in).readObject(objectClass != null ? objectClass
                    : (objectClass = loadClass("java.lang.Object")));
          } catch (IOException ioexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception);
          } catch (ClassNotFoundException classnotfoundexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    classnotfoundexception);
          }
          EJBObject ejbobject = ((EJBHome) servobjref.getImplementation()).findSessionByPrimaryKey(key);
          try {
            ((WRMIOutputStream) out).writeObject(ejbobject,
                    ejbObjectClass != null ? ejbObjectClass
                    : (ejbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject")));
          } catch (IOException ioexception) {
            throw new MarshalException("error marshalling return",
                    ioexception);
          }
          break;

      case 7:
          // Reads the key in the same way as case 6, but passes it to remove and writes nothing,
          // so the response goes back without a payload.
          try {
            key = ((WRMIInputStream) in).readObject(objectClass != null ? objectClass
                    : (objectClass = loadClass("java.lang.Object")));
          } catch (IOException ioexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception);
          } catch (ClassNotFoundException classnotfoundexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    classnotfoundexception);
          }
          ((EJBHome) servobjref.getImplementation()).remove(key);
          break;

      case 8:
          try {
            // The cast to Handle sits outside the catch clauses' types, so a received object of
            // another type throws a plain ClassCastException.
            handle = (Handle) ((WRMIInputStream) in).readObject(
                    handleClass != null ? handleClass
                    : (handleClass = loadClass("javax.ejb.Handle")));
          } catch (IOException ioexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    ioexception);
          } catch (ClassNotFoundException classnotfoundexception) {
            throw new UnmarshalException("error unmarshalling arguments",
                    classnotfoundexception);
          }
          ((EJBHome) servobjref.getImplementation()).remove(handle);
          break;

      default:
          // methodInfo is used to describe the unknown number in the error message.
          throw new UnmarshalException(
                  "Method identifier [" + super.methodInfo(method) + "] out of range");
    }
    // The same response stream is returned for every successful branch, including those that wrote
    // nothing to it.
    return out;
  }

  /**
   * Converts the checked ClassNotFoundException into NoClassDefFoundError, so the ternaries in
   * invoke need no extra handling. A missing class therefore escapes as an Error rather than being
   * caught by the IOException handlers around it.
   */
  static Class loadClass(final String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
}
