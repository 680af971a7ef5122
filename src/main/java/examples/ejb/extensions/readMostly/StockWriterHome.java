package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface is the home interface for the read-write StockWriter bean.
 *
 * @see     StockWriter
 * @see     StockWriterBeanHomeImpl
 */
public interface StockWriterHome extends EJBHome {

    /**
     * Creates a stock with its first quote.
     *
     * @param symbol the symbol of the stock
     * @param price the first price, which also starts the 52-week range
     * @param volume the volume of trades
     * @returns the new StockWriter
     * @exception javax.ejb.CreateException if the stock cannot be created
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public StockWriter create(String symbol, double price, long volume)
        throws CreateException, RemoteException;

    /**
     * Finds the stock with the given symbol.
     *
     * @param symbol the symbol of the stock
     * @returns the StockWriter for that symbol
     * @exception javax.ejb.FinderException if no stock has that symbol
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public StockWriter findByPrimaryKey(String symbol)
        throws FinderException, RemoteException;

}
