/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.pstore;

import java.util.Enumeration;

/**
 * The rows a finder of a persistent store found, as KeyValuePairs.
 */
public interface FindEnumeration extends Enumeration {

    /**
     * Releases what the enumeration holds, such as its connection.
     */
    public void close();

}
