package examples.ejb.extensions.readMostly;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/**
 * StockBean is the entity bean behind the read-only Stock. Its five
 * public fields are container-managed: the container loads them from
 * the row of StockTable with the same symbol, so the container
 * callbacks below have nothing to do.
 *
 * @see     Stock
 * @see     StockBeanEOImpl
 * @see     StockWriterBean
 */
public class StockBean implements EntityBean {

    public String symbol;
    public double price;
    public double yearHigh;
    public double yearLow;
    public long volume;

    public StockBean() {
    }

    /**
     * Returns the symbol for this stock.
     *
     * @returns the symbol of this bean
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     * Returns the last price for this stock.
     *
     * @returns the last price of this bean
     */
    public double getPrice() {
        return price;
    }

    /**
     * Returns the high for the last 52 weeks.
     *
     * @returns the high price of this bean
     */
    public double get52weekHigh() {
        return yearHigh;
    }

    /**
     * Returns the low for the last 52 weeks.
     *
     * @returns the low price of this bean
     */
    public double get52weekLow() {
        return yearLow;
    }

    /**
     * Returns the volume of trades for this period.
     *
     * @returns the number of trades of this bean
     */
    public long getVolume() {
        return volume;
    }

    public void setEntityContext(EntityContext ctx) {
    }

    public void unsetEntityContext() {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbLoad() {
    }

    public void ejbStore() {
    }

    public void ejbRemove() {
    }

}
