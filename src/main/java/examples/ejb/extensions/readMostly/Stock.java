package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This remote interface represents an enterprise bean that models
 * a single stock. </p>
 * Enterprise beans are never locally visible to a single server.
 * All methods that return enterprise beans return remote objects.
 * The interface for an enterprise bean is a special kind of
 * interface called a remote interface. Remote interfaces extend the
 * javax.ejb.EJBObject interface which uses RMI to provide 
 * remote access.
 * The remote interface must be defined exactly as the methods prescribe.
 *
 * @see     StockBeanEOImpl
 * @see     StockBeanHomeImpl 
 * @see     StockBean
 */


public interface Stock extends EJBObject {

    /**
     * Returns the symbol for this stock.
     *
     * @returns the symbol associated with this bean
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public String getSymbol() 
        throws RemoteException;


    /**
     * Returns the last price for this stock.
     *
     * @returns the last price of this bean
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public double getPrice()
        throws RemoteException;


    /**
     * Returns the high for this period for this stock.
     *
     * @returns the high price of this bean
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public double get52weekHigh()
        throws RemoteException;


    /**
     * Returns the low for this period for this stock.
     *
     * @returns the low price of this bean
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public double get52weekLow()
        throws RemoteException;


    /**
     * Returns the volume of trades for this period.
     *
     * @returns the number of trades this bean
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public long getVolume()
        throws RemoteException;

}
