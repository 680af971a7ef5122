/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

import java.util.Hashtable;

/**
 * The contexts of one home's beans, by primary key. The stand-in is one
 * server with no transactions, so a context is not locked while in use.
 */
public class StatefulEJBCache {

    private final EJBHomeImpl home;
    private final Hashtable contexts = new Hashtable();

    StatefulEJBCache(EJBHomeImpl home) {
        this.home = home;
    }

    /**
     * Returns the cached context of the key, or caches a new one, whose bean
     * is not loaded yet.
     */
    public synchronized BaseEJBContext getEJBContext(Object key, Thread thread) throws Exception {
        BaseEJBContext ctx = (BaseEJBContext) contexts.get(key);
        if (ctx == null) {
            ctx = newContext(key);
            put(ctx);
        }
        return ctx;
    }

    /**
     * Ends a use of the context.
     */
    public void releaseEJBContext(BaseEJBContext ctx, Thread thread) {
    }

    /**
     * Returns the cached context of the key when it needs no refresh, else null.
     */
    public synchronized BaseEJBContext getFresh(Object key) {
        BaseEJBContext ctx = (BaseEJBContext) contexts.get(key);
        return ctx != null && !ctx.getNeedsRefresh() ? ctx : null;
    }

    /**
     * Returns a new, uncached context of the key, with a new bean instance
     * and the key's EJB object.
     */
    public BaseEJBContext newContext(Object key) throws Exception {
        return new BaseEJBContext(newBean(), key,
            home.findOrCreateEJBObject(key), home.getDescriptor());
    }

    Object newBean() throws Exception {
        return home.getDescriptor().getBeanClass().getDeclaredConstructor().newInstance();
    }

    /**
     * Caches the context that a finder loaded, unless a context of its key is
     * cached and needs no refresh; returns the one that is cached then.
     */
    public synchronized BaseEJBContext insert(BaseEJBContext ctx) {
        BaseEJBContext cached = getFresh(ctx.getPrimaryKey());
        if (cached != null)
            return cached;
        put(ctx);
        return ctx;
    }

    /**
     * Caches the context under its key, in place of any other.
     */
    synchronized void put(BaseEJBContext ctx) {
        BaseEJBContext old = (BaseEJBContext) contexts.put(ctx.getPrimaryKey(), ctx);
        if (old != null && old != ctx)
            old.cached = false;
        ctx.cached = true;
    }

    /**
     * Drops the context of the key, whose bean no longer has a row.
     */
    synchronized void remove(Object key) {
        BaseEJBContext old = (BaseEJBContext) contexts.remove(key);
        if (old != null)
            old.cached = false;
    }

}
