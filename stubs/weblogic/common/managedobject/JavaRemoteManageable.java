/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.common.managedobject;

import java.rmi.RemoteException;

/**
 * A server object that the server's management names.
 */
public interface JavaRemoteManageable {

    public BaseManagedObjectDef getManagedObject() throws RemoteException;

}
