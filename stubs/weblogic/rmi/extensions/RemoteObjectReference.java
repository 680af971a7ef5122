/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

import weblogic.rmi.RemoteException;

/**
 * Names an exported server object; a stub calls the object through it.
 */
public class RemoteObjectReference implements Serializable {

    private final int id;

    RemoteObjectReference(int id) {
        this.id = id;
    }

    /**
     * Opens a call of the given method of the named object.
     */
    public Request getRequest(Method method, int methodId) throws IOException {
        ServerObjectReference target = ServerObjectReference.find(id);
        if (target == null)
            throw new RemoteException("No object is exported as " + id);
        return new Request(target, methodId);
    }

}
