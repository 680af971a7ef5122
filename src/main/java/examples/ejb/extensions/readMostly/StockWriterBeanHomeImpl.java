package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Home implementation for the StockWriter entity bean.
 */
public class StockWriterBeanHomeImpl
	extends StatefulEJBHome
	implements StockWriterHome
{
	// This simply setups up super's pkClass field
	public void setup() 
		throws Exception 
	{
		// The primary key type is String, so the generic finder below casts any key it receives to
		// String.
		super.pkClass = classForName("java.lang.String");
	}


 	 
	///////////////////////////////////////////////////////////////////////////
	// Methods for EJBHome
	///////////////////////////////////////////////////////////////////////////
	
			
		
	/**
	 * Create Method
	 * @return the EJBObject
	 */
	public StockWriter create(java.lang.String symbol, double price, long volume)
	throws CreateException, RemoteException
	{
		// The allocated object is cast to this bean's own EJB object type; the home relies on
		// allocateEJBObject producing that type.
		StockWriterBeanEOImpl eoImpl = 
			(StockWriterBeanEOImpl) this.allocateEJBObject();
		
		// Initialization is delegated to the EJB object, so the home keeps no per-bean state of
		// its own.
		eoImpl.create(symbol, price, volume);
		return eoImpl;
	}


	

	 /////////////////////////////////////////////////////////////////////////// 
     // Methods for FINDERS 
     /////////////////////////////////////////////////////////////////////////// 
     
	/**
	 * Generic finder that delegates to the String primary key finder.
	 */
	public EJBObject findByPrimaryKey(Object primaryKey)
	  throws FinderException, RemoteException
	{
		// A key that is not a String fails here with ClassCastException before any lookup in the
		// store.
		return findByPrimaryKey((String) primaryKey);
	}

     /**
	  * Find a bean in the persistent store identified by the primary key, and
	  * return its remote reference.
	  *
	  * @param primaryKey Primary key of the bean to find.
	  * 
	  * @return The remote object or object collection for the bean with the
	  *         given primary key.
	  * @exception FinderException Bean with primary key doesn't exist in the
	  *                            persistent store.
	  * @exception RemoteException remote exception
	  *
	  */
	 public StockWriter findByPrimaryKey(String primaryKey)
	  throws FinderException, RemoteException 
	{
          	 
  	    StockWriter result = null;
	 
  	  // The store lookup runs inside the pushed environment; the finally block pops it even when
  	  // the finder throws, so pushes and pops stay paired.
  	  super.pushEnvironment();
	  try {
  	    // The store for this home is cast to StockWriterPS, so it must be that type for the lookup
  	    // to work.
  	    StockWriterPS ps = (StockWriterPS)getEJBStore();
  	    result = ps.findByPrimaryKey(primaryKey);  	      		
	  } finally {
		  super.popEnvironment();
	  }

  	  return result;
              
   }  
     		
   /**
  	 * Converts an enumeration of primary keys to an enumeration of
  	 * remote references, creating the EJB objects as needed.
  	 * 
  	 * @return The return value of this method is always an Enumeration
  	 *         of the remote references of a set of beans.
  	 */
        public Enumeration pkEnumToEnum(Enumeration
  	enumeration)
  		throws RemoteException, FinderException
        {
  		// An empty collection is returned for a null enumeration, so callers never receive null.
  		EJBObjectCollection eoColl = new EJBObjectCollection();
  		
  		// make sure the enumeration is not null
  		if (enumeration == null)
  			return eoColl; // return an empty enumeration

  		while (enumeration.hasMoreElements()) {
  			Object primkey = enumeration.nextElement();
  			// Each key maps to an existing EJB object or a newly created one, in the order the
  			// keys arrive; duplicate keys are added once each.
  			eoColl.addElement(this.findOrCreateEJBObject(primkey));
  		}
  		return eoColl;
        }

        
        /**
  	 * Finder methods return an enumeration of ejb remote references. This
  	 * method converts the enumeration of key-value pairs (FindEnumeration),
  	 * to an enumeration of remote references (Enumeration).
  	 * 
  	 * @return The return value of this method is always an Enumeration
  	 *         of the remote references of a set of beans.
  	 *
  	 * @see pkEnumToEnum
  	 */
        public Enumeration finderEnumToEnum(
  			  final FindEnumeration enumeration)
  		throws FinderException
	{
		// One cache and one thread are used for the whole loop, so each context is taken out and
		// released by the same thread.
		StatefulEJBCache ejbCache = this.getEJBCache();
		Thread ct = Thread.currentThread();
		EJBObjectCollection eoColl = new EJBObjectCollection();
		// Declared outside the loop so the error message can name the key that was being processed
		// when the failure happened.
		String primkey = null;
		
		if (enumeration == null) {
  			return eoColl; // return an empty enumeration
		}

		try {
			while (enumeration.hasMoreElements()) {
				KeyValuePair kvp = (KeyValuePair) enumeration.nextElement();
				// Every key from the store must be a String; any other type raises
				// ClassCastException, which becomes the FinderException below.
				primkey = (String) kvp.getKey();
				
				BaseEJBContext ctx = null;
				try {
					// find the ctx based on the primary key
					ctx = ejbCache.getEJBContext(primkey, ct);

					// check if the ctx needs refresh
					if (ctx.isCached()) {
						// Only a cached context flagged as stale is refreshed: the freshly found
						// values are copied in, ejbLoad runs, and then the flag is cleared. If
						// ejbLoad throws, the flag stays set and the next find tries the refresh
						// again.
						if (ctx.getNeedsRefresh()) {
							this.assignBean((StockWriterBean) kvp.getValue(),
								(StockWriterBean) ctx.getBean());
							((EntityBean) ctx.getBean()).ejbLoad();
							ctx.setNeedsRefresh(false);
						} 
					}
					// The EJB object is added whether or not a refresh took place, so every key
					// found yields one entry.
					eoColl.addElement(ctx.getEJBObject());
				}
				finally {
					// Only cached contexts are released, which matches the isCached check used for
					// the refresh above.
					if (ctx != null && ctx.isCached())
						ejbCache.releaseEJBContext(ctx, ct);
				}
			}
		}
		catch (Exception e) {
			// Any failure, including a cast failure or an error from the cache, becomes a
			// FinderException that carries the key and the full stack trace. Elements collected up
			// to that point are discarded.
			throw new FinderException("Exception raised while finding " +
				"bean with primary key: '" + primkey +
				"' in home: '" + this + "'" + PlatformConstants.EOL +
				StackTraceUtils.throwable2StackTrace(e));
   		}
		finally {
			// The enumeration is closed on success and on failure alike, and an error during close
			// is ignored so that it cannot hide the result or the original exception.
			try {
				if (enumeration != null) {
					enumeration.close();
				}
			}
			catch (Exception e) {}

		}
		return eoColl;

  }
    

	/**
	 * Assigns all persistent fields from "src" to "dest."
	 */
	private void assignBean(StockWriterBean src, StockWriterBean dest)
	{
		// Copies every persistent field. A new persistent field must be added here too, or a
		// refresh will leave it stale.
		dest.symbol = src.symbol;
		dest.price = src.price;
		dest.yearHigh = src.yearHigh;
		dest.yearLow = src.yearLow;
		dest.volume = src.volume;
	}
    
	
      	
		
	/** Utility method */
    static Class classForName(String name) {
		// A missing class is reported as NoClassDefFoundError, an unchecked error, so callers need
		// no checked exception.
		try {
			return Class.forName(name);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
