/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.pstore;

/**
 * A primary key and the bean state stored under it.
 */
public interface KeyValuePair {

    public Object getKey() throws Exception;

    public Object getValue() throws Exception;

}
