/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.cmp.rdbms;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;

/**
 * The base of the generated container-managed persistent stores: the
 * bean's home and database, and the cache that the generated finders use.
 */
public abstract class PSRdbms_Base {

    private EJBHome home;
    private BeanDescriptor descriptor;
    private String jdbcUrl;
    private final Hashtable fieldSQLTypes = new Hashtable();

    public abstract void setup(EJBHome home, Class beanClass, BeanDescriptor descriptor,
        Hashtable authenticatedIdentities) throws Exception;

    public abstract EJBContext create(EJBContext ctx) throws Exception;

    public abstract EJBContext load(EJBContext ctx) throws Exception;

    public abstract EJBContext store(EJBContext ctx) throws Exception;

    public abstract void remove(EJBContext ctx) throws Exception;

    /**
     * Keeps the bean's home and descriptor. The generated stores pass false
     * as the flag, which the stand-in has no use for.
     */
    public void setup(EJBHome home, BeanDescriptor descriptor, boolean flag) {
        this.home = home;
        this.descriptor = descriptor;
    }

    protected void baseSetup() {
        jdbcUrl = descriptor.getJdbcUrl();
    }

    /**
     * Maps each persistent field that the generated store names in its
     * __WL_FIELD_NAMES to the SQL type of the bean's field of that name.
     */
    protected void populateFieldSQLTypeMap() throws Exception {
        Field names = getClass().getDeclaredField("__WL_FIELD_NAMES");
        names.setAccessible(true);
        String[] fields = (String[]) names.get(this);
        for (int i = 0; i < fields.length; i++)
            fieldSQLTypes.put(fields[i], Integer.valueOf(sqlType(beanField(fields[i]).getType())));
    }

    /**
     * Finds the bean's field, which a subclass of the bean inherits.
     */
    private Field beanField(String name) throws NoSuchFieldException {
        for (Class c = descriptor.getBeanClass(); c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name + " in " + descriptor.getBeanClass().getName());
    }

    private static int sqlType(Class type) {
        if (type == String.class)
            return Types.VARCHAR;
        if (type == Double.TYPE)
            return Types.DOUBLE;
        if (type == Long.TYPE)
            return Types.BIGINT;
        return Types.JAVA_OBJECT;
    }

    protected Connection getConnection() throws SQLException {
        return DriverManager.getConnection(jdbcUrl);
    }

    protected void releaseConnection(Connection con) throws SQLException {
        if (con != null)
            con.close();
    }

    /**
     * Closes what is open, ignoring failures, so that none hides the
     * statement's own exception.
     */
    protected void releaseResources(Connection con, PreparedStatement stmt, ResultSet rs) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
        try { if (con != null) con.close(); } catch (SQLException e) { }
    }

    /**
     * Binds SQL NULL of the field's type for a null value.
     *
     * @return whether the value was null and so is bound
     */
    protected boolean setFieldNull(Object value, String field, int index, PreparedStatement stmt)
        throws SQLException {
        if (value != null)
            return false;
        stmt.setNull(index, ((Integer) fieldSQLTypes.get(field)).intValue());
        return true;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    private StatefulEJBCache cache() {
        return ((StatefulEJBHome) home).getEJBCache();
    }

    /**
     * Returns the cached context of the key when it needs no refresh, else null.
     */
    protected BaseEJBContext getFinderContext(Object key, Thread thread) {
        return cache().getFresh(key);
    }

    /**
     * Returns a new context of the key, not cached, whose bean is not loaded yet.
     */
    protected BaseEJBContext createNewCtx(Object key) throws Exception {
        return cache().newContext(key);
    }

    /**
     * Caches a context that a finder loaded, unless a fresh one of the key is
     * cached; returns the cached one.
     */
    protected BaseEJBContext attemptFinderCtxCacheInsertion(BaseEJBContext ctx, Thread thread,
        Object key) {
        return cache().insert(ctx);
    }

    protected BaseEJBContext getEJBContext(Object key, Thread thread) throws Exception {
        return cache().getEJBContext(key, thread);
    }

    protected void releaseEJBContext(BaseEJBContext ctx, Thread thread) {
        cache().releaseEJBContext(ctx, thread);
    }

}
