/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.utils.enumerations;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An Enumeration over what nextObject() returns, up to END. It looks one
 * element ahead, and only when asked whether more remain (or for the next one
 * with none looked at): a subclass whose element is its own current position,
 * such as a row of a result set, must not be moved before that element is read.
 */
public abstract class PeekingEnumerator implements Enumeration {

    /** Returned by nextObject() when no element is left. */
    public static final Object END = new Object();

    private Object next;
    private boolean peeked = false;

    /**
     * Returns the next element, or END when none is left.
     */
    public abstract Object nextObject();

    public boolean hasMoreElements() {
        // Once END was seen it stays the look-ahead, so nextObject is not asked again.
        if (!peeked) {
            next = nextObject();
            peeked = true;
        }
        return next != END;
    }

    public Object nextElement() {
        if (!hasMoreElements())
            throw new NoSuchElementException();
        Object element = next;
        next = null;
        peeked = false;
        return element;
    }

}
