/*
 * Client-side proxy for a remote Stock entity object. Each interface method gets a request from
 * the inherited remote object reference, writes any argument into it, sends it, and reads the
 * typed result from the reply stream. ensureInitialized looks up the reflective Method objects for
 * the thirteen remote operations once per class, and both constructors call it before any method
 * can run. The results are kept in static fields and in the methods array. Each call passes its
 * Method together with an int equal to that Method's slot in the array, so the two must stay in
 * step. Failures are sorted into unchanged errors, java.rmi remote exceptions, marshalling or
 * unmarshalling exceptions, or an UnexpectedException.
 */
package examples.ejb.extensions.readMostly;

import java.io.Externalizable;
import java.lang.reflect.Method;

import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Every method gets its request from the ror field inherited from Stub. The interfaces let a
 * client hold the stub where a Stock, a standard EJBObject or the WebLogic EJBObject is expected.
 */
public class StockBeanEOImpl_WLStub extends Stub implements Stock, EJBObject, Remote, Externalizable {

  /**
   * Each of these fields stays null until ensureInitialized resolves it with getMethod on the
   * interface that declares the operation. All instances share them, and the stub methods pass
   * them to getRequest.
   */
  private static Method get52weekHighMethod;
  private static Method get52weekLowMethod;
  private static Method getEJBContextMethod;
  private static Method getEJBHomeMethod;
  private static Method getHandleMethod;
  private static Method getPrimaryKeyMethod;
  private static Method getPriceMethod;
  private static Method getSymbolMethod;
  private static Method getVolumeMethod;
  private static Method isIdenticalMethod;
  private static Method removeMethod;
  private static Method setEJBContextMethod;
  private static Method setEJBHomeMethod;

  /**
   * Built during class initialization, while every field listed here is still null, so the array
   * starts as thirteen nulls that ensureInitialized overwrites slot by slot. A Method's slot is
   * the int its stub method sends: getPrice sends 5 and sits in slot 5. Reordering entries here
   * without changing the sends would pair a call with the wrong number.
   */
  private static Method [] methods = {
    isIdenticalMethod,
    getPrimaryKeyMethod,
    getSymbolMethod,
    get52weekHighMethod,
    get52weekLowMethod,
    getPriceMethod,
    getEJBHomeMethod,
    getHandleMethod,
    getEJBContextMethod,
    getVolumeMethod,
    removeMethod,
    setEJBContextMethod,
    setEJBHomeMethod,
  };

  /**
   * Monitor for ensureInitialized. It is never reassigned, so every caller locks the same object.
   */
  private static volatile Object lock = new Object();
  /**
   * Read without the lock on the fast path. Being volatile, a thread that reads true also sees the
   * Method writes made under the lock.
   */
  private static volatile boolean initialized = false;
  private static final boolean verbose_methods = false;
  /**
   * Returned unchanged by get_weblogic_template_version.
   */
  private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

  /**
   * Class objects cached by the inline pattern field != null ? field : (field = classForName(...))
   * used throughout. Once a use has stored the Class, later uses skip Class.forName.
   */
  static Class ejbObjectClass;
  static Class stockClass;
  static Class weblogicEjbObjectClass;
  static Class ejbContextClass;
  static Class ejbHomeClass;
  static Class objectClass;
  static Class handleClass;
  static Class weblogicEjbContextClass;

