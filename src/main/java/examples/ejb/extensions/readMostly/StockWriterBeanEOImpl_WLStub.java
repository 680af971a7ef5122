/*
 * Client-side proxy that turns each call on the StockWriter and EJB object interfaces into a
 * remote request made through the remote object reference held by the superclass. A one-time,
 * lock-guarded lookup fills static Method fields and a shared array, and both constructors and
 * get_weblogic_methods run it before anything else. Each call method gets a request keyed by its
 * Method and array index, writes any arguments onto that request, calls sendReceive, reads the
 * typed result from the returned input stream, and maps every failure onto the exceptions its
 * signature declares. Class objects used for lookups and marshalling are loaded by name on first
 * use and cached in static fields.
 */
package examples.ejb.extensions.readMostly;

import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * It also implements Externalizable, so Java serialization needs the public no-argument
 * constructor below. Every call method reaches the remote side through the inherited ror field
 * rather than through any state of its own.
 */
public class StockWriterBeanEOImpl_WLStub extends weblogic.rmi.extensions.Stub  implements examples.ejb.extensions.readMostly.StockWriter, weblogic.ejb.extensions.EJBObject, weblogic.rmi.Remote, java.io.Externalizable
{
    /**
     * Filled by ensureInitialized and passed to getRequest by the call method of the same name; it
     * stays null until a constructor or get_weblogic_methods has completed the lookup.
     */
    private static java.lang.reflect.Method isIdenticalMethod;
    private static java.lang.reflect.Method getPrimaryKeyMethod;
    private static java.lang.reflect.Method getSymbolMethod;
    private static java.lang.reflect.Method get52weekHighMethod;
    private static java.lang.reflect.Method get52weekLowMethod;
    private static java.lang.reflect.Method getPriceMethod;
    private static java.lang.reflect.Method getEJBHomeMethod;
    private static java.lang.reflect.Method getHandleMethod;
    private static java.lang.reflect.Method getEJBContextMethod;
    private static java.lang.reflect.Method getVolumeMethod;
    private static java.lang.reflect.Method removeMethod;
    private static java.lang.reflect.Method setEJBContextMethod;
    private static java.lang.reflect.Method setEJBHomeMethod;
    private static java.lang.reflect.Method updateStockMethod;
    /**
     * Built during class initialization, while every Method field above is still null, so each
     * slot holds null until ensureInitialized writes it. Slot numbers match the index each call
     * method passes to getRequest; for example, slot 13 is updateStockMethod and updateStock
     * passes 13. Reordering this array without changing those indexes would pair a Method with the
     * wrong index.
     */
    private static java.lang.reflect.Method[] methods =
        { isIdenticalMethod, getPrimaryKeyMethod, getSymbolMethod, get52weekHighMethod, get52weekLowMethod, getPriceMethod, getEJBHomeMethod, getHandleMethod, getEJBContextMethod, getVolumeMethod, removeMethod, setEJBContextMethod, setEJBHomeMethod, updateStockMethod };

    /**
     * Monitor for the one-time lookup; it is never reassigned, so every thread synchronizes on the
     * same object.
     */
    private static volatile java.lang.Object lock = new java.lang.Object();

    /**
     * Being volatile is what lets the unlocked check in ensureInitialized rely on this flag across
     * threads without taking the lock.
     */
    private static volatile boolean initialized = false;

