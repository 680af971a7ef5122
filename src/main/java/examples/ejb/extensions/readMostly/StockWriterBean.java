package examples.ejb.extensions.readMostly;

/**
 * StockWriterBean is the entity bean behind the read-write StockWriter.
 * It shares the fields of StockBean, and so the row of StockTable,
 * and adds the methods that create and change a stock.
 *
 * @see     StockWriter
 * @see     StockWriterBeanEOImpl
 * @see     StockBean
 */
public class StockWriterBean extends StockBean {

    public StockWriterBean() {
    }

    /**
     * Fills a new stock. Its 52-week range starts at the first price.
     *
     * @param symbol the symbol of the stock
     * @param price the first price
     * @param volume the volume of trades
     */
    public void ejbCreate(String symbol, double price, long volume) {
        this.symbol = symbol;
        this.price = price;
        this.yearHigh = price;
        this.yearLow = price;
        this.volume = volume;
    }

    public void ejbPostCreate(String symbol, double price, long volume) {
    }

    /**
     * Posts a new quote. A price outside the 52-week range widens it.
     *
     * @param price the new price
     * @param volume the new volume of trades
     */
    public void updateStock(double price, long volume) {
        this.price = price;
        this.volume = volume;
        if (price > yearHigh)
            yearHigh = price;
        if (price < yearLow)
            yearLow = price;
    }

}
