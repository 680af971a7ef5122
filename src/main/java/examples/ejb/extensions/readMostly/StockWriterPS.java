package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * The finder that the persistent store of the StockWriter bean offers its home.
 *
 * @see     StockWriterPSWebLogic_CMP_RDBMS
 * @see     StockWriterBeanHomeImpl
 */
public interface StockWriterPS {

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
