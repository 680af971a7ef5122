/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.utils;

/**
 * Carries a checked exception through a method that may throw none.
 */
public class NestedRuntimeException extends RuntimeException {

    public NestedRuntimeException(Throwable nested) {
        super(nested);
    }

}
