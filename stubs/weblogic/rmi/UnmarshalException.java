/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi;

/**
 * The arguments or the result of a remote call could not be read, or the
 * call names no method of the object.
 */
public class UnmarshalException extends RemoteException {

    public UnmarshalException(String message) {
        super(message);
    }

    public UnmarshalException(String message, Throwable cause) {
        super(message, cause);
    }

}
