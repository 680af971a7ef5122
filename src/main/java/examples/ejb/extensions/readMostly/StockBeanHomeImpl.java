/*
 * Home for Stock beans keyed by String: it records String as the primary-key class and answers
 * finds through the StockPS store. finderEnumToEnum turns the store's key/value pairs into EJB
 * objects, refreshing flagged cached beans with the fetched values first. Each finder keeps
 * resources paired: the environment is pushed and popped, contexts are obtained and released, and
 * the enumeration is closed.
 */
package examples.ejb.extensions.readMostly;

public class StockBeanHomeImpl extends weblogic.ejb.internal.StatefulEJBHome implements StockHome {
  static Class stringClass;

  public void setup() throws Exception {
    // The Class is cached in the static field, so the name lookup runs only on the first setup
    // call.
    this.pkClass = (stringClass != null ? stringClass : (stringClass = StockBeanHomeImpl.classForName("java.lang.String")));
  }

	public javax.ejb.EJBObject findByPrimaryKey(Object primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		// A key that is not a String fails here with ClassCastException, not FinderException.
		return findByPrimaryKey((String) primaryKey);
	}

	public examples.ejb.extensions.readMostly.Stock findByPrimaryKey(String primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		examples.ejb.extensions.readMostly.Stock stock = null;
		try {
		  // The push is undone in the finally block, so the environment is restored even when the
		  // store's finder throws.
		  super.pushEnvironment();
		  stock = ((StockPS)getEJBStore()).findByPrimaryKey(primaryKey);
		}
		finally {
		  super.popEnvironment();
		}

		return stock;
	}

  public java.util.Enumeration pkEnumToEnum(java.util.Enumeration enums) throws java.rmi.RemoteException, javax.ejb.FinderException {
    weblogic.ejb.internal.EJBObjectCollection ejbObjects = new weblogic.ejb.internal.EJBObjectCollection();
    // A null enumeration gives an empty collection, not an error.
    if (enums == null) return ejbObjects;
    while (enums.hasMoreElements()) {
      Object pkObj = enums.nextElement();
      javax.ejb.EJBObject ejbObject = findOrCreateEJBObject(pkObj);
      ejbObjects.addElement(ejbObject);
    }
    return ejbObjects;
  }

  /**
   * Only these five fields are copied; any other field of destination keeps its old value.
   */
  private void assignBean(StockBean source, StockBean destination) {
    destination.symbol = source.symbol;
    destination.price = source.price;
    destination.yearHigh = source.yearHigh;
    destination.yearLow = source.yearLow;
    destination.volume = source.volume;
  }

  public java.util.Enumeration finderEnumToEnum(weblogic.ejb.pstore.FindEnumeration enums) throws javax.ejb.FinderException {
    String pk = null;
    weblogic.ejb.internal.StatefulEJBCache cache = this.getEJBCache();
    Thread curThread = Thread.currentThread();
    weblogic.ejb.internal.EJBObjectCollection ejbObjects = new weblogic.ejb.internal.EJBObjectCollection();
    if (enums == null) return ejbObjects;
    try {
      while (enums.hasMoreElements()) {
        weblogic.ejb.pstore.KeyValuePair pair = (weblogic.ejb.pstore.KeyValuePair) enums.nextElement();
        // pk is declared outside the loop so the FinderException message names the key being
        // processed when the failure happened, or null if it failed before the first key.
        pk = (String)pair.getKey();
        weblogic.ejb.internal.BaseEJBContext ctx = null;
        try {
          ctx = cache.getEJBContext(pk, curThread);
          // Only a cached context flagged for refresh is overwritten with the store's values;
          // other beans keep their current state.
          if (ctx.isCached() && ctx.getNeedsRefresh()) {
            StockBean destination = (StockBean) ctx.getBean();
            StockBean source = (StockBean) pair.getValue();
            // The copy comes before ejbLoad, so ejbLoad runs on the freshly fetched values; the
            // flag is cleared only after ejbLoad returns.
            this.assignBean(source, destination);
            ((javax.ejb.EntityBean)ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
          }
          javax.ejb.EJBObject ejbObject = ctx.getEJBObject();
          ejbObjects.addElement(ejbObject);
        } finally {
          // If getEJBContext threw, ctx is null and nothing is released.
          if (ctx != null && ctx.isCached())
            cache.releaseEJBContext(ctx, curThread);
        }
      }
    } catch (Exception e) {
      // Any failure, such as a throwing ejbLoad or a wrongly typed pair, discards the partly built
      // collection and becomes a FinderException that carries the key, the home and the stack
      // trace text.
      throw new javax.ejb.FinderException("Exception raised while finding bean with primary key: '" + pk + "' in home: '" + this + "'" + weblogic.utils.PlatformConstants.EOL + weblogic.utils.StackTraceUtils.throwable2StackTrace(e));
    } finally {
      try {
        // Closing happens whether the loop finished or failed; a close error is swallowed so it
        // cannot replace the result or the FinderException.
        if (enums != null)
          enums.close();
      } catch (Exception e) {
        // failures while closing are ignored
      }
    }
    return ejbObjects;
  }

  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      // The checked exception becomes an Error, so callers need no throws clause.
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

}