  /**
   * Runs the reflective lookups once per class. The lock is held until they are done, so a second
   * caller waits for the first to fill the Method fields and the array.
   */
  private static void ensureInitialized() {
    // Fast path: after one successful run, no lock is taken again.
    if (initialized) return;

    // The try encloses the whole synchronized block, so the lock is already released when a
    // NoSuchMethodException is converted and rethrown.
    try {
      synchronized (lock) {
        // Checked again under the lock, because another thread may have finished the lookups while
        // this one waited.
        if (initialized) return;

        // getMethod with the EJBObject class as the single parameter type selects
        // isIdentical(EJBObject). The same cached Class serves as both the declaring type and the
        // argument type.
        isIdenticalMethod = ((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))).getMethod("isIdentical", 
          new Class [] { ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")) }
        );
        // Slot 0 matches the 0 that isIdentical sends with its request.
        methods[0] = isIdenticalMethod;
        // An empty parameter array selects the no-argument overload; every getter below is found
        // the same way.
        getPrimaryKeyMethod = ((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))).getMethod("getPrimaryKey",
          new Class [] {
          }
        );
        methods[1] = getPrimaryKeyMethod;
        // The Stock-specific getters are resolved on the Stock interface, and the standard
        // operations on javax.ejb.EJBObject.
        getSymbolMethod = ((stockClass != null ? stockClass : (stockClass = classForName("examples.ejb.extensions.readMostly.Stock")))).getMethod("getSymbol",
          new Class [] {
          }
        );
        methods[2] = getSymbolMethod;
        get52weekHighMethod = ((stockClass != null ? stockClass : (stockClass = classForName("examples.ejb.extensions.readMostly.Stock")))).getMethod("get52weekHigh",
          new Class [] {
          }
        );
        methods[3] = get52weekHighMethod;
        get52weekLowMethod = ((stockClass != null ? stockClass : (stockClass = classForName("examples.ejb.extensions.readMostly.Stock")))).getMethod("get52weekLow",
          new Class [] {
          }
        );
        methods[4] = get52weekLowMethod;
        getPriceMethod = ((stockClass != null ? stockClass : (stockClass = classForName("examples.ejb.extensions.readMostly.Stock")))).getMethod("getPrice",
          new Class [] {
          }
        );
        methods[5] = getPriceMethod;
        getEJBHomeMethod = ((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))).getMethod("getEJBHome",
          new Class [] {
          }
        );
        methods[6] = getEJBHomeMethod;
        getHandleMethod = ((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))).getMethod("getHandle",
          new Class [] {
          }
        );
        methods[7] = getHandleMethod;
        // getEJBContext and the two setters below come from the WebLogic extension interface, not
        // from javax.ejb.EJBObject.
        getEJBContextMethod = ((weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")))).getMethod("getEJBContext",
          new Class [] {
          }
        );
        methods[8] = getEJBContextMethod;
        getVolumeMethod = ((stockClass != null ? stockClass : (stockClass = classForName("examples.ejb.extensions.readMostly.Stock")))).getMethod("getVolume",
          new Class [] {
          }
        );
        methods[9] = getVolumeMethod;
        removeMethod = ((ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")))).getMethod("remove",
          new Class [] {
          }
        );
        methods[10] = removeMethod;
        // The parameter type javax.ejb.EJBContext is the same Class that setEJBContext later uses
        // when writing its argument.
        setEJBContextMethod = ((weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")))).getMethod("setEJBContext",
          new Class [] {
            ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext"))
          }
        );
        methods[11] = setEJBContextMethod;
        setEJBHomeMethod = ((weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = classForName("weblogic.ejb.extensions.EJBObject")))).getMethod("setEJBHome",
          new Class [] {
            ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome"))
          }
        );
        // Slot 12 is the last: the thirteen entries 0 through 12 match the ints sent by the
        // thirteen stub methods.
        methods[12] = setEJBHomeMethod;
        // Set only once every lookup is done: a caller that sees it true finds every field
        // filled, and a lookup that failed is tried again by the next caller.
        initialized = true;
      }

    } catch (NoSuchMethodException e) {
      // A missing method surfaces as NoSuchMethodError, an Error, so the constructors and
      // get_weblogic_methods need no throws clause. A NoClassDefFoundError from classForName
      // leaves this method unchanged.
      throw new NoSuchMethodError(e.toString());
    }
  }

  /**
   * Reports WEBLOGIC_TEMPLATE_VERSION. Being final, a subclass cannot report another value.
   */
  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  /**
   * Runs the lookups first, so the array holds resolved Methods rather than its initial nulls. The
   * static array itself is returned, shared by all instances and callers.
   */
  public Method[] get_weblogic_methods() {
    ensureInitialized();
    return methods;
  }

  /**
   * Calls Stub's no-argument constructor, then runs the lookups so the Method fields are set
   * before any method of this instance is called.
   */
  public StockBeanEOImpl_WLStub() {
    super();

    ensureInitialized();
  }

  /**
   * Passes the reference to Stub's constructor; every request is later obtained from it as
   * super.ror. If that constructor throws RemoteException, the lookups do not run.
   */
  public StockBeanEOImpl_WLStub(RemoteObjectReference ror) throws RemoteException {
    super(ror);

    ensureInitialized();
  }

  /**
   * Sends the other object as the sole argument and returns the boolean the server writes back.
   * Identity is decided by the remote side, not by comparing references here.
   */
  public boolean isIdentical(javax.ejb.EJBObject object) throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        // The request object doubles as the output stream the argument is written to, hence the
        // cast below.
        request = super.ror.getRequest(isIdenticalMethod, 0);
        // The argument is written typed as javax.ejb.EJBObject. A RemoteException passes through
        // as it is, and any other IOException becomes a MarshalException. The outer catches apply
        // the same rule to getRequest.
        try {
          ((WRMIOutputStream) request).writeObject(object, ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        } catch (RemoteException r) {
          throw r;
        } catch (java.io.IOException i) {
          throw new MarshalException("error marshalling arguments", i);
        }
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      // sendReceive sends the written request and returns the stream holding the reply. Anything
      // it throws goes straight to the Throwable handler below.
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        // Read with readBoolean to match the declared primitive return; a read failure becomes
        // UnmarshalException.
        return inputStream.readBoolean();
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      // Errors and unchecked exceptions, including a ClassCastException from a reply cast, are
      // rethrown without wrapping.
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      // A java.rmi.RemoteException is declared by the method and is rethrown as it is. The
      // MarshalException and UnmarshalException created above also reach this handler and are
      // sorted by these same checks.
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      // A WebLogic RemoteException that is not a java.rmi one is not in the throws clause. It is
      // passed to Utilities.theOtherException, and whatever that returns is thrown.
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      // Any remaining checked exception cannot be declared by the signature. It is wrapped in
      // java.rmi.UnexpectedException with the original as its cause.
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * There are no arguments, so the request carries only the Method and slot 1. The key comes back
   * as an object read with java.lang.Object as its expected type.
   */
  public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getPrimaryKeyMethod, 1);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        // A ClassNotFoundException while rebuilding the returned object is reported the same way
        // as an IOException, as UnmarshalException.
        return inputStream.readObject(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      } catch (ClassNotFoundException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Same request pattern with slot 2; the reply holds one string read with readString.
   */
  public java.lang.String getSymbol() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getSymbolMethod, 2);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return inputStream.readString();
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 3, and the reply is a single double read with readDouble. get52weekLow and getPrice below
   * differ only in Method and slot, 4 and 5.
   */
  public double get52weekHigh() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(get52weekHighMethod, 3);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return inputStream.readDouble();
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  public double get52weekLow() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(get52weekLowMethod, 4);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return inputStream.readDouble();
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  public double getPrice() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getPriceMethod, 5);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return inputStream.readDouble();
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 6. The home is read with javax.ejb.EJBHome as its expected type and then cast to it. A
   * reply of another type fails the cast with ClassCastException, which the handler rethrows as a
   * RuntimeException.
   */
  public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getEJBHomeMethod, 6);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return (javax.ejb.EJBHome) inputStream.readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      } catch (ClassNotFoundException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 7; the same as getEJBHome, but the result is read and cast as javax.ejb.Handle.
   */
  public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getHandleMethod, 7);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return (javax.ejb.Handle) inputStream.readObject(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      } catch (ClassNotFoundException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 8. The result is read as the WebLogic EJBContext type, the only place
   * weblogicEjbContextClass is used.
   */
  public weblogic.ejb.extensions.EJBContext getEJBContext() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getEJBContextMethod, 8);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return (weblogic.ejb.extensions.EJBContext) inputStream.readObject(weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      } catch (ClassNotFoundException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 9; the volume arrives as a long read with readLong.
   */
  public long getVolume() throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(getVolumeMethod, 9);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      WRMIInputStream inputStream =
        request.sendReceive();
      try {
        return inputStream.readLong();
      } catch (java.io.IOException i) {
        throw new UnmarshalException("Unmarshalling return", i);
      }
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 10. Nothing is written or read beyond the round trip, so success means sendReceive
   * returned without throwing.
   */
  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(removeMethod, 10);
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      // The reply stream is ignored, because remove returns nothing.
      request.sendReceive();
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      // RemoveException is declared by remove, so it is rethrown here before the WebLogic
      // RemoteException check. In the other methods the same exception would end in
      // UnexpectedException.
      if (t instanceof javax.ejb.RemoveException) {
        throw (javax.ejb.RemoveException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 11. Writes the context typed as javax.ejb.EJBContext, sends the request and ignores the
   * reply stream.
   */
  public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        // The same two-level marshalling catches as isIdentical: a RemoteException passes through,
        // and another IOException becomes a MarshalException.
        request = super.ror.getRequest(setEJBContextMethod, 11);
        try {
          ((WRMIOutputStream) request).writeObject(context, ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
        } catch (RemoteException r) {
          throw r;
        } catch (java.io.IOException i) {
          throw new MarshalException("error marshalling arguments", i);
        }
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      request.sendReceive();
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Slot 12; mirrors setEJBContext, with the home written typed as javax.ejb.EJBHome.
   */
  public void setEJBHome(javax.ejb.EJBHome home) throws java.rmi.RemoteException {
    try {
      Request request;
      try {
        request = super.ror.getRequest(setEJBHomeMethod, 12);
        try {
          ((WRMIOutputStream) request).writeObject(home, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        } catch (RemoteException r) {
          throw r;
        } catch (java.io.IOException i) {
          throw new MarshalException("error marshalling arguments", i);
        }
      } catch (RemoteException r)  {
        throw r;
      } catch (java.io.IOException i)  {
        throw new MarshalException("error marshalling arguments", i);
      }
      // Only a thrown exception signals failure; no value is read from the reply.
      request.sendReceive();
    } catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (t instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) t;
      }
      if (t instanceof RemoteException) {
        throw Utilities.theOtherException((RemoteException) t);
      }
      throw new java.rmi.UnexpectedException("Undeclared checked exception", (Exception) t);
    }
  }

  /**
   * Used by every lazy Class cache. It turns the checked ClassNotFoundException into
   * NoClassDefFoundError, so it can sit inside expressions with no throws clause or try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Only the message of the original exception is carried over; no cause is attached to the
      // NoClassDefFoundError.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
