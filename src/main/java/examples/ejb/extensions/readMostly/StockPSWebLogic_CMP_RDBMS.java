/*
 * Maps StockBean state to rows of StockTable over JDBC. create inserts a row, load and refresh
 * select one, store and update rewrite one, remove deletes one and exists probes for one, each
 * taking its own connection from the base class and releasing it in a finally block. The
 * EJBContext-taking variants unwrap the context's primary key and bean and delegate to the
 * Object-based methods. findByPrimaryKey reuses a finder context when one is available, otherwise
 * builds, loads and tries to cache a new one. FindEnumerator walks a query result set as key/value
 * pairs, and finderEnumToEnum turns such an enumeration into EJB objects, refreshing cached beans
 * from the row data.
 */
package examples.ejb.extensions.readMostly;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class StockPSWebLogic_CMP_RDBMS extends weblogic.cmp.rdbms.PSRdbms_Base
	implements examples.ejb.extensions.readMostly.StockPS
{
	private static final boolean __WL_verbose = false;
	private static final boolean __WL_updateable = true;

	static 
	{
		// Register the WebLogic JTS driver
		try {
			// Loading the driver class runs its static initializer, which is how JDBC drivers
			// register themselves; any failure is swallowed, so class initialization continues
			// without the driver.
			Class.forName( "weblogic.jdbc.jts.Driver" ).newInstance();
		} catch (Exception e) {
		}
	}

	/**
	 * Each element this enumerator yields is the enumerator itself, so key and value describe only
	 * the current row and must be read before advancing.
	 */
	static class FindEnumerator extends weblogic.utils.enumerations.PeekingEnumerator
		implements weblogic.ejb.pstore.FindEnumeration, weblogic.ejb.pstore.KeyValuePair
	{
		ResultSet __WL_rs;
		StockBean __WL_bean;
		String __WL_pk;
		KeyValuePair __WL_kv;
		Connection __WL_con;
		PreparedStatement __WL_stmt;
		private StockPSWebLogic_CMP_RDBMS outer;

		public FindEnumerator(StockPSWebLogic_CMP_RDBMS outer, PreparedStatement stmt, ResultSet rs, Connection con) throws javax.ejb.FinderException {
			this.outer = outer; this.__WL_stmt = stmt; this.__WL_rs = rs; this.__WL_con = con;
			try {
				// One bean is allocated per enumerator and overwritten by every getValue call, so
				// values from earlier rows do not survive the next read.
				this.__WL_bean = new StockBean();
			} catch (Exception e) {
				throw new javax.ejb.FinderException( 
					"Exception in bean constructor: " + StackTraceUtils.throwable2StackTrace(e) );
			}
		}

		public Object getKey() throws Exception {
            // Column 1 is symbol, matching the select order used by the queries in this class; the
            // key is also stored because getValue copies it into the bean.
            this.__WL_pk = this.__WL_rs.getString(1);
            if (this.__WL_rs.wasNull())
	            this.__WL_pk = null;
			return this.__WL_pk;
        }
        public Object getValue() throws Exception {
            // getValue depends on getKey having run for the current row, since symbol comes from
            // the stored key rather than the result set; numeric columns read as 0 when SQL NULL.
            this.__WL_bean.symbol = this.__WL_pk;
            this.__WL_bean.price = this.__WL_rs.getDouble(2);
            this.__WL_bean.yearHigh = this.__WL_rs.getDouble(3);
            this.__WL_bean.yearLow = this.__WL_rs.getDouble(4);
            this.__WL_bean.volume = this.__WL_rs.getLong(5);
            return this.__WL_bean;
        }

        /**
         * A null result set or an exhausted one yields END after closing resources; a JDBC error
         * also closes resources and is rethrown unchecked.
         */
        public Object nextObject() {
            try {
            	if(this.__WL_rs != null && this.__WL_rs.next()) {
                    return this;
            	} else {
            		this.close();
            		return weblogic.utils.enumerations.PeekingEnumerator.END;
            	}
			} catch (Exception e) {
				this.close();
				throw new weblogic.utils.NestedRuntimeException( e );
			}
        }

        public void close() {

        	// Each resource is closed in its own try block so a failure on one does not stop the
        	// others from closing.
        	try { if( this.__WL_rs != null ) {this.__WL_rs.close();} } catch (SQLException e) {};
        	try { if( this.__WL_stmt != null ) { this.__WL_stmt.close(); } } catch (SQLException e) {};
        	try { if( this.__WL_con != null ) { this.__WL_con.close(); } } catch (SQLException e) {};
			this.__WL_con = null;
        }

	}

	// Names of the persistent fields
	String[] __WL_FIELD_NAMES = { "symbol", "price", "yearHigh", "yearLow", "volume" };

    // Converts a find enumeration into a collection of Stock EJB objects
    public Enumeration finderEnumToEnum( weblogic.ejb.pstore.FindEnumeration e )
        throws Exception
    {
        // The current thread is passed when acquiring and releasing contexts so both calls refer
        // to the same thread.
        Thread thread = Thread.currentThread();

    	EJBObjectCollection c = new EJBObjectCollection();

    	// A null enumeration produces an empty collection rather than an error.
    	if(e == null) {
    		return c;
    	}

        try {
            while(e.hasMoreElements()) {
                StockBean bean;
                BaseEJBContext ctx = null;
                KeyValuePair kvp = (KeyValuePair)e.nextElement();
                // getKey is called before getValue so the reused bean receives the right symbol.
                String pk = (String)kvp.getKey();
                try {
                    ctx = getEJBContext(pk, thread);
                    // If enumeration bean data is newer than Tx cache data, update bean
                    if(ctx.isCached() && ctx.getNeedsRefresh()) {
                        bean =(StockBean)kvp.getValue();
                        assignBean(bean, (StockBean)ctx.getBean());
                        ((EntityBean)ctx.getBean()).ejbLoad();
                        ctx.setNeedsRefresh(false);
                    }

                    // The EJB object is added to the collection, and the inner finally releases
                    // the context even when the refresh or ejbLoad throws.
                    c.addElement(ctx.getEJBObject());
                }finally {
                	if(ctx != null) {
                        releaseEJBContext(ctx, thread);
                	}
                }
            }
        } finally {
            // The enumeration is closed whatever happens, and errors from closing are dropped so
            // they cannot replace an exception from the loop.
            try {
                if(e != null) {
                    e.close();
                }
            } catch (Exception ignore){}
        }
	return c;
    }

    /**
     * Copies all five persistent fields, the key included.
     */
    private void assignBean(StockBean source, StockBean destination) {
        destination.price = source.price;
        destination.yearLow = source.yearLow;
        destination.yearHigh = source.yearHigh;
        destination.volume = source.volume;
        destination.symbol = source.symbol;
    }

	//
	// ******************** Runtime Interface ********************
	//
	public void setup( EJBHome home,
		Class ctxClass,
		weblogic.ejb.deployment.dd.BeanDescriptor bd,
		Hashtable authenticatedIdentities )
		throws Exception
	{
		super.setup( home, bd, false );
		// The second setup ignores its class, field and identity arguments; it runs the base setup
		// and fills the field SQL type map.
		setup( ctxClass, null, authenticatedIdentities );
	}

	public void setup( Class ctxClass, Field[] cmrFields, Hashtable authenticatedIdentities ) throws Exception
	{
		baseSetup();
		populateFieldSQLTypeMap();
	}

	/**
	 *  Create a StockBean

	 */
	public EJBContext create( EJBContext ctx )
		throws Exception
	{
		Object pk = ctx.getPrimaryKey();
		Object bean = ctx.getBean();
		create( pk, bean );
		return ctx;
	}
    public void create( Object pkey, Object obj ) throws Exception
    {
		Connection con = null;
		PreparedStatement stmt = null;
        try
        {
			String __WL_pk = (String) pkey;

			StockBean __WL_bean = (StockBean)obj;
			con = getConnection();

			// Parameter positions follow the column list: 1 symbol, 2 price, 3 yearHigh, 4
			// yearLow, 5 volume.
			stmt = con.prepareStatement( "insert into StockTable (symbol, price, yearHigh, yearLow, volume) values (?, ?, ?, ?, ?)" );

        	// setFieldNull is given the chance to bind the key first; only when it returns false
        	// is the key bound as a string.
        	if(!setFieldNull( __WL_pk, "symbol", 1, stmt))
                stmt.setString( 1, __WL_pk );
            stmt.setDouble( 2, __WL_bean.price );
            stmt.setDouble( 3, __WL_bean.yearHigh );
            stmt.setDouble( 4, __WL_bean.yearLow );
            stmt.setLong( 5, __WL_bean.volume );

			int numRecords = stmt.executeUpdate();

			// Any row count other than exactly one is treated as a failed insert.
			if( numRecords != 1 )
				throw new Exception( "Bean with primary key: '" + __WL_pk + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated" );
        }
        catch( SQLException sqlE ) 
        {
			String __WL_pk = (String) pkey;
			try {
				// After an insert fails, a read by the same key tells a duplicate from other
				// errors: if the row is found a DuplicateKeyException follows, and if the read
				// throws anything the original SQLException is rethrown. A successful read also
				// overwrites obj's fields with the stored row.
				refresh( pkey, obj ); // check if the exception is due to a duplicate entry
			} catch( weblogic.ejb.pstore.KeyNotFoundException knfe ) {
				throw sqlE;  // it wasn't a duplicate entry exception... throw SQLE
			} catch( Exception e ) {
				throw sqlE;
			}
			throw new DuplicateKeyException( "Bean with primary key: '" + __WL_pk + "' already exists in home '" + getEJBHome() + "'" );
        }
        finally
        {
        	releaseResources( con, stmt, null );
        }
    }


	/**
	* Loads a StockBean and caches it in the passed in EJBContext<p>
	* If the bean does not exist in the datastore, this methods throws a KeyNotFoundException <p>
	*/
    public EJBContext load( EJBContext ctx )
    	throws Exception
    {
    	Object pk = ctx.getPrimaryKey();
		Object bean = ctx.getBean();
		refresh( pk, bean );
		return ctx;
    }

    /**
     * Fills every field of the passed bean from the row whose symbol equals the key and throws
     * KeyNotFoundException when no row matches.
     */
    public void refresh( Object pkey, Object bean)
        throws Exception
    {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			String __WL_pk = (String) pkey;
			StockBean __WL_bean = (StockBean)bean;
			con = getConnection();
			stmt = con.prepareStatement( "select symbol, price, yearHigh, yearLow, volume from  StockTable where symbol = ?" );

			if (!setFieldNull( __WL_pk, "symbol", 1, stmt) )
        		stmt.setString( 1, __WL_pk );

			rs = stmt.executeQuery();
        	if(!rs.next())
        		throw new weblogic.ejb.pstore.KeyNotFoundException( "Bean with primary key: '" + __WL_pk + "' not found in home: '" + getEJBHome() + "'" );


            // The symbol is read back from the row instead of reusing the key, mapping SQL NULL to
            // null.
            __WL_bean.symbol = rs.getString( 1 );
            if(rs.wasNull())
                __WL_bean.symbol = null;
            __WL_bean.price = rs.getDouble( 2 );
            __WL_bean.yearHigh = rs.getDouble( 3 );
            __WL_bean.yearLow = rs.getDouble( 4 );
            __WL_bean.volume = rs.getLong( 5 );

		}
		finally
		{
            releaseResources( con, stmt, rs );
        }
	}


	/**
	 * Stores a StockBean<p>
	 * The matching bean in the datastore is found by checking the value of the primary key field<p>
	 * If the bean does not exist in the datastore, this method throws a KeyNotFoundException <p>
	 */
    public EJBContext store( EJBContext ctx )
    	throws Exception
    {
		Object pk = ctx.getPrimaryKey();
		Object bean = ctx.getBean();
		update( pk, bean );
		return ctx;
    }

    public void update( Object pkey, Object obj )
        throws Exception
    {
        PreparedStatement stmt=null;
        Connection con = null;
        try
        {
			String __WL_pk = (String) pkey;
			StockBean __WL_bean = (StockBean)obj;
            con = getConnection();
            // The key is bound last because it appears only in the where clause, after the four
            // updated columns.
            stmt = con.prepareStatement("update StockTable set price = ?, yearHigh = ?, yearLow = ?, volume = ? where symbol = ?");
            stmt.setDouble( 1, __WL_bean.price );
            stmt.setDouble( 2, __WL_bean.yearHigh );
            stmt.setDouble( 3, __WL_bean.yearLow );
            stmt.setLong( 4, __WL_bean.volume );
            if(!setFieldNull( __WL_pk, "symbol", 5, stmt) )
            	stmt.setString( 5, __WL_pk );

			int numRecords = stmt.executeUpdate();

        	// Zero updated rows means no row has this key; counts above one are not checked.
        	if (numRecords == 0)
        		throw new weblogic.ejb.pstore.KeyNotFoundException( "Bean with primary key: '" + __WL_pk + "' not found in home: '" + getEJBHome() + "'" );

        }
         finally
        {
           	// Errors while closing are ignored so they cannot replace an exception from the
           	// update; the connection is released even when closing the statement fails.
           	try {
               	if (stmt != null)
                    stmt.close();
            } catch( Exception e)
            {
            }
           	try {
            	// Connection release runs in its own try block, so it still happens when closing
            	// the statement fails.
            	releaseConnection( con );

            } catch( Exception e)
            {
            }
        }
    }


    /**
	* Removes the StockBean in the datastore that matches
	* the primary key field of the passed in EJBContext. <p>
	* If the primary key field in the EJBContext does not match
	* any bean in the datastore then a KeyNotFoundException is thrown.
	*/
	public void remove( EJBContext ctx )
     	throws Exception
	{

		Object pk = ctx.getPrimaryKey();
		remove( pk );
    }
    public void remove( Object pkey )
    	throws Exception
    {
		Connection con = null;
		PreparedStatement stmt = null;
		try
		{
			String __WL_pk = (String) pkey;
			con = getConnection();
			stmt = con.prepareStatement( "delete from StockTable where symbol = ?" );

			// The key is bound the same way as in create, so the delete matches the same row that
			// create inserted.
			if(!setFieldNull( __WL_pk, "symbol", 1, stmt ))
				stmt.setString( 1, __WL_pk );

			int numRecords = stmt.executeUpdate();
        	// Zero deleted rows raises KeyNotFoundException; the EJBContext variant passes this
        	// through to its caller.
        	if (numRecords == 0 )
                    throw new weblogic.ejb.pstore.KeyNotFoundException( "Bean with primary key: '" + __WL_pk + "' not found in home: '" + getEJBHome() + "'" );
		}
		finally
		{
            releaseResources( con, stmt, null );
		}
    }


    /**
     * Returns whether or not a bean with the given primary key exists in the
	 * datastore.
     */
    public boolean exists( Object pkey )
	throws Exception
    {
		boolean __WL_result = false;
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			String __WL_pk = (String) pkey;
			con = getConnection();
			stmt = con.prepareStatement( "select symbol from StockTable where symbol = ?" );

			if (!setFieldNull( __WL_pk, "symbol", 1, stmt) )
        		stmt.setString( 1, __WL_pk );

			rs = stmt.executeQuery();
        	// True when at least one row carries the key; only the symbol column is fetched.
        	__WL_result = rs.next();
		}
        finally
        {
            releaseResources( con, stmt, rs );
        }
        return __WL_result;
	}

	/**
	 * Nothing is held between calls, because every operation opens and releases its own
	 * connection.
	 */
	public void close()
		throws Exception
	{
	}

	//
	// ******************** Generated Finder Methods ********************
	//

	/**
	  *	Returns the WebLogic EJBObject for the bean that has the given
	  *	primary key.
	  */
	public EJBObject findByPrimaryKey( java.lang.Object pk )
			throws javax.ejb.FinderException, java.rmi.RemoteException {

		// The generic finder casts the key to String, so a key of another type fails with
		// ClassCastException before any lookup.
		return (EJBObject) findByPrimaryKey( (java.lang.String) pk );
	}
	public examples.ejb.extensions.readMostly.Stock findByPrimaryKey( java.lang.String __WL_pk )
		throws javax.ejb.FinderException, java.rmi.RemoteException {

		// check to see if the EJB has been removed
		((weblogic.ejb.internal.EJBHomeImpl)this.getEJBHome()).checkIfActive();

		// A null key is rejected before any context lookup or query.
		if( __WL_pk == null )
			throw new javax.ejb.FinderException( "Primary key cannot be null" );

		BaseEJBContext ctx = null;
		Thread thread = Thread.currentThread();

		try {
			// A null result means no context could be reused, so a new one is created for the key.
			ctx = getFinderContext(__WL_pk, thread);

			// load the bean if we had to create a new context
			if( ctx == null ) {
				// The new context is loaded from the table and then through the bean's ejbLoad
				// before caching is attempted; the cache insertion may return a different context,
				// which is the one used afterwards.
				ctx = createNewCtx(__WL_pk);
				// load the bean
				this.load( ctx );
				((EntityBean)ctx.getBean()).ejbLoad();
				ctx.setNeedsRefresh(false);

				// attempt to place the context into the cache
				ctx = attemptFinderCtxCacheInsertion( ctx, thread, __WL_pk );
			}

			return (examples.ejb.extensions.readMostly.Stock)ctx.getEJBObject();
		}catch( javax.ejb.FinderException e ) {
			// Finder errors, missing rows and every other exception all surface as
			// ObjectNotFoundException, and only the last case includes the stack trace.
			throw new javax.ejb.ObjectNotFoundException( "Could not find EJB with primary key " + __WL_pk );
		}catch( weblogic.ejb.pstore.KeyNotFoundException e ) {
			throw new javax.ejb.ObjectNotFoundException( "Could not find EJB with primary key " + __WL_pk );
        }catch( Exception e ) {
            throw new javax.ejb.ObjectNotFoundException( "Exception raised while finding bean with primary key: '" + __WL_pk + "' in home: '" + this.getEJBHome() + "'"+PlatformConstants.EOL +
                                                         StackTraceUtils.throwable2StackTrace(e));
		} finally {
			// The context is released on every path, including failures after it was created.
			if( ctx != null )
				releaseEJBContext( ctx, thread );
		}
	}

}
