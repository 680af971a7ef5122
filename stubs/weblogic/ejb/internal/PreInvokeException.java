/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

/**
 * Carries a failure of the bean before its call reached postInvoke, which
 * throws the carried failure itself.
 */
public class PreInvokeException extends Exception {

    public PreInvokeException(Throwable cause) {
        super(cause);
    }

}
