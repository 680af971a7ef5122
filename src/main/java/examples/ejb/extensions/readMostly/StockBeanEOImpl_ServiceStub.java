/*
 * A client-side proxy that forwards the Stock and EJB object calls to a delegate object, asking
 * for load balancing before each call and failover after certain errors. Every public call method
 * works the same way: it packs its arguments into an array, passes them with a cached reflective
 * Method to _wl_autoLoadBalance, checks that a delegate exists, then calls the delegate in a retry
 * loop that hands nested weblogic.rmi.RemoteException failures to _wl_autoFailOver. The Method
 * fields are static and are filled once, under a lock, by ensureInitialized, which both
 * constructors call before anything else. Externalization writes the delegate right after the
 * superclass state, and readExternal must read in that same order.
 */
package examples.ejb.extensions.readMostly;

import weblogic.ejb.extensions.EJBObject;

public class StockBeanEOImpl_ServiceStub extends weblogic.service.BasicServiceStub implements Stock, weblogic.ejb.extensions.EJBObject, weblogic.rmi.Remote, java.io.Externalizable
{
	private final static boolean verbose = false;

	/**
	 * Volatile so the unlocked check at the top of ensureInitialized sees a true written by
	 * another thread, along with the Method fields filled before that write.
	 */
	private static volatile boolean initialized = false;
	/**
	 * The target of every forwarded call; while it is null each call method fails with "No server
	 * can be reached" before it tries the delegate.
	 */
	private Object delegateObj;

	/**
	 * Each Method is a key for the balancing and failover helpers, passed together with that
	 * call's argument array. Each is looked up on this stub class, not on the Stock interface.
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

	// Class references cached on first lookup through loadClass
	static Class ejbObjectClass;
	static Class stubClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;

	/**
	 * Externalizable needs a public no-argument constructor; an instance built this way has no
	 * delegate until readExternal or _wl_setCurrentDelegate sets one.
	 */
	public StockBeanEOImpl_ServiceStub()
	{
		this.ensureInitialized();
	}

	/**
	 * Initialization runs first, so the static Method fields are set before any forwarded call can
	 * use them.
	 */
	public StockBeanEOImpl_ServiceStub(Object delegate)
	{
		this.ensureInitialized();
		delegateObj = delegate;
	}

	public Object _wl_getCurrentDelegate()
	{
		return delegateObj;
	}

	/**
	 * The only shown way to replace the delegate after construction, apart from readExternal.
	 */
	protected void _wl_setCurrentDelegate(Object delegate)
	{
		delegateObj = delegate;
	}

