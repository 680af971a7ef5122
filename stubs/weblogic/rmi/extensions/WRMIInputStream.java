/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

import java.io.IOException;

/**
 * What a skeleton reads the arguments of a call from, and a stub its result.
 * Values are read in the order and with the types they were written in.
 */
public interface WRMIInputStream {

    /**
     * Reads an object written as a value of the given declared class.
     */
    public Object readObject(Class declared) throws IOException, ClassNotFoundException;

    public String readString() throws IOException;

    public double readDouble() throws IOException;

    public long readLong() throws IOException;

    public boolean readBoolean() throws IOException;

}
