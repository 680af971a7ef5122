/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

/**
 * Constants of the container's bean methods; the generated classes use none.
 */
public interface MethodConstants {
}
