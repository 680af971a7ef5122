/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

import java.io.IOException;

/**
 * What a stub writes the arguments of a call into, and a skeleton its result.
 */
public interface WRMIOutputStream {

    /**
     * Writes an object as a value of the given declared class.
     */
    public void writeObject(Object value, Class declared) throws IOException;

    public void writeString(String value) throws IOException;

    public void writeDouble(double value) throws IOException;

    public void writeLong(long value) throws IOException;

    public void writeBoolean(boolean value) throws IOException;

}
