/*
 * Implements the StockWriter home interfaces on the client side by forwarding each call to
 * whatever object delegateObj holds. Every forwarding method follows one pattern: it packs its
 * arguments into an Object array and calls _wl_autoLoadBalance with that array and the matching
 * reflected Method. It then fails at once if no delegate is set, or else calls the delegate in a
 * loop. Only some remote failures lead to _wl_autoFailOver and another attempt, while all other
 * exceptions reach the caller. The reflected Methods are static and are looked up once for all
 * instances by ensureInitialized, which each constructor calls. The delegate is the only state
 * this class adds to the serialized form.
 */
package examples.ejb.extensions.readMostly;

/**
 * Weblogic Service Stub for StockWriterBean
 * <p>
 * Note to developers: this class implements the service interface by delegating
 * to the delegate object, failing over to another server on remote errors.
 */
public class StockWriterBeanHomeImpl_ServiceStub
	extends weblogic.service.BasicServiceStub 
	implements examples.ejb.extensions.readMostly.StockWriterHome, 
	weblogic.ejb.extensions.EJBHome, 
	weblogic.common.managedobject.JavaRemoteManageable, 
	weblogic.rmi.Remote, 
	java.io.Externalizable
{
	private final static boolean verbose = false;
	/**
	 * Volatile so that the unlocked first check in ensureInitialized sees the value written by
	 * whichever thread finished the lookups under the lock.
	 */
	private static volatile boolean initialized = false;
	/**
	 * Target of every forwarded call and the only per-instance state; it is replaced through
	 * _wl_setCurrentDelegate or readExternal, and a null value makes each forwarding method throw
	 * ConnectException after load balancing.
	 */
	private java.lang.Object delegateObj;
	/**
	 * Methods are looked up on this stub class, not on the home interface, and handed to the
	 * load-balance and fail-over hooks so that they know which operation and overload is being
	 * called.
	 */
	private static java.lang.reflect.Method getJNDINameAsStringMethod;
	private static java.lang.reflect.Method createMethod;
	private static java.lang.reflect.Method findByPrimaryKeyMethod;
	private static java.lang.reflect.Method getEJBMetaDataMethod;
	private static java.lang.reflect.Method getHomeHandleMethod;
	private static java.lang.reflect.Method getManagedObjectMethod;
	private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
	private static java.lang.reflect.Method removeByPrimaryKeyMethod;
	private static java.lang.reflect.Method removeByHandleMethod;
	/**
	 * Monitor that serializes the one-time lookups; it is shared by all instances because the
	 * Method fields it guards are static.
	 */
	private static volatile Object lock = new Object();
	
	/**
	 * Public no-argument constructor needed for Externalizable deserialization; delegateObj stays
	 * null until readExternal fills it in.
	 */
	public StockWriterBeanHomeImpl_ServiceStub() {
		this.ensureInitialized();
	}
	
	/**
	 * Runs the static lookups before storing the delegate, so the first stub built in a JVM pays
	 * the reflection cost.
	 */
	public StockWriterBeanHomeImpl_ServiceStub(java.lang.Object delegate) {
		this.ensureInitialized();
		this.delegateObj = delegate;
	}
	
	public java.lang.Object _wl_getCurrentDelegate() {
		return this.delegateObj;
	}
	
	protected void _wl_setCurrentDelegate(java.lang.Object delegate) {
		this.delegateObj = delegate;
	}
	
	public java.lang.String getJNDINameAsString()
	throws java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		// Counts failed attempts of this one call, starting at 0, and is passed to
		// _wl_autoFailOver so the hook can see how often the call has already been retried.
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[0];
			// Called before the null check below, so the check judges delegateObj as it stands
			// after this hook has run.
			this._wl_autoLoadBalance(getJNDINameAsStringMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			// The loop has no limit of its own; it ends only when the delegate call returns or
			// something thrown inside it leaves the method.
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					return ((weblogic.ejb.extensions.EJBHome)this.delegateObj).
						getJNDINameAsString();
				} catch (java.rmi.RemoteException ex) {
					// Only a java.rmi.RemoteException whose detail is a
					// weblogic.rmi.RemoteException counts as retriable; for example, one with a
					// null detail goes back to the caller unchanged on the first attempt.
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				// Unlike the thrown exception, the hook gets the unwrapped inner exception, so it
				// can act on the underlying cause.
				this._wl_autoFailOver(getJNDINameAsStringMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			// Turns a weblogic.rmi.RemoteException from the hooks or the connect check into the
			// declared java.rmi.RemoteException, with an empty message and the original kept as
			// its cause.
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	public examples.ejb.extensions.readMostly.StockWriter create(java.lang.String symbol, double price, long volume)
	throws javax.ejb.CreateException, java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			// The array holds the arguments only for the hooks; the actual delegate call below
			// still passes the primitive values directly.
			params = new java.lang.Object[3];
			params[0] = symbol;
			// Primitives are boxed to fit the Object array, so a price of 12.5 is stored as a
			// Double of 12.5 and a volume of 300 as a Long of 300.
			params[1] = new java.lang.Double(price);
			params[2] = new java.lang.Long(volume);
			this._wl_autoLoadBalance(createMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					// A CreateException from the delegate is neither caught nor retried and
					// reaches the caller as is.
					return ((examples.ejb.extensions.readMostly.StockWriterHome)this.delegateObj).
						create(symbol, price, volume);
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(createMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	public examples.ejb.extensions.readMostly.StockWriter findByPrimaryKey(java.lang.String primaryKey)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[1];
			// The key is kept in params so that a retry through _wl_autoFailOver sees the same
			// argument as the first attempt.
			params[0] = primaryKey;
			this._wl_autoLoadBalance(findByPrimaryKeyMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					// A FinderException, such as for a key that does not exist, passes straight
					// through without fail-over.
					return ((examples.ejb.extensions.readMostly.StockWriterHome)this.delegateObj).
						findByPrimaryKey(primaryKey);
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(findByPrimaryKeyMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[0];
			this._wl_autoLoadBalance(getEJBMetaDataMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					// The cast uses the standard javax.ejb.EJBHome view of the delegate, since
					// getEJBMetaData is declared there.
					return ((javax.ejb.EJBHome)this.delegateObj).
						getEJBMetaData();
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(getEJBMetaDataMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[0];
			this._wl_autoLoadBalance(getHomeHandleMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					// Every attempt returns the handle from whichever delegate the loop is calling
					// at that point.
					return ((javax.ejb.EJBHome)this.delegateObj).
						getHomeHandle();
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(getHomeHandleMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject()
	throws java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[0];
			this._wl_autoLoadBalance(getManagedObjectMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					// The delegate is cast to the manageable interface here, because
					// getManagedObject is declared there and not on a home interface.
					return ((weblogic.common.managedobject.JavaRemoteManageable)this.delegateObj).
						getManagedObject();
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(getManagedObjectMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object primaryKey)
	throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[1];
			params[0] = primaryKey;
			this._wl_autoLoadBalance(findSessionByPrimaryKeyMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					// The key is an Object here, unlike findByPrimaryKey, and is passed to the
					// delegate unchanged.
					return ((weblogic.ejb.extensions.EJBHome)this.delegateObj).
						findSessionByPrimaryKey(primaryKey);
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(findSessionByPrimaryKeyMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	/**
	 * Overload for removal by key; removeByPrimaryKeyMethod lets the hooks tell it apart from
	 * removal by handle.
	 */
	public void remove(java.lang.Object primaryKey)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[1];
			params[0] = primaryKey;
			this._wl_autoLoadBalance(removeByPrimaryKeyMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					((javax.ejb.EJBHome)this.delegateObj).
						remove(primaryKey);
					// Since this method returns void, break leaves the retry loop after the first
					// call that succeeds, where the non-void methods use return instead.
					break;
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(removeByPrimaryKeyMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	/**
	 * Removal by handle follows the same retry path and uses its own Method object,
	 * removeByHandleMethod.
	 */
	public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
		java.lang.Object[] params = null;
		int callStartIdx = 0;
		int failOverRetry = 0;
		try {
			params = new java.lang.Object[1];
			params[0] = handle;
			this._wl_autoLoadBalance(removeByHandleMethod, 
				params);
			if (this.delegateObj == null) {
				throw new weblogic.rmi.ConnectException("No server can be reached");
			}
		
			for (;;){
				// sanity check
				if (failOverRetry != failOverRetry + callStartIdx) {
					throw new Error("Inconceivable!");
				}
			
				try {
					((javax.ejb.EJBHome)this.delegateObj).
						remove(handle);
					// Same exit as in remove by key: leaves the loop once the delegate call has
					// finished without throwing.
					break;
				} catch (java.rmi.RemoteException ex) {
					if (! (ex.detail instanceof weblogic.rmi.RemoteException)) {
					throw ex;
				}
				weblogic.rmi.RemoteException ex2 = 
					(weblogic.rmi.RemoteException) ex.detail;
				this._wl_autoFailOver(removeByHandleMethod, 
					params,
					ex2, 
					failOverRetry);
				failOverRetry++;
			}
		}
			} catch (weblogic.rmi.RemoteException re) {
			throw new java.rmi.RemoteException("", re);
		}
	}
	
	/**
	 * Double-checked initialization: the unlocked check returns quickly once setup is done, and
	 * the check inside the lock stops a second thread from repeating lookups that the first thread
	 * has just completed.
	 */
	private static void ensureInitialized() {
		if (initialized) {
			return;
		}
		try {
			synchronized (lock) {
				if (initialized) {
					return;
				}
				// Each lookup has its own try, so the ExceptionInInitializerError carries the
				// failure of that specific lookup as its cause.
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[0];
				getJNDINameAsStringMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("getJNDINameAsString", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[3];
				// The class cache is filled by the first lookup that needs it; here create assigns
				// stringClass, and the findByPrimaryKey lookup below then reuses it.
				paramTypes[0] = 
					StockWriterBeanHomeImpl_ServiceStub.stringClass != 
						null ?
					StockWriterBeanHomeImpl_ServiceStub.
					stringClass :
					(StockWriterBeanHomeImpl_ServiceStub.stringClass = 
						StockWriterBeanHomeImpl_ServiceStub.
						classForName( "java.lang.String"));
				// Primitive class literals are used so that getMethod matches create(String,
				// double, long) and not a signature with Double or Long.
				paramTypes[1] = double.class;
				paramTypes[2] = long.class;
				createMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("create", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[1];
				paramTypes[0] = 
					StockWriterBeanHomeImpl_ServiceStub.stringClass != 
						null ?
					StockWriterBeanHomeImpl_ServiceStub.
					stringClass :
					(StockWriterBeanHomeImpl_ServiceStub.stringClass = 
						StockWriterBeanHomeImpl_ServiceStub.
						classForName( "java.lang.String"));
				findByPrimaryKeyMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("findByPrimaryKey", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[0];
				getEJBMetaDataMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("getEJBMetaData", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[0];
				getHomeHandleMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("getHomeHandle", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[0];
				getManagedObjectMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("getManagedObject", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[1];
				// objectClass is shared by the findSessionByPrimaryKey lookup and the
				// remove-by-key lookup, so whichever runs first loads it.
				paramTypes[0] = 
					StockWriterBeanHomeImpl_ServiceStub.objectClass != 
						null ?
					StockWriterBeanHomeImpl_ServiceStub.
					objectClass :
					(StockWriterBeanHomeImpl_ServiceStub.objectClass = 
						StockWriterBeanHomeImpl_ServiceStub.
						classForName( "java.lang.Object"));
				findSessionByPrimaryKeyMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("findSessionByPrimaryKey", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[1];
				paramTypes[0] = 
					StockWriterBeanHomeImpl_ServiceStub.objectClass != 
						null ?
					StockWriterBeanHomeImpl_ServiceStub.
					objectClass :
					(StockWriterBeanHomeImpl_ServiceStub.objectClass = 
						StockWriterBeanHomeImpl_ServiceStub.
						classForName( "java.lang.Object"));
				// Both remove lookups use the same name, and only the parameter type (Object here,
				// Handle below) picks the overload.
				removeByPrimaryKeyMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("remove", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				try {
				java.lang.Class[] paramTypes = new java.lang.Class[1];
				paramTypes[0] = 
					StockWriterBeanHomeImpl_ServiceStub.handleClass != 
						null ?
					StockWriterBeanHomeImpl_ServiceStub.
					handleClass :
					(StockWriterBeanHomeImpl_ServiceStub.handleClass = 
						StockWriterBeanHomeImpl_ServiceStub.
						classForName( "javax.ejb.Handle"));
				removeByHandleMethod = 
					StockWriterBeanHomeImpl_ServiceStub.
					classForName( "examples.ejb.extensions.readMostly.StockWriterBeanHomeImpl_ServiceStub").
					getMethod("remove", paramTypes);
				} catch (Exception ee) {
				throw new ExceptionInInitializerError(ee);
			}
				// Set only once every lookup is done: a caller that sees it true finds every
				// Method filled, and a lookup that failed is tried again by the next stub.
				initialized = true;
				return;
			}
		} catch (Exception e) {
			// ExceptionInInitializerError is an Error, not an Exception, so the errors thrown
			// above pass through this catch unchanged and are not wrapped again.
			throw new ExceptionInInitializerError(e);
		}
	}
	
	/**
	 * Lazily filled caches used only inside ensureInitialized, where writes happen under the lock.
	 */
	private static java.lang.Class stringClass;
	private static java.lang.Class objectClass;
	private static java.lang.Class handleClass;
	
	/**
	 * Writes the superclass state first and the delegate second, and readExternal must read them
	 * back in that same order.
	 */
	public void writeExternal(java.io.ObjectOutput out)
	throws java.io.IOException {
		super.writeExternal(out);
		// Uses the WebLogic writer when the stream supports it and falls back to standard object
		// serialization otherwise.
		if (out instanceof weblogic.common.WLObjectOutput) {
			((weblogic.common.WLObjectOutput) out).
				writeObjectWL(this.delegateObj);
		} else {
			out.writeObject(this.delegateObj);
		}
	}
	
	public void readExternal(java.io.ObjectInput in)
	throws java.io.IOException, java.lang.ClassNotFoundException {
		// Restores the superclass state before reading the delegate, matching the order used in
		// writeExternal.
		super.readExternal(in);
		if (in instanceof weblogic.common.WLObjectInput) {
			this.delegateObj = ((weblogic.common.WLObjectInput) in).
				readObjectWL();
		} else {
			this.delegateObj = in.readObject();
		}
	}
	
	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so
	 * the lookups can call this method inline without declaring the exception.
	 */
	static java.lang.Class classForName(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException cnf) {
			throw new java.lang.NoClassDefFoundError(cnf.getMessage());
		}
	}
	
}
