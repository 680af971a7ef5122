/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.internal;

import weblogic.rmi.RemoteException;

/**
 * Helpers of the generated RMI stubs.
 */
public class Utilities {

    /**
     * Returns the java.rmi.RemoteException for the server's own one: the same
     * message, and the server's exception as its detail, which the service
     * stubs test to decide on failover.
     */
    public static java.rmi.RemoteException theOtherException(RemoteException e) {
        return new java.rmi.RemoteException(e.getMessage(), e);
    }

}
