/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.utils;

/**
 * Constants of the platform the server runs on.
 */
public interface PlatformConstants {

    /** The line separator, which the generated classes put into their messages. */
    public static final String EOL = System.getProperty("line.separator");

}
