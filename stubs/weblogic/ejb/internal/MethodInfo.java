/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

/**
 * Names a bean method by its signature.
 */
public class MethodInfo {

    private final String signature;

    public MethodInfo(String signature) {
        this.signature = signature;
    }

    public String toString() {
        return signature;
    }

}
