package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;

/**
 * This remote interface represents the read-write view of a stock.
 * It reads like a Stock and adds the one method that changes it.
 *
 * @see     StockWriterBeanEOImpl
 * @see     StockWriterBeanHomeImpl
 * @see     StockWriterBean
 */
public interface StockWriter extends Stock {

    /**
     * Posts a new quote for this stock.
     *
     * @param price the new price
     * @param volume the new volume of trades
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public void updateStock(double price, long volume)
        throws RemoteException;

}
