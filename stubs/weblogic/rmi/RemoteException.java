/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi;

import java.io.IOException;

/**
 * The server's own failure of a remote call. It is an IOException, like
 * java.rmi.RemoteException, but not that class: the generated stubs turn it
 * into one with Utilities.theOtherException.
 */
public class RemoteException extends IOException {

    public RemoteException(String message) {
        super(message);
    }

    public RemoteException(String message, Throwable cause) {
        super(message, cause);
    }

}
