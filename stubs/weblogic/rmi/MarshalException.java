/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi;

/**
 * The arguments or the result of a remote call could not be written.
 */
public class MarshalException extends RemoteException {

    public MarshalException(String message, Throwable cause) {
        super(message, cause);
    }

}
