/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.common.managedobject;

import java.io.Serializable;

/**
 * How the server's management names a managed object.
 */
public class BaseManagedObjectDef implements Serializable {

    private final String name;

    public BaseManagedObjectDef(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }

}
