package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface is the home interface for the read-only Stock bean.
 * The home finds the stocks that the read-write StockWriter bean
 * posted to the same table; it creates none itself.
 *
 * @see     Stock
 * @see     StockBeanHomeImpl
 */
public interface StockHome extends EJBHome {

    /**
     * Finds the stock with the given symbol.
     *
     * @param symbol the symbol of the stock
     * @returns the Stock for that symbol
     * @exception javax.ejb.FinderException if no stock has that symbol
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public Stock findByPrimaryKey(String symbol)
        throws FinderException, RemoteException;

}
