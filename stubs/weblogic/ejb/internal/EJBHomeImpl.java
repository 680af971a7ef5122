/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import weblogic.cmp.rdbms.PSRdbms_Base;
import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;

/**
 * The base of the generated homes: a deployed bean's descriptor, persistent
 * store, cache, and one EJB object per primary key.
 */
public abstract class EJBHomeImpl implements EJBHome, JavaRemoteManageable {

    protected Class pkClass;

    private BeanDescriptor descriptor;
    private PSRdbms_Base store;
    private StatefulEJBCache cache;
    private final Hashtable ejbObjects = new Hashtable();

    /**
     * Deploys the bean: sets the home and its store going on the descriptor.
     */
    public void deploy(BeanDescriptor descriptor, PSRdbms_Base store) throws Exception {
        this.descriptor = descriptor;
        this.cache = new StatefulEJBCache(this);
        setup();
        store.setup(this, descriptor.getBeanClass(), descriptor, new Hashtable());
        this.store = store;
    }

    /**
     * Sets up what the generated home needs, such as its primary key class.
     */
    public abstract void setup() throws Exception;

    /**
     * Fails when the home is not deployed.
     */
    public void checkIfActive() throws RemoteException {
        if (store == null)
            throw new RemoteException("The home " + this + " is not deployed");
    }

    BeanDescriptor getDescriptor() {
        return descriptor;
    }

    PSRdbms_Base getStore() {
        return store;
    }

    StatefulEJBCache getCache() {
        return cache;
    }

    /**
     * Returns a new EJB object of the bean, bound to no key yet.
     */
    public EntityEJBObject allocateEJBObject() throws RemoteException {
        try {
            EntityEJBObject eo = (EntityEJBObject) descriptor.getEJBObjectClass()
                .getConstructor(new Class[] { EJBHomeImpl.class }).newInstance(new Object[] { this });
            eo.setup();
            return eo;
        } catch (Exception e) {
            throw new RemoteException("Cannot make an EJB object of " + this, e);
        }
    }

    /**
     * Returns the EJB object of the key, made and bound on first use.
     */
    public synchronized EntityEJBObject findOrCreateEJBObject(Object key) throws RemoteException {
        EntityEJBObject eo = (EntityEJBObject) ejbObjects.get(key);
        if (eo == null) {
            eo = allocateEJBObject();
            bind(key, eo);
        }
        return eo;
    }

    /**
     * Makes the object the EJB object of the key.
     */
    synchronized void bind(Object key, EntityEJBObject eo) {
        eo.primaryKey = key;
        ejbObjects.put(key, eo);
    }

    public String getJNDINameAsString() {
        return descriptor.getJNDIName();
    }

    public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException {
        return findOrCreateEJBObject(key);
    }

    public void remove(Object key) throws RemoteException, RemoveException {
        findOrCreateEJBObject(key).remove();
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public EJBMetaData getEJBMetaData() {
        return new MetaData(this);
    }

    public HomeHandle getHomeHandle() {
        return new HomeReference(this);
    }

    public BaseManagedObjectDef getManagedObject() {
        return new BaseManagedObjectDef(getJNDINameAsString());
    }

    /**
     * The JNDI name, which the stores put into their messages.
     */
    public String toString() {
        return descriptor == null ? getClass().getName() : getJNDINameAsString();
    }

    /**
     * What a client learns of the bean from its home.
     */
    static class MetaData implements EJBMetaData, Serializable {

        private final EJBHomeImpl home;

        MetaData(EJBHomeImpl home) {
            this.home = home;
        }

        public javax.ejb.EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return home.descriptor.getHomeInterface();
        }

        public Class getRemoteInterfaceClass() {
            return home.descriptor.getRemoteInterface();
        }

        public Class getPrimaryKeyClass() {
            return home.pkClass;
        }

        public boolean isSession() {
            return false;
        }

        public boolean isStatelessSession() {
            return false;
        }

    }

    /**
     * A handle of the home; in one process it holds the home itself.
     */
    static class HomeReference implements HomeHandle {

        private final EJBHomeImpl home;

        HomeReference(EJBHomeImpl home) {
            this.home = home;
        }

        public javax.ejb.EJBHome getEJBHome() {
            return home;
        }

    }

}
