/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi;

/**
 * Marks the classes whose methods may be called remotely.
 */
public interface Remote {
}
