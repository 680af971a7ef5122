package examples.ejb.extensions.readMostly;

public class StockBeanHomeImpl_ServiceStub
  extends weblogic.service.BasicServiceStub implements examples.ejb.extensions.readMostly.StockHome, weblogic.ejb.extensions.EJBHome, weblogic.common.managedobject.JavaRemoteManageable, weblogic.rmi.Remote, java.io.Externalizable {
    // constructors:

    public StockBeanHomeImpl_ServiceStub() { ensureInitialized(); }

    /**
     * Both constructors run ensureInitialized first, so the Method handles exist before any
     * forwarding call.
     */
    public StockBeanHomeImpl_ServiceStub(Object delegate) {
      ensureInitialized();
      this.delegateObj = delegate;
    }
    /**
     * Every forwarding method reads delegateObj again on each attempt, so a delegate swapped
     * through the setter is used by the next retry.
     */
    public Object _wl_getCurrentDelegate() { return delegateObj; }

    protected void _wl_setCurrentDelegate(Object obj) { this.delegateObj = obj; }

    private static final boolean verbose = false;


    /**
     * Volatile and set true only after every lookup succeeds, so a thread that reads true also
     * sees all eight Method fields filled.
     */
    private static volatile boolean initialized = false;
    /**
     * Target of every forwarded call; while it is null, every remote method throws
     * ConnectException before contacting anything.
     */
    private Object delegateObj;
    /**
     * The handles are resolved on this stub class, not the delegate; each is passed to the hooks
     * to name the operation being invoked.
     */
    private static java.lang.reflect.Method getJNDINameAsStringMethod;
    private static java.lang.reflect.Method findByPrimaryKeyMethod;
    private static java.lang.reflect.Method getEJBMetaDataMethod;
    private static java.lang.reflect.Method getHomeHandleMethod;
    private static java.lang.reflect.Method getManagedObjectMethod;
    private static java.lang.reflect.Method findSessionByPrimaryKeyMethod;
    private static java.lang.reflect.Method removeByPrimaryKeyMethod;
    private static java.lang.reflect.Method removeByHandleMethod;

    // lock guarding the one-time initialization
    private static volatile Object lock = new Object();

    // static initialization occurs on first use:
    private static void ensureInitialized()
    {
      // Lock-free fast path for every construction after the first success.
      if (initialized) return;
      try {
	  synchronized (lock) {
	      // Rechecked under the lock, so two threads that both passed the first check do the
	      // lookups only once.
	      if (initialized) { return; }
	      try {
		  {
		    java.lang.Class[] args = {
		    };
		    // An empty argument array selects the public no-argument overload.
		    getJNDINameAsStringMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("getJNDINameAsString", args);
		  }
	      } catch (Exception e) {
		// ExceptionInInitializerError is an Error, so the outer catch(Exception) lets it through,
		// and initialized stays false. A NoClassDefFoundError from classForName also passes
		// through uncaught.
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		      stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
		    };
		    // The String parameter picks findByPrimaryKey(String) rather than any Object-keyed
		    // variant.
		    findByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("findByPrimaryKey", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		    };
		    getEJBMetaDataMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("getEJBMetaData", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		    };
		    getHomeHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("getHomeHandle", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		    };
		    getManagedObjectMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("getManagedObject", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		      objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
		    };
		    // Looked up with an Object parameter to match findSessionByPrimaryKey(Object).
		    findSessionByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("findSessionByPrimaryKey", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		      objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
		    };
		    // The two remove overloads are told apart only by their parameter arrays: Object here
		    // and Handle in the next lookup.
		    removeByPrimaryKeyMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      try {
		  {
		    java.lang.Class[] args = {
		      handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))
		    };
		    removeByHandleMethod = (stubClass != null ? stubClass : (stubClass = classForName("examples.ejb.extensions.readMostly.StockBeanHomeImpl_ServiceStub"))).getMethod("remove", args);
		  }
	      } catch (Exception e) {
		throw new ExceptionInInitializerError(e);
	      }
	      // Set only once every lookup is done: a thread that sees it true finds every Method
	      // filled, and a lookup that failed is tried again by the next stub.
	      initialized = true;
	  }
	
      } catch (Exception e) {
	// Catches only Exceptions; the ExceptionInInitializerErrors thrown above pass straight out.
	throw new ExceptionInInitializerError(e);
      }
    }

    
    public java.lang.String getJNDINameAsString() throws java.rmi.RemoteException {
      try {
	// The hooks receive this array; it is empty because the method takes no arguments.
	Object[] params = new Object[0];
	
	// Called before delegateObj is read, so the null check and first attempt see whatever delegate
	// is current once it returns.
	_wl_autoLoadBalance (getJNDINameAsStringMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  // The loop has no exit condition: it ends only by returning a result or by a throw,
	  // including any from _wl_autoFailOver. i starts at 0 and counts failed attempts.
	  for (int i = 0; ; i++) {
	    
	    try {
	      return  ((weblogic.ejb.extensions.EJBHome)delegateObj).getJNDINameAsString();
	    } catch (java.rmi.RemoteException e) {
	      // Only a detail of type weblogic.rmi.RemoteException triggers failover. A
	      // RemoteException with a null or other detail fails the instanceof test and is rethrown
	      // unchanged.
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (getJNDINameAsStringMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}
	
	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	// A weblogic.rmi.RemoteException escaping the hooks or the null check is wrapped with an empty
	// message, so callers see only the declared java.rmi.RemoteException.
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public examples.ejb.extensions.readMostly.Stock findByPrimaryKey(java.lang.String primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
      try {
	Object[] params = new Object[1];
	
	// The key is copied into params so the hooks see the same argument the delegate gets.
	params[0] = primaryKey;
	_wl_autoLoadBalance (findByPrimaryKeyMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      // A FinderException from the delegate is not caught by the retry loop and reaches the
	      // caller without any failover.
	      return  ((examples.ejb.extensions.readMostly.StockHome)delegateObj).findByPrimaryKey(primaryKey);
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (findByPrimaryKeyMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}
	
	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
      try {
	Object[] params = new Object[0];
	
	_wl_autoLoadBalance (getEJBMetaDataMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      // This method forwards through the javax.ejb.EJBHome view of the delegate; the cast
	      // fails at call time if the delegate lacks that interface.
	      return  ((javax.ejb.EJBHome)delegateObj).getEJBMetaData();
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (getEJBMetaDataMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}
	
	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
      try {
	Object[] params = new Object[0];
	
	_wl_autoLoadBalance (getHomeHandleMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      // The retry loop works as in getJNDINameAsString, with getHomeHandleMethod naming the
	      // operation for the hooks.
	      return  ((javax.ejb.EJBHome)delegateObj).getHomeHandle();
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (getHomeHandleMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}
	
	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public weblogic.common.managedobject.BaseManagedObjectDef getManagedObject() throws java.rmi.RemoteException {
      try {
	Object[] params = new Object[0];
	
	_wl_autoLoadBalance (getManagedObjectMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      // Forwards through the JavaRemoteManageable view of the delegate.
	      return  ((weblogic.common.managedobject.JavaRemoteManageable)delegateObj).getManagedObject();
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (getManagedObjectMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}
	
	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public weblogic.ejb.extensions.EJBObject findSessionByPrimaryKey(java.lang.Object primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
      try {
	Object[] params = new Object[1];
	
	params[0] = primaryKey;
	_wl_autoLoadBalance (findSessionByPrimaryKeyMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      // The key goes through as an Object, unconverted; any typing is left to the delegate.
	      return  ((weblogic.ejb.extensions.EJBHome)delegateObj).findSessionByPrimaryKey(primaryKey);
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (findSessionByPrimaryKeyMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}
	
	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      try {
	Object[] params = new Object[1];
	
	params[0] = primaryKey;
	_wl_autoLoadBalance (removeByPrimaryKeyMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      ((javax.ejb.EJBHome)delegateObj).remove(primaryKey);
	      // This explicit return ends the otherwise endless retry loop after a successful void
	      // call.
	      return;
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (removeByPrimaryKeyMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}

	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
      try {
	Object[] params = new Object[1];
	
	params[0] = handle;
	_wl_autoLoadBalance (removeByHandleMethod, params);
	
	if (this.delegateObj == null) {
	  throw new weblogic.rmi.ConnectException("No server can be reached");
	} else {
	  for (int i = 0; ; i++) {
	    
	    try {
	      ((javax.ejb.EJBHome)delegateObj).remove(handle);
	      // Without this return, a successful remove would be repeated by the loop.
	      return;
	    } catch (java.rmi.RemoteException e) {
	      if (e.detail instanceof weblogic.rmi.RemoteException) 
		{
		  _wl_autoFailOver (removeByHandleMethod, params, (weblogic.rmi.RemoteException) e.detail, i);
		}
	      else throw e;
	    }
	    
	  }
	}

	
      } catch (weblogic.rmi.RemoteException _wl_ex) {
	throw new java.rmi.RemoteException("", _wl_ex);
      }
      
    }
		

  public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException {
    super.writeExternal(out);
    // Delegate written after the superclass state; readExternal must read in the same order. The
    // WebLogic stream method is used when the stream supports it.
    if (out instanceof weblogic.common.WLObjectOutput)
      ((weblogic.common.WLObjectOutput)out).writeObjectWL(this.delegateObj);
    else
      out.writeObject(this.delegateObj);
  }

  public void readExternal(java.io.ObjectInput in)
                    throws java.io.IOException, ClassNotFoundException {
    super.readExternal(in);
    // Mirrors writeExternal: superclass state first, then the delegate through the matching
    // WebLogic or standard read.
    if (in instanceof weblogic.common.WLObjectInput)
      this.delegateObj = ((weblogic.common.WLObjectInput)in).readObjectWL();
    else
      this.delegateObj = in.readObject();
  }

           /**
            * These Class fields are filled lazily, the first time ensureInitialized or a lookup
            * needs them, and are shared by every stub instance.
            */
           static Class stubClass;
           static Class objectClass;
           static Class handleClass;
           static Class stringClass;

    /**
     * A missing class is turned into NoClassDefFoundError, which the Exception catches in
     * ensureInitialized do not intercept.
     */
    static Class classForName(String s) {
      try {
        return Class.forName(s);
      } catch (ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
    }

}