    /**
     * Double-checked initialization that fills all fourteen Method fields and their array slots. A
     * missing method surfaces as NoSuchMethodError, and a missing class as NoClassDefFoundError
     * from loadClass. Both are unchecked, so the constructors and get_weblogic_methods need no
     * throws clause for them.
     */
    private static void ensureInitialized() {
        // Fast path: after one successful run this returns without taking the lock.
        if (initialized) { return; }
        try {
            synchronized(lock) {
                // Another thread may have finished the lookups while this one waited for the lock,
                // so the flag is tested again before repeating any work.
                if (initialized) { return; }
                // Each lookup names the interface that declares the method along with its exact
                // parameter types. isIdentical takes an EJBObject, so the same cached class serves
                // as both receiver and parameter type. The ternary fills a Class cache field only
                // when it is still null, so later lookups reuse the loaded class.
                isIdenticalMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical", new java.lang.Class[] { (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))) });
                methods[0] = isIdenticalMethod;
                getPrimaryKeyMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey", new java.lang.Class[] {  });
                methods[1] = getPrimaryKeyMethod;
                // The business getters are looked up on Stock, not StockWriter, and take no
                // parameters, so an empty Class array is passed.
                getSymbolMethod = (stockClass != null ? stockClass : (stockClass = loadClass("examples.ejb.extensions.readMostly.Stock"))).getMethod("getSymbol", new java.lang.Class[] {  });
                methods[2] = getSymbolMethod;
                get52weekHighMethod = (stockClass != null ? stockClass : (stockClass = loadClass("examples.ejb.extensions.readMostly.Stock"))).getMethod("get52weekHigh", new java.lang.Class[] {  });
                methods[3] = get52weekHighMethod;
                get52weekLowMethod = (stockClass != null ? stockClass : (stockClass = loadClass("examples.ejb.extensions.readMostly.Stock"))).getMethod("get52weekLow", new java.lang.Class[] {  });
                methods[4] = get52weekLowMethod;
                getPriceMethod = (stockClass != null ? stockClass : (stockClass = loadClass("examples.ejb.extensions.readMostly.Stock"))).getMethod("getPrice", new java.lang.Class[] {  });
                methods[5] = getPriceMethod;
                getEJBHomeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome", new java.lang.Class[] {  });
                methods[6] = getEJBHomeMethod;
                getHandleMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("getHandle", new java.lang.Class[] {  });
                methods[7] = getHandleMethod;
                getEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext", new java.lang.Class[] {  });
                methods[8] = getEJBContextMethod;
                getVolumeMethod = (stockClass != null ? stockClass : (stockClass = loadClass("examples.ejb.extensions.readMostly.Stock"))).getMethod("getVolume", new java.lang.Class[] {  });
                methods[9] = getVolumeMethod;
                removeMethod = (ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))).getMethod("remove", new java.lang.Class[] {  });
                methods[10] = removeMethod;
                // setEJBContext is looked up with javax.ejb.EJBContext as its parameter, while
                // getEJBContext returns the weblogic EJBContext type. getMethod needs the
                // parameter type exactly as declared, or it throws NoSuchMethodException.
                setEJBContextMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext", new java.lang.Class[] { (ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))) });
                methods[11] = setEJBContextMethod;
                setEJBHomeMethod = (weblogicEjbObjectClass != null ? weblogicEjbObjectClass : (weblogicEjbObjectClass = loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome", new java.lang.Class[] { (ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))) });
                methods[12] = setEJBHomeMethod;
                // Double.TYPE and Long.TYPE stand for the primitive double and long parameters.
                // getMethod matches parameter types exactly, so Double.class or Long.class here
                // would find no method.
                updateStockMethod = (stockWriterClass != null ? stockWriterClass : (stockWriterClass = loadClass("examples.ejb.extensions.readMostly.StockWriter"))).getMethod("updateStock", new java.lang.Class[] { Double.TYPE, Long.TYPE });
                methods[13] = updateStockMethod;
                // Set only once every lookup is done: a caller that sees it true finds every
                // field filled, and a lookup that failed is tried again by the next caller.
                initialized = true;
                return;
            }
        }
        catch (java.lang.NoSuchMethodException nsme) {
            // Turns the checked reflection failure into an Error so this static helper can run
            // from constructors and get_weblogic_methods without declaring it. The message is the
            // original exception's toString.
            throw new java.lang.NoSuchMethodError(nsme.toString());
        }
    }
    private static final boolean verbose_methods = false;
    private static final int WEBLOGIC_TEMPLATE_VERSION = 4;

