/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.service;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

/**
 * The base of the generated service stubs, which send each call to their
 * current delegate. A cluster would balance the calls over its servers and
 * move a failed call to another one; the stand-in is one server, so the
 * delegate stays and a failure is final.
 */
public abstract class BasicServiceStub implements Externalizable {

    public abstract Object _wl_getCurrentDelegate();

    protected abstract void _wl_setCurrentDelegate(Object delegate);

    /**
     * Chooses the server for the next call: there is only the current one.
     */
    protected void _wl_autoLoadBalance(Method method, Object[] params) throws RemoteException {
    }

    /**
     * Moves a failed call to another server: there is none, so the failure stands.
     */
    protected void _wl_autoFailOver(Method method, Object[] params, RemoteException failure,
        int tries) throws RemoteException {
        throw failure;
    }

    /**
     * This base has no state of its own to write.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    }

}
