package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

/**
 * The finder that the persistent store of the Stock bean offers its home.
 *
 * @see     StockPSWebLogic_CMP_RDBMS
 * @see     StockBeanHomeImpl
 */
public interface StockPS {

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
