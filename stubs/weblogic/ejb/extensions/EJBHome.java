/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * The server's EJB home: a javax.ejb.EJBHome that knows its JNDI name.
 */
public interface EJBHome extends javax.ejb.EJBHome {

    public String getJNDINameAsString() throws RemoteException;

    public EJBObject findSessionByPrimaryKey(Object key) throws FinderException, RemoteException;

}