    /**
     * Returns the fixed value 4 from WEBLOGIC_TEMPLATE_VERSION; the method is final, so subclasses
     * cannot change what it reports.
     */
    protected final int get_weblogic_template_version() { return WEBLOGIC_TEMPLATE_VERSION; }

    /**
     * Runs the lookup first, so a caller never gets back the null slots left by class
     * initialization. It then returns the shared static array itself, so a change a caller makes
     * to it is seen by every stub.
     */
    public java.lang.reflect.Method[] get_weblogic_methods() {
        ensureInitialized();
        return methods;
    }

    /**
     * Public no-argument form that Java serialization requires for an Externalizable class. It
     * passes no reference to the superclass but still runs the lookup, so the Method fields are
     * ready before any call.
     */
    public StockWriterBeanEOImpl_WLStub() {
        ensureInitialized();
    }

    /**
     * @param ror is the object which this object will make methods calls to
     */ 
    public StockWriterBeanEOImpl_WLStub(weblogic.rmi.extensions.RemoteObjectReference ror) throws weblogic.rmi.RemoteException {
        // Hands the reference to the superclass; each call method later reads super.ror to build
        // its request.
        super(ror);
        // Placed after super(ror), which Java requires to come first. A failed lookup ends
        // construction with an Error.
        ensureInitialized();
    }

