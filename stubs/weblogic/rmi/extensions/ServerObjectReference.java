/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * A server object exported into the one server's table, so that stubs can call it.
 */
public class ServerObjectReference {

    private static final ArrayList exported = new ArrayList();
    private static final IdentityHashMap references = new IdentityHashMap();

    private final Object implementation;

    private ServerObjectReference(Object implementation) {
        this.implementation = implementation;
    }

    /**
     * Exports the object, once, and returns the reference that names it.
     */
    public static synchronized RemoteObjectReference export(Object implementation) {
        RemoteObjectReference ror = (RemoteObjectReference) references.get(implementation);
        if (ror == null) {
            ror = new RemoteObjectReference(exported.size());
            exported.add(new ServerObjectReference(implementation));
            references.put(implementation, ror);
        }
        return ror;
    }

    /**
     * Returns the exported object with the given number, or null.
     */
    static synchronized ServerObjectReference find(int id) {
        return id < exported.size() ? (ServerObjectReference) exported.get(id) : null;
    }

    public Object getImplementation() {
        return implementation;
    }

}
