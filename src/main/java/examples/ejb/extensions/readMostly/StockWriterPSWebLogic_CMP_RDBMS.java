package examples.ejb.extensions.readMostly;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyNotFoundException;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.utils.NestedRuntimeException;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.enumerations.PeekingEnumerator;

//=======================================
//======== Persistence Strategy  ========
//=======================================
public class StockWriterPSWebLogic_CMP_RDBMS
        extends PSRdbms_Base
        implements StockWriterPS{

    private static final boolean  __WL_verbose = false;
    private static final boolean __WL_updateable = true;

    static {
        try {
            Class.forName("weblogic.jdbc.jts.Driver").newInstance();
        } catch (Exception e) {
            // Driver registration failures are ignored.
        }
    }
    /**
     * This method takes the key/value pairs from a finder and
     * converts them into a enum of EJBObjects
     */
    public java.util.Enumeration
    finderEnumToEnum(FindEnumeration
    findEnum)
            throws Exception
    {
        // The context lookup is keyed by this thread, so the same thread must be passed to the
        // matching release in the finally block.
        Thread curThread = Thread.currentThread();
        weblogic.ejb.internal.EJBObjectCollection ejbObjects =
                new weblogic.ejb.internal.EJBObjectCollection();
        // A null finder result yields an empty collection rather than an error.
        if (findEnum == null) return ejbObjects;
        try{
            while (findEnum.hasMoreElements()) {
                KeyValuePair pair = (KeyValuePair)findEnum.nextElement();
                String pk = (String)pair.getKey();
                BaseEJBContext bc = null;
                try {
                    bc = getEJBContext(pk, curThread);
                    // Only a cached context flagged for refresh is overwritten from the finder
                    // row; a context that is not cached or already current keeps its bean state as
                    // is.
                    if (bc.isCached() && bc.getNeedsRefresh()){
                        // copy the values the finder already read into the
                        // cached bean, then let the bean reload
                        assignBean((StockWriterBean) pair.getValue(),
                                (StockWriterBean) bc.getBean());
                        ((EntityBean

                                )bc.getBean()).ejbLoad();
                        // Clearing the flag stops a later finder or load from copying and
                        // reloading the same row again.
                        bc.setNeedsRefresh(false);
                    }

                    ejbObjects.addElement(bc.getEJBObject());
                } finally {
                    // bc stays null when getEJBContext throws, so the release runs only for a
                    // context that was actually obtained; each pair's context is released before
                    // the next pair is read.
                    if (bc!=null) releaseEJBContext(bc,curThread);
                }
            }
        } finally {
            //---- Cleanup ----
            try { if (findEnum != null) findEnum.close(); } catch (Exception ex) { }

        }

        return ejbObjects;
    }

    static class FindEnumerator extends PeekingEnumerator implements
        FindEnumeration, KeyValuePair {

        private StockWriterPSWebLogic_CMP_RDBMS outer;

        ResultSet __WL_rs;
        StockWriterBean __WL_bean;
        String __WL_pk;
        KeyValuePair __WL_kv;
        Connection __WL_con;
        PreparedStatement __WL_stmt;

        public FindEnumerator(StockWriterPSWebLogic_CMP_RDBMS outer, PreparedStatement stmt, ResultSet rs,
                              Connection con) throws FinderException {
            this.outer = outer;
            __WL_stmt = stmt;
            __WL_rs = rs;
            __WL_con = con;
            try {
                __WL_bean = new StockWriterBean();
            } catch (Exception e) {
                throw new FinderException("Exception in bean constructor: "+ StackTraceUtils.throwable2StackTrace(e));
            }


        }

        public Object getKey() throws Exception {
            // The key is column 1 of the current row; a SQL NULL key becomes a Java null.
            __WL_pk = __WL_rs.getString(1);
            if(__WL_rs.wasNull())__WL_pk = null;
            return __WL_pk;
        }

        /**
         * getKey must be called first for the row, because symbol is filled from the key it
         * cached; the same bean instance is refilled for every row.
         */
        public Object getValue() throws Exception {

            __WL_bean.symbol = __WL_pk;
            __WL_bean.price = __WL_rs.getDouble(2);
            __WL_bean.yearHigh = __WL_rs.getDouble(3);
            __WL_bean.yearLow = __WL_rs.getDouble(4);
            __WL_bean.volume = __WL_rs.getLong(5);

            return __WL_bean;
        }

        /**
         * Advances to the next row, closing the resources when none is left.
         *
         * @return The next enumeration element
         */
        public Object nextObject() {
            try {
                // Returning this rather than a new object means every element is the same
                // enumerator; getKey and getValue read whichever row the ResultSet is on, so a
                // pair must be consumed before the next one is fetched.
                if (__WL_rs != null && __WL_rs.next()) {
                    return this;

                }
                // Reaching the end closes the result set, statement and connection, so a caller
                // that reads to the end need not call close itself.
                close();
                return END;
            } catch (Exception e) {
                // Resources are closed before a failure is rethrown, so a broken row does not
                // leave the connection open.
                close();
                throw new NestedRuntimeException(e);
            }


        }

        public void close() {
            try { if (__WL_rs != null) __WL_rs.close();
            } catch (SQLException e) { /* ignore it */ }
            try { if (__WL_stmt != null) __WL_stmt.close();
            } catch (SQLException e) { /* ignore it */ }
            try { if (__WL_con != null) __WL_con.close();
            } catch (SQLException e) { /* ignore it */ }
            // Only the connection field is cleared, so a second close call still closes the result
            // set and statement again, with errors ignored.
            __WL_con = null;
        }
    }
    /**
     * Field names follow the column order of the select in refresh: symbol, price, yearHigh,
     * yearLow, volume.
     */
    String[] __WL_FIELD_NAMES = {"symbol","price","yearHigh","yearLow","volume",};

    /**
     * This method copies the persistent fields from the bean
     * passed in to the target bean.
     */
    private void assignBean(StockWriterBean source, StockWriterBean destination) {
        destination.price = source.price;
        destination.yearLow = source.yearLow;
        destination.yearHigh = source.yearHigh;
        destination.volume = source.volume;
        destination.symbol = source.symbol;
    }

    /*
    ** Initializes the persistence strategy with its home and bean descriptor.
    */
    public void setup(EJBHome home,
                      Class beanClass,
                      BeanDescriptor des,
                      Hashtable primaryKeyFields)
            throws Exception
    {
        // The base setup must run first, since baseSetup and the SQL type map below rely on the
        // home and descriptor it records.
        super.setup(home, des, false);
        setup(beanClass, null, primaryKeyFields);
    }

    /*
    **	Performs the base setup and builds the field SQL type map.
    */
    public void setup(Class beanClass,
                      Field[] classFields,
                      Hashtable primaryKeyFields)
            throws Exception
    {

        baseSetup();
        populateFieldSQLTypeMap();
    }


    // ------------------------------------------------------------
    // BEGIN CONTAINER-MANAGEMENT SECTION
    //-------------------------------------------------------------

    public EJBContext create(EJBContext ctx
    )
            throws Exception {
        create(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }


    public void create(Object _pk, Object bean)
            throws Exception
    {

        Connection con = null;
        PreparedStatement stmt = null;

        try {

            String pk = (String)_pk;
            StockWriterBean ejb20Bean = (StockWriterBean ) bean;

            con = getConnection();

            stmt = con.prepareStatement("insert into StockTable (symbol, price, yearHigh, yearLow, volume) values (?, ?, ?, ?, ?)");

            // Set the primary key field(s).
            if( !setFieldNull(pk, "symbol", 1, stmt) ) { stmt.setString(1,pk); }

            stmt.setDouble(2,ejb20Bean.price);
            stmt.setDouble(3,ejb20Bean.yearHigh);
            stmt.setDouble(4,ejb20Bean.yearLow);
            stmt.setLong(5,ejb20Bean.volume);

            // A single-row insert must report exactly one row; any other count is treated as a
            // failure.
            if (stmt.executeUpdate() != 1)
                throw new Exception("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "' and therefore wasn't updated");
        }
        catch (SQLException ex) {
            // When the insert fails, a read by the same key decides the error: if the row can be
            // read, the key already exists and a DuplicateKeyException is thrown; if the read
            // fails for any reason, the original SQLException is rethrown.
            // refresh overwrites the bean's fields with the stored row, so on a duplicate key the
            // passed bean no longer holds the values that were to be inserted.
            try { refresh(_pk, bean); }
            catch(KeyNotFoundException ex2) {
                // We were unable to read the row, so throw the original
                // SQLException indicating we encountered an error
                // while attempting the create
                throw ex;
            }
            catch(Exception ex2) {
                // We were unable to read the row, so throw the original
                // SQLException indicating we encountered an error
                // while attempting the create
                throw ex;

            }

            throw new DuplicateKeyException("Bean with primary key: '" + _pk + "' already exists in home '" + getEJBHome() + "'");

        }
        finally {
            releaseResources(con, stmt, null);
        }
    }


    public EJBContext load(EJBContext ctx

    )
            throws Exception
    {
        refresh(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }


    public void refresh(Object _pk, Object bean)
            throws Exception
    {

        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet results = null;

        try {

            String pk = (String)_pk;
            StockWriterBean ejb20Bean = (StockWriterBean ) bean;


            con = getConnection();

            stmt = con.prepareStatement("select symbol, price, yearHigh, yearLow, volume from " + " StockTable where symbol = ?");

            // Set the primary key field(s).
            if( !setFieldNull(pk, "symbol", 1, stmt) ) { stmt.setString(1,pk); }

            results = stmt.executeQuery();

            // No matching row means the key is missing, reported as KeyNotFoundException so
            // callers such as create and the finders can tell it apart from SQL errors.
            if (!results.next())
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");

            ejb20Bean.symbol = results.getString(1);
            // getDouble and getLong give 0 for SQL NULL, so only symbol can come back as null;
            // numeric columns read as 0 when NULL.
            if(results.wasNull()) ejb20Bean.symbol = null;
            ejb20Bean.price = results.getDouble(2);

            ejb20Bean.yearHigh = results.getDouble(3);

            ejb20Bean.yearLow = results.getDouble(4);

            ejb20Bean.volume = results.getLong(5);
        }
        finally {
            releaseResources(con, stmt, results);
        }
    }


    public EJBContext store(EJBContext ctx

    )
            throws Exception
    {
        update(ctx.getPrimaryKey(), ctx.getBean());
        return ctx;
    }


    /**
     * update uses the pk and bean supplied to update the underlying
     * data store. The bean maps onto a single row of StockTable.
     */
    public void update(Object _pk, Object bean)
            throws Exception
    {

        Connection con = null;
        PreparedStatement stmt = null;

        try {

            String pk = (String)_pk;
            StockWriterBean ejb20Bean = (StockWriterBean ) bean;

            con = getConnection();


            // The key is the last parameter here, so it binds at index 5 instead of 1 as in the
            // other statements.
            stmt = con.prepareStatement("update StockTable set price = ?, yearHigh = ?, yearLow = ?, volume = ? where symbol = ?");

            // Now set the values for attributes which don't match primary key
            stmt.setDouble(1,ejb20Bean.price);
            stmt.setDouble(2,ejb20Bean.yearHigh);
            stmt.setDouble(3,ejb20Bean.yearLow);
            stmt.setLong(4,ejb20Bean.volume);

            // Set the primary key field(s).
            if( !setFieldNull(pk, "symbol", 5, stmt) ) { stmt.setString(5,pk); }

            // Zero rows updated means the row was removed; more than one row is not treated as an
            // error.
            if (stmt.executeUpdate() == 0)
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
        }
        finally {
            // Errors from closing the statement or releasing the connection are ignored, so they
            // never replace an exception from the update itself. Each has its own try, so the
            // connection is released even when closing the statement fails.
            try {
                if (stmt != null) stmt.close();
            }
            catch(Exception ex) {;}
            try {
                releaseConnection(con);
            }
            catch(Exception ex) {;}
        }

    }

    public void remove(EJBContext ctx)
            throws Exception
    {
        remove(ctx.getPrimaryKey());
    }


    public void remove(Object _pk)
            throws Exception
    {

        Connection con = null;
        PreparedStatement stmt = null;
        try {
            String pk = (String)_pk;
            con = getConnection();
            stmt = con.prepareStatement("delete from StockTable where symbol = ?");

            // Set the primary key field(s).
            if( !setFieldNull(pk, "symbol", 1, stmt) ) { stmt.setString(1,pk); }

            // Deleting a missing key is an error rather than a silent no-op.
            if (stmt.executeUpdate() == 0)
                throw new KeyNotFoundException("Bean with primary key: '" + pk + "' not found in home: '" + getEJBHome() + "'");
        } finally {
            releaseResources(con, stmt, null);
        }
    }

    /**
     * exists() checks for the existence of a row in the backing store for the
     * given pk.
     */
    public boolean exists(Object _pk)
            throws Exception
    {
        String pk = (String)_pk;
        boolean found = false;
        Connection con = null;
        PreparedStatement stmt = null;
        ResultSet results = null;

        try {
            con = getConnection();
            stmt = con.prepareStatement("select symbol from StockTable where symbol = ?");

            // Set the primary key field(s).
            if( !setFieldNull(pk, "symbol", 1, stmt) ) { stmt.setString(1,pk); }

            results = stmt.executeQuery();

            // Existence only needs the first row; the row's contents are not read.
            found = results.next();
        } finally { releaseResources(con, stmt, results); }

        return found;
    }

    //-------------------------------------------------------------
    // END CONTAINER-MANAGEMENT SECTION
    // ------------------------------------------------------------

    // ------------------------------------------------------------
    // BEGIN HOME-MANAGEMENT SECTION
    //-------------------------------------------------------------

    /**
     * Nothing to release.
     */
    public void close()
            throws Exception
    {
    }

    /**
     * Cast and delegate to findByPrimaryKey(String).
     */
    public EJBObject findByPrimaryKey(Object key)
            throws FinderException, RemoteException {
        return (EJBObject) findByPrimaryKey((String) key);
    }

    /**
     * The only purpose of this method is to populate and
     * cache the bean, since it is cached based on primary
     * key.  So we check if it is not already in the cache,
     * first, then attempt a load of the bean.
     */
    public StockWriter findByPrimaryKey(String pk)
            throws FinderException, RemoteException {
        ((EJBHomeImpl) this.getEJBHome()).checkIfActive();
        // A null key is rejected here instead of being bound as SQL NULL, which would match no
        // row.
        if (pk == null)
            throw new FinderException("Primary key cannot be null");

        StockWriter ejb = null;

        BaseEJBContext bc=null;
        Thread curThread = Thread.currentThread();

        try {
            /*See if it is in the cache - this will also lock the ctx*/
            bc = getFinderContext(pk, curThread);

            /*
             * if not in cache, do a load and cache it
             */
            if (bc == null){
                // On a cache miss the row is read into a new context and the bean's own ejbLoad
                // runs before the context is offered to the cache.
                bc  = createNewCtx(pk);
                this.load(bc);
                ((EntityBean)bc.getBean()).ejbLoad();
                bc.setNeedsRefresh(false);
                // The insertion may return a different context than the one passed, so the
                // returned one is kept and later released.
                bc = attemptFinderCtxCacheInsertion(bc, curThread, pk);
            }

            //Even if the value came from the finder cache
            //we still want to return an ejb object.
            ejb = (StockWriter ) bc.getEJBObject();

            //Catch the exceptions separately as a general Exception
            // catch will throw them
        } catch (FinderException fe) {
            // Every failure, including a missing row, reaches the caller as
            // ObjectNotFoundException; only the general case adds the stack trace.
            throw new ObjectNotFoundException("Could not find EJB with primary key " +
                    pk);
        } catch (KeyNotFoundException knfe) {
            throw new ObjectNotFoundException("Could not find EJB with primary key " +
                    pk);
        } catch (Exception e) {
            throw new ObjectNotFoundException("Exception raised while " +
                    "finding bean with primary key: '" +
                    pk + "' in home: '" + this.getEJBHome() + "'" +
                    weblogic.utils.PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(e));
        } finally {
            //Always release the context, whether or not it came
            //from the cache
            if (bc != null)          releaseEJBContext(bc, curThread);
        }

        return ejb;
    }

    // ------------------------------------------------------------
    // END HOME-MANAGEMENT SECTION
    //-------------------------------------------------------------
}
