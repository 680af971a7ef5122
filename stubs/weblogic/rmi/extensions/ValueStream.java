/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

import java.io.IOException;
import java.util.ArrayList;

import weblogic.rmi.MarshalException;

/**
 * The values of one side of a call, written and read in order. Caller and
 * server share one process, so values cross by reference; a value keeps the
 * type it was written as, and reading it as another type fails.
 */
class ValueStream implements IncomingRequest, OutgoingResponse {

    private static final Class OBJECT = Object.class;

    private final ArrayList types = new ArrayList();
    private final ArrayList values = new ArrayList();
    private final boolean reply;
    private int position = 0;

    /**
     * @param reply whether this carries a result, whose server objects the
     *        caller receives as their stubs
     */
    ValueStream(boolean reply) {
        this.reply = reply;
    }

    private void write(Class type, Object value) {
        types.add(type);
        values.add(value);
    }

    private Object read(Class type) throws IOException {
        if (position >= values.size())
            throw new IOException("No value left to read as " + type.getName());
        if (types.get(position) != type)
            throw new IOException("A " + ((Class) types.get(position)).getName()
                + " was written, not a " + type.getName());
        return values.get(position++);
    }

    public void writeObject(Object value, Class declared) throws IOException {
        write(OBJECT, reply ? stubFor(value) : value);
    }

    public void writeString(String value) {
        write(String.class, value);
    }

    public void writeDouble(double value) {
        write(Double.TYPE, Double.valueOf(value));
    }

    public void writeLong(long value) {
        write(Long.TYPE, Long.valueOf(value));
    }

    public void writeBoolean(boolean value) {
        write(Boolean.TYPE, Boolean.valueOf(value));
    }

    public Object readObject(Class declared) throws IOException {
        Object value = read(OBJECT);
        if (value != null && !declared.isInstance(value))
            throw new IOException("A " + value.getClass().getName() + " is not a " + declared.getName());
        return value;
    }

    public String readString() throws IOException {
        return (String) read(String.class);
    }

    public double readDouble() throws IOException {
        return ((Double) read(Double.TYPE)).doubleValue();
    }

    public long readLong() throws IOException {
        return ((Long) read(Long.TYPE)).longValue();
    }

    public boolean readBoolean() throws IOException {
        return ((Boolean) read(Boolean.TYPE)).booleanValue();
    }

    /**
     * Returns the generated stub of an exported server object, as RMI hands
     * out stubs, or the value itself when its class has no stub.
     */
    private static Object stubFor(Object value) throws IOException {
        if (value == null)
            return null;
        Class stubClass;
        try {
            stubClass = Class.forName(value.getClass().getName() + "_WLStub", true,
                value.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return value;
        }
        try {
            return stubClass.getConstructor(new Class[] { RemoteObjectReference.class })
                .newInstance(new Object[] { ServerObjectReference.export(value) });
        } catch (Exception e) {
            throw new MarshalException("Cannot make the stub of " + value.getClass().getName(), e);
        }
    }

}