    /**
     * Sends the other EJB object as the only argument and reads back a boolean; the stub itself
     * compares nothing.
     */
    public  boolean isIdentical(javax.ejb.EJBObject x) throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIOutputStream _$$OutputStream = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                // Index 0 matches slot 0 of the methods array. The same pairing of Method and slot
                // index is repeated in every call method.
                _$$Request = super.ror.getRequest(isIdenticalMethod, 0);
                // The request object is itself the stream the arguments are written to, so no
                // separate output stream is created.
                _$$OutputStream = (WRMIOutputStream) _$$Request;
                try {
                    // Passes x together with the declared parameter type EJBObject. In the nested
                    // catches, a weblogic RemoteException passes through as is, while any other
                    // IOException becomes a MarshalException.
                    _$$OutputStream.writeObject(x,(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject"))));
                } catch (weblogic.rmi.RemoteException ex) {  throw ex; }
                catch (java.io.IOException ex) {  throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); }
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // Read with readBoolean to match the boolean return. An IOException while reading
                // becomes an UnmarshalException, which then goes to the outer handler.
                return _$$InputStream.readBoolean();
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            // Dispatch order: Errors and RuntimeExceptions are rethrown untouched first, then a
            // java.rmi.RemoteException as declared. A weblogic RemoteException is handed to
            // Utilities.theOtherException, whose result is thrown.
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                // The result of theOtherException is thrown from a method that declares only
                // java.rmi.RemoteException, so it must be a type that throws clause allows.
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            // Anything left is a checked exception this method does not declare. It is wrapped in
            // java.rmi.UnexpectedException, a subclass of RemoteException, so it fits the throws
            // clause.
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Takes no arguments, so no output stream is used; sendReceive is called on the request right
     * after getRequest returns it.
     */
    public  java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                // Index 1 pairs getPrimaryKeyMethod with slot 1. Only getRequest can fail in this
                // block, and an IOException from it is reported as a MarshalException.
                _$$Request = super.ror.getRequest(getPrimaryKeyMethod, 1);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // The key is read as a plain Object, so the result keeps whatever runtime type
                // arrives. A ClassNotFoundException while reading becomes an UnmarshalException,
                // just as an IOException does.
                return _$$InputStream.readObject((objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))));
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
            catch (java.lang.ClassNotFoundException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Returns the symbol as a String read from the reply. The pattern matches getPrimaryKey, with
     * index 2.
     */
    public  java.lang.String getSymbol() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(getSymbolMethod, 2);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // Strings have their own reader, readString, which takes no Class. It declares no
                // ClassNotFoundException, so only IOException is caught.
                return _$$InputStream.readString();
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Double-valued getter with index 3. The same pattern, differing only in Method and index,
     * repeats for get52weekLow (4) and getPrice (5).
     */
    public  double get52weekHigh() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(get52weekHighMethod, 3);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // readDouble matches the primitive double return, so no cast or Class argument is
                // needed.
                return _$$InputStream.readDouble();
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    public  double get52weekLow() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                // Index 4 pairs get52weekLowMethod with slot 4 of the methods array.
                _$$Request = super.ror.getRequest(get52weekLowMethod, 4);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // Read with readDouble, as in get52weekHigh.
                return _$$InputStream.readDouble();
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    public  double getPrice() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                // Index 5 pairs getPriceMethod with slot 5 of the methods array.
                _$$Request = super.ror.getRequest(getPriceMethod, 5);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                return _$$InputStream.readDouble();
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Returns a home reference read from the reply. It uses index 6 and the EJBHome class, which
     * is also cached for the lookups in ensureInitialized.
     */
    public  javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(getEJBHomeMethod, 6);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // The result is read with the EJBHome class and then cast. A value of another type
                // fails the cast with a ClassCastException, which the outer handler rethrows as a
                // RuntimeException.
                return (javax.ejb.EJBHome)_$$InputStream.readObject((ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
            catch (java.lang.ClassNotFoundException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Index 7; reads the result the same way as getEJBHome.
     */
    public  javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(getHandleMethod, 7);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // handleClass is filled only here, on the first call, because no lookup in
                // ensureInitialized needs it.
                return (javax.ejb.Handle)_$$InputStream.readObject((handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle"))));
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
            catch (java.lang.ClassNotFoundException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Index 8; the Method comes from the weblogic EJBObject interface rather than
     * javax.ejb.EJBObject.
     */
    public  weblogic.ejb.extensions.EJBContext getEJBContext() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(getEJBContextMethod, 8);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // The return type is the weblogic EJBContext, so this read uses its own cache
                // field, separate from ejbContextClass, which holds javax.ejb.EJBContext for
                // setEJBContext.
                return (weblogic.ejb.extensions.EJBContext)_$$InputStream.readObject((weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = loadClass("weblogic.ejb.extensions.EJBContext"))));
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
            catch (java.lang.ClassNotFoundException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Index 9; the only getter here that returns a long.
     */
    public  long getVolume() throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIInputStream _$$InputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(getVolumeMethod, 9);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$InputStream = _$$Request.sendReceive();

            try {
                // readLong matches the long return type, just as writeLong in updateStock writes
                // the long volume argument.
                return _$$InputStream.readLong();
            } catch (java.io.IOException ex) { throw new weblogic.rmi.UnmarshalException("Unmarshalling return", ex);}
        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Declares RemoveException, so the outer handler has an extra branch that rethrows it
     * unchanged ahead of the weblogic RemoteException check. Without that branch it would be
     * wrapped in UnexpectedException. No result is read, and the stream returned by sendReceive is
     * discarded.
     */
    public  void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        weblogic.rmi.extensions.Request _$$Request = null;

        try {
            // assemble the request
            try {
                // Index 10 pairs removeMethod with slot 10 of the methods array.
                _$$Request = super.ror.getRequest(removeMethod, 10);
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$Request.sendReceive();

        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof javax.ejb.RemoveException) {
                throw (javax.ejb.RemoveException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Sends one context argument and reads nothing back; a failure reaches the caller only through
     * the exception handling.
     */
    public  void setEJBContext(javax.ejb.EJBContext x) throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIOutputStream _$$OutputStream = null;

        try {
            // assemble the request
            try {
                // Index 11 pairs setEJBContextMethod with slot 11.
                _$$Request = super.ror.getRequest(setEJBContextMethod, 11);
                _$$OutputStream = (WRMIOutputStream) _$$Request;
                try {
                    // Written with javax.ejb.EJBContext as its type, the same parameter type
                    // setEJBContextMethod was looked up with.
                    _$$OutputStream.writeObject(x,(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))));
                } catch (weblogic.rmi.RemoteException ex) {  throw ex; }
                catch (java.io.IOException ex) {  throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); }
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$Request.sendReceive();

        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Same shape as setEJBContext, with index 12 and an EJBHome argument.
     */
    public  void setEJBHome(javax.ejb.EJBHome x) throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIOutputStream _$$OutputStream = null;

        try {
            // assemble the request
            try {
                _$$Request = super.ror.getRequest(setEJBHomeMethod, 12);
                _$$OutputStream = (WRMIOutputStream) _$$Request;
                try {
                    // ejbHomeClass is shared with ensureInitialized and getEJBHome, so whichever
                    // of them runs first loads the class.
                    _$$OutputStream.writeObject(x,(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome"))));
                } catch (weblogic.rmi.RemoteException ex) {  throw ex; }
                catch (java.io.IOException ex) {  throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); }
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$Request.sendReceive();

        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Marshals two primitive arguments and expects no result. For example, updateStock(12.5, 300)
     * sends request index 13 carrying the double 12.5 and then the long 300.
     */
    public  void updateStock(double price, long volume) throws java.rmi.RemoteException {
        weblogic.rmi.extensions.Request _$$Request = null;
        weblogic.rmi.extensions.WRMIOutputStream _$$OutputStream = null;

        try {
            // assemble the request
            try {
                // Index 13 is the last slot of the methods array.
                _$$Request = super.ror.getRequest(updateStockMethod, 13);
                _$$OutputStream = (WRMIOutputStream) _$$Request;
                try {
                    // Written in the parameter order of the updateStockMethod lookup, double then
                    // long, using primitive writers, so no Class or boxing is involved.
                    _$$OutputStream.writeDouble(price);
                    _$$OutputStream.writeLong(volume);
                } catch (weblogic.rmi.RemoteException ex) {  throw ex; }
                catch (java.io.IOException ex) {  throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); }
            } catch (weblogic.rmi.RemoteException ex) { throw ex; }
            catch (java.io.IOException ex) { throw new weblogic.rmi.MarshalException("error marshalling arguments", ex); } 

            // send and receive
            _$$Request.sendReceive();

        } catch (java.lang.Throwable t) {
            if (t instanceof java.lang.Error) {
                throw (java.lang.Error)t;
            } else if (t instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)t;
            } else if (t instanceof java.rmi.RemoteException) {
                throw (java.rmi.RemoteException)t;
            }else if (t instanceof weblogic.rmi.RemoteException) {
                throw weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException) t);
            }
            throw new java.rmi.UnexpectedException("Undeclared checked exception", (java.lang.Exception)t);
        }
    }

    /**
     * Resolves a class by name with Class.forName, which uses the class loader that defined this
     * stub class. A missing class becomes an unchecked NoClassDefFoundError, so the cache
     * ternaries can call this anywhere without a try block.
     */
    static java.lang.Class loadClass(java.lang.String clsName) { 
        try { return java.lang.Class.forName(clsName);}
        catch (java.lang.ClassNotFoundException c) { throw new java.lang.NoClassDefFoundError(c.getMessage());}
    }
    /**
     * Class cache fields, each assigned the first time a ternary that names it runs, inside or
     * outside ensureInitialized; null means not yet loaded.
     */
    static  java.lang.Class ejbObjectClass;
    static  java.lang.Class stockClass;
    static  java.lang.Class weblogicEjbObjectClass;
    static  java.lang.Class ejbContextClass;
    static  java.lang.Class ejbHomeClass;
    static  java.lang.Class stockWriterClass;
    /**
     * Read only by getPrimaryKey, to read its result as a plain Object.
     */
    static  java.lang.Class objectClass;
    static  java.lang.Class handleClass;
    static  java.lang.Class weblogicEjbContextClass;
}
