/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.extensions;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;

/**
 * The server's EJB object: a javax.ejb.EJBObject whose context and home the
 * container can reach.
 */
public interface EJBObject extends javax.ejb.EJBObject {

    public EJBContext getEJBContext() throws RemoteException;

    public void setEJBContext(javax.ejb.EJBContext context) throws RemoteException;

    public void setEJBHome(EJBHome home) throws RemoteException;

}
