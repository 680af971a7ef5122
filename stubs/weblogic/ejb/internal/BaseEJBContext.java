/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;

/**
 * One bean instance with its primary key and EJB object, as the container
 * holds it between calls.
 */
public class BaseEJBContext implements EJBContext {

    private static final long NEVER = -1;

    private final Object bean;
    private final EJBObject ejbObject;
    private final BeanDescriptor descriptor;
    private Object primaryKey;
    private long loadedAt = NEVER;
    boolean cached = false;
    /** Set while the bean is being created, which stores its row itself. */
    boolean creating = false;

    BaseEJBContext(Object bean, Object primaryKey, EJBObject ejbObject, BeanDescriptor descriptor) {
        this.bean = bean;
        this.primaryKey = primaryKey;
        this.ejbObject = ejbObject;
        this.descriptor = descriptor;
    }

    public Object getBean() {
        return bean;
    }

    public Object getPrimaryKey() {
        return primaryKey;
    }

    void setPrimaryKey(Object primaryKey) {
        this.primaryKey = primaryKey;
    }

    public EJBObject getEJBObject() {
        return ejbObject;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Whether the bean must be loaded from its row before it is used: it never
     * was; or it is read-write, whose state must match its row at each call; or
     * it is read-only and its read timeout has run out since it was loaded.
     */
    public boolean getNeedsRefresh() {
        if (loadedAt == NEVER || !descriptor.isReadOnly())
            return true;
        return System.currentTimeMillis() - loadedAt >= descriptor.getReadTimeoutSeconds() * 1000L;
    }

    /**
     * Clearing the flag records that the bean was loaded now; setting it
     * makes the next use load the bean again.
     */
    public void setNeedsRefresh(boolean needsRefresh) {
        loadedAt = needsRefresh ? NEVER : System.currentTimeMillis();
    }

}