	public boolean isIdentical(javax.ejb.EJBObject object)
			throws java.rmi.RemoteException
	{

		try
		{
			// The argument is kept in an array so the balancing and failover helpers receive the
			// same values the delegate call gets.
			Object[] args = new Object[]
			{ object };
			// Balancing runs before the null check, so a delegate that it sets is seen by the
			// check and by the call that follows.
			_wl_autoLoadBalance(isIdenticalMethod, args);
			// Without this check a null delegate would cause a NullPointerException at the
			// cast-and-call below instead of a remote-style error.
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			// For an int this condition is always true, so the loop ends only by returning or by
			// throwing.
			while (tries == tries)
			{
				try
				{
					return (((javax.ejb.EJBObject) delegateObj)
							.isIdentical(object));
				} catch (java.rmi.RemoteException ex)
				{
					// Only a java.rmi.RemoteException whose detail is a
					// weblogic.rmi.RemoteException goes to failover; any other is rethrown
					// unchanged. The counter passes the current value and then increments, so the
					// first failure reports 0 and the second reports 1, letting the helper tell
					// retries apart.
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(isIdenticalMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			// The compiler treats the loop condition as non-constant and so as able to end, which
			// means a method that returns a value needs this throw after the loop.
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			// Any weblogic.rmi.RemoteException raised inside the try, including the no-server
			// ConnectException, leaves as the declared java.rmi.RemoteException with an empty
			// message and the original as its detail.
			throw new java.rmi.RemoteException("", re);
		}
	}

	public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getPrimaryKeyMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((javax.ejb.EJBObject) delegateObj)
							.getPrimaryKey());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getPrimaryKeyMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public java.lang.String getSymbol() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getSymbolMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					// Business getters cast the delegate to Stock, while the EJB lifecycle methods
					// cast it to javax.ejb.EJBObject. The delegate must implement every type used,
					// or the cast throws ClassCastException, which the retry loop does not catch.
					return (((Stock) delegateObj).getSymbol());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getSymbolMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public double get52weekHigh() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(get52weekHighMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((Stock) delegateObj).get52weekHigh());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(get52weekHighMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public double get52weekLow() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(get52weekLowMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((Stock) delegateObj).get52weekLow());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(get52weekLowMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public double getPrice() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getPriceMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((Stock) delegateObj).getPrice());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getPriceMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getEJBHomeMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((javax.ejb.EJBObject) delegateObj).getEJBHome());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getEJBHomeMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public javax.ejb.Handle getHandle() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getHandleMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((javax.ejb.EJBObject) delegateObj).getHandle());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getHandleMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public weblogic.ejb.extensions.EJBContext getEJBContext()
			throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getEJBContextMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					// This cast and the two setters use the imported
					// weblogic.ejb.extensions.EJBObject, not javax.ejb.EJBObject.
					return (((EJBObject) delegateObj).getEJBContext());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getEJBContextMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public long getVolume() throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(getVolumeMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					return (((Stock) delegateObj).getVolume());
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(getVolumeMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
	{

		try
		{
			Object[] args = new Object[]
			{};
			_wl_autoLoadBalance(removeMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					((javax.ejb.EJBObject) delegateObj).remove();
					// A void call needs this explicit return to leave the retry loop after one
					// success.
					return;
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(removeMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public void setEJBContext(javax.ejb.EJBContext context)
			throws java.rmi.RemoteException
	{

		try
		{
			// The context is stored in the array so that failover can replay the call with the
			// same argument.
			Object[] args = new Object[]
			{ context };
			_wl_autoLoadBalance(setEJBContextMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					((EJBObject) delegateObj).setEJBContext(context);
					return;
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(setEJBContextMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	public void setEJBHome(javax.ejb.EJBHome home) throws java.rmi.RemoteException
	{

		try
		{
			Object[] args = new Object[]
			{ home };
			_wl_autoLoadBalance(setEJBHomeMethod, args);
			if (delegateObj == null)
				throw new weblogic.rmi.ConnectException(
						"No server can be reached");
			int tries = 0;
			while (tries == tries)
			{
				try
				{
					((EJBObject) delegateObj).setEJBHome(home);
					return;
				} catch (java.rmi.RemoteException ex)
				{
					if (ex.detail instanceof weblogic.rmi.RemoteException)
						_wl_autoFailOver(setEJBHomeMethod, args,
								(weblogic.rmi.RemoteException) ex.detail,
								tries++);
					else
						throw ex;
				}
			}
			throw new Error("Inconceivable!");
		} catch (weblogic.rmi.RemoteException re)
		{
			throw new java.rmi.RemoteException("", re);
		}
	}

	private static void ensureInitialized()
	{
		// Fast path: after the first full initialization, constructors skip the lock.
		if (initialized)
			return;

		Class[] paramTypes;
		try
		{
			// The flag is checked again under the lock, so two threads that both saw false do the
			// lookups only once.
			synchronized (lock)
			{
				if (!initialized)
				{
					try
					{
						// The parameter type must match the declared
						// isIdentical(javax.ejb.EJBObject) signature exactly, or getMethod throws
						// NoSuchMethodException.
						paramTypes = new Class[] {(ejbObjectClass != null ? ejbObjectClass	: (ejbObjectClass = loadClass("javax.ejb.EJBObject"))) };
						// The stub's own Class is cached in stubClass on the first lookup; the
						// later lookups reuse it instead of calling loadClass again.
						isIdenticalMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.extensions.readMostly.StockBeanEOImpl_ServiceStub"))).getMethod("isIdentical",
								paramTypes);
					} catch (Exception e)
					{
						// A failed lookup leaves initialized false, so it is tried again by the
						// next constructor instead of leaving a half-filled set of Methods.
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						// An empty type array selects the no-argument overload.
						paramTypes = new Class[]
						{};
						getPrimaryKeyMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("getPrimaryKey", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						getSymbolMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub"))).getMethod(
								"getSymbol", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						get52weekHighMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("get52weekHigh", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						get52weekLowMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("get52weekLow", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						getPriceMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("getPrice", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						getEJBHomeMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("getEJBHome", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						getHandleMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("getHandle", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						getEJBContextMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("getEJBContext", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						getVolumeMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("getVolume", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[]
						{};
						removeMethod = (stubClass != null ? stubClass
								: (stubClass = loadClass("examples.ejb."
										+ "extensions.readMostly."
										+ "StockBeanEOImpl_ServiceStub")))
								.getMethod("remove", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						// setEJBContext is looked up with javax.ejb.EJBContext as its parameter,
						// matching the type in its declaration above.
						paramTypes = new Class[] {(ejbContextClass != null ? ejbContextClass : (ejbContextClass = loadClass("javax.ejb.EJBContext"))) };
						setEJBContextMethod = (stubClass != null ? stubClass : (stubClass = loadClass("examples.ejb.extensions.readMostly.StockBeanEOImpl_ServiceStub")))
								.getMethod("setEJBContext", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					try
					{
						paramTypes = new Class[] {(ejbHomeClass != null ? ejbHomeClass 	: (ejbHomeClass = loadClass("javax.ejb.EJBHome"))) };
						setEJBHomeMethod = (stubClass != null ? stubClass 	: (stubClass = loadClass("examples.ejb.extensions.readMostly.StockBeanEOImpl_ServiceStub"))).getMethod("setEJBHome", paramTypes);
					} catch (Exception e)
					{
						throw new ExceptionInInitializerError(e);
					}

					// Set only once every lookup is done: a constructor that sees it true finds
					// every Method filled, and a lookup that failed is tried again by the next one.
					initialized = true;
				}
			}
		} catch (Exception e)
		{
			// ExceptionInInitializerError and the NoClassDefFoundError from loadClass are Errors,
			// not Exceptions, so they pass this catch unchanged; it wraps only other checked or
			// runtime exceptions.
			throw new ExceptionInInitializerError(e);
		}
	}

	/**
	 * Static initializers run in textual order during class initialization, which finishes before
	 * any constructor runs, so the lock is never null when ensureInitialized uses it.
	 */
	private static volatile Object lock = new Object();

	public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
	{
		// The superclass state is written first; readExternal reads in the same order, so the two
		// methods must change together.
		super.writeExternal(out);
		// A WebLogic object stream gets the delegate through writeObjectWL; any other stream uses
		// standard writeObject.
		if (out instanceof weblogic.common.WLObjectOutput)
			((weblogic.common.WLObjectOutput) out).writeObjectWL(delegateObj);
		else
			out.writeObject(delegateObj);
	}

	public void readExternal(java.io.ObjectInput in) throws java.io.IOException,
			ClassNotFoundException
	{
		// This mirrors writeExternal: superclass state first, then the delegate, read with the
		// matching WebLogic or standard method.
		super.readExternal(in);
		if (in instanceof weblogic.common.WLObjectInput)
			delegateObj = ((weblogic.common.WLObjectInput) in).readObjectWL();
		else
			delegateObj = in.readObject();
	}

	static Class loadClass(String className)
	{
		try
		{
			// ClassNotFoundException becomes NoClassDefFoundError, keeping its message. Because
			// that error is unchecked, the call can sit inside the ternary lookups in
			// ensureInitialized.
			return Class.forName(className);
		} catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
