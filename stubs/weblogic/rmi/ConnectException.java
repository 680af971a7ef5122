/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi;

/**
 * The server of a remote object cannot be reached.
 */
public class ConnectException extends RemoteException {

    public ConnectException(String message) {
        super(message);
    }

}
