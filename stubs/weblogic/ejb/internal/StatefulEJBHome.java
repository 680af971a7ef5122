/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

import weblogic.cmp.rdbms.PSRdbms_Base;

/**
 * The base of the generated entity bean homes.
 */
public abstract class StatefulEJBHome extends EJBHomeImpl {

    /**
     * Makes the bean's naming environment current. The stand-in has no naming
     * service, so there is none to push.
     */
    protected void pushEnvironment() {
    }

    protected void popEnvironment() {
    }

    public PSRdbms_Base getEJBStore() {
        return getStore();
    }

    public StatefulEJBCache getEJBCache() {
        return getCache();
    }

}
