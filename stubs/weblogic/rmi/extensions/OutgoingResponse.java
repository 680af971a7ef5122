/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

/**
 * The skeleton's side of a call's result.
 */
public interface OutgoingResponse extends WRMIOutputStream {
}
