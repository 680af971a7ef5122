/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EntityBean;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.ejb.pstore.KeyNotFoundException;

/**
 * The base of the generated EJB objects of entity beans. Each business
 * method of a generated object runs the bean's call between preInvoke and
 * postInvoke, which load the bean from its row and store it back.
 */
public abstract class EntityEJBObject implements EJBObject {

    private EJBHomeImpl home;
    /** The bean's primary key, set once the object is bound to it. */
    Object primaryKey;
    private javax.ejb.EJBContext ejbContext;

    public EntityEJBObject() {
    }

    public EntityEJBObject(EJBHomeImpl home) throws Exception {
        this.home = home;
    }

    /**
     * Sets up what the generated object needs.
     */
    public void setup() {
    }

    public void setEJBHome(EJBHome home) {
        this.home = (EJBHomeImpl) home;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    public MethodInfo findMethodInfo(String signature) {
        return new MethodInfo(signature);
    }

    /**
     * Returns the context that a bean method runs in. A create (kind 1) gets
     * a new bean with no key yet; any other call gets the cached bean of this
     * object's key, loaded from its row when it needs refresh.
     */
    public EJBContext preInvoke(MethodInfo info, int kind) throws Exception {
        if (kind == 1) {
            BaseEJBContext ctx = new BaseEJBContext(home.getCache().newBean(), null, this,
                home.getDescriptor());
            ctx.creating = true;
            return ctx;
        }
        try {
            return loadedContext();
        } catch (KeyNotFoundException e) {
            home.getCache().remove(primaryKey);
            throw new NoSuchObjectException("No bean has the primary key " + primaryKey + ": "
                + e.getMessage());
        }
    }

    /**
     * Returns the cached context of this object's key, its bean loaded from
     * its row when it needs refresh.
     */
    private BaseEJBContext loadedContext() throws Exception {
        BaseEJBContext ctx = home.getCache().getEJBContext(primaryKey, Thread.currentThread());
        if (ctx.getNeedsRefresh()) {
            home.getStore().load(ctx);
            ((EntityBean) ctx.getBean()).ejbLoad();
            ctx.setNeedsRefresh(false);
        }
        return ctx;
    }

    /**
     * Inserts the row of a created bean, then binds this object to its key
     * and caches its context as loaded.
     */
    public void postCreate(EJBContext context, Object key, MethodInfo info) throws Exception {
        BaseEJBContext ctx = (BaseEJBContext) context;
        ctx.setPrimaryKey(key);
        home.getStore().create(ctx);
        home.bind(key, this);
        ctx.setNeedsRefresh(false);
        home.getCache().put(ctx);
    }

    /**
     * Ends a bean call. On success a read-write bean's business call is
     * stored; on failure what failed is thrown.
     */
    public void postInvoke(EJBContext context, Transaction tx, Transaction oldTx, MethodInfo info,
        Throwable failure) throws Exception {
        BaseEJBContext ctx = (BaseEJBContext) context;
        if (failure == null) {
            if (ctx.creating)
                ctx.creating = false;
            else if (!home.getDescriptor().isReadOnly()) {
                ((EntityBean) ctx.getBean()).ejbStore();
                home.getStore().store(ctx);
            }
        }
        if (failure instanceof PreInvokeException)
            failure = failure.getCause();
        if (failure instanceof Exception)
            throw (Exception) failure;
        if (failure != null)
            throw new RemoteException("Error in " + info, failure);
    }

    /**
     * Removes the bean: its ejbRemove runs, then its row is deleted and its
     * context dropped from the cache.
     */
    public void remove(MethodInfo info) throws RemoteException, RemoveException {
        try {
            BaseEJBContext ctx = loadedContext();
            ((EntityBean) ctx.getBean()).ejbRemove();
            home.getStore().remove(ctx);
        } catch (KeyNotFoundException e) {
            throw new RemoveException(e.getMessage());
        } catch (RemoteException e) {
            throw e;
        } catch (RemoveException e) {
            throw e;
        } catch (Exception e) {
            throw new RemoteException("Cannot remove the bean with primary key " + primaryKey, e);
        } finally {
            home.getCache().remove(primaryKey);
        }
    }

    public Handle getHandle() {
        return new ObjectHandle(this);
    }

    /**
     * Whether the other object is the EJB object of the same bean: the same
     * home and an equal key.
     */
    public boolean isIdentical(javax.ejb.EJBObject other) throws RemoteException {
        return other != null && other.getEJBHome() == home
            && primaryKey != null && primaryKey.equals(other.getPrimaryKey());
    }

    public EJBContext getEJBContext() throws RemoteException {
        try {
            return home.getCache().getEJBContext(primaryKey, Thread.currentThread());
        } catch (Exception e) {
            throw new RemoteException("No context for the primary key " + primaryKey, e);
        }
    }

    public void setEJBContext(javax.ejb.EJBContext ejbContext) {
        this.ejbContext = ejbContext;
    }

    /**
     * A handle of the EJB object; in one process it holds the object itself.
     */
    static class ObjectHandle implements Handle {

        private final EJBObject ejbObject;

        ObjectHandle(EJBObject ejbObject) {
            this.ejbObject = ejbObject;
        }

        public javax.ejb.EJBObject getEJBObject() {
            return ejbObject;
        }

    }

}
