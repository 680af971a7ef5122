/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.internal;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The EJB objects a finder found, enumerated in the order they were added.
 */
public class EJBObjectCollection implements Enumeration {

    private final Vector elements = new Vector();
    private int position = 0;

    public void addElement(Object element) {
        elements.addElement(element);
    }

    public boolean hasMoreElements() {
        return position < elements.size();
    }

    public Object nextElement() {
        if (!hasMoreElements())
            throw new NoSuchElementException();
        return elements.elementAt(position++);
    }

}
