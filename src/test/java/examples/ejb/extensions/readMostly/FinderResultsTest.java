package examples.ejb.extensions.readMostly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;

/**
 * Finder results turned into EJB objects by the homes and the stores: one
 * object per row, in order, and a cached bean that needs refresh takes the
 * row's values. A read timeout keeps Stock's loaded beans fresh, so that a
 * test can flag one for refresh.
 */
class FinderResultsTest extends DeployedTestBase {

    private static final String SELECT =
        "select symbol, price, yearHigh, yearLow, volume from StockTable order by symbol";

    int readTimeout() {
        return 3600;
    }

    @BeforeEach
    void postQuotes() throws Exception {
        writers.create("IBM", 100, 5000);
        writers.create("SUNW", 50.5, 1200);
    }

    private FindEnumeration stockRows() throws Exception {
        Connection con = DriverManager.getConnection(url);
        PreparedStatement stmt = con.prepareStatement(SELECT);
        return new StockPSWebLogic_CMP_RDBMS.FindEnumerator(
            (StockPSWebLogic_CMP_RDBMS) client.stockHome.getEJBStore(), stmt, stmt.executeQuery(), con);
    }

    private FindEnumeration writerRows() throws Exception {
        Connection con = DriverManager.getConnection(url);
        PreparedStatement stmt = con.prepareStatement(SELECT);
        return new StockWriterPSWebLogic_CMP_RDBMS.FindEnumerator(
            (StockWriterPSWebLogic_CMP_RDBMS) client.writerHome.getEJBStore(), stmt, stmt.executeQuery(), con);
    }

    private static void assertObjectsOf(StatefulEJBHome home, Enumeration found) throws Exception {
        assertSame(home.findOrCreateEJBObject("IBM"), found.nextElement());
        assertSame(home.findOrCreateEJBObject("SUNW"), found.nextElement());
        assertFalse(found.hasMoreElements());
    }

    private static BaseEJBContext cached(StatefulEJBHome home, String symbol) throws Exception {
        return home.getEJBCache().getEJBContext(symbol, Thread.currentThread());
    }

    @Test
    void stockFindersRefreshOnlyTheCachedBeansThatNeedIt() throws Exception {
        Stock ibm = stocks.findByPrimaryKey("IBM");
        Stock sunw = stocks.findByPrimaryKey("SUNW");
        setPrice("IBM", 101);
        setPrice("SUNW", 51);
        cached(client.stockHome, "IBM").setNeedsRefresh(true);

        assertObjectsOf(client.stockHome, client.stockHome.finderEnumToEnum(stockRows()));
        assertEquals(101, ibm.getPrice());
        assertEquals(50.5, sunw.getPrice());

        setPrice("IBM", 102);
        cached(client.stockHome, "IBM").setNeedsRefresh(true);
        StockPSWebLogic_CMP_RDBMS store = (StockPSWebLogic_CMP_RDBMS) client.stockHome.getEJBStore();
        assertObjectsOf(client.stockHome, store.finderEnumToEnum(stockRows()));
        assertEquals(102, ibm.getPrice());
        assertEquals(50.5, sunw.getPrice());
    }

    @Test
    void writerFindersCopyTheRowsIntoTheCachedBeans() throws Exception {
        setPrice("IBM", 101);
        assertObjectsOf(client.writerHome, client.writerHome.finderEnumToEnum(writerRows()));
        assertEquals(101, ((StockBean) cached(client.writerHome, "IBM").getBean()).price);

        setPrice("IBM", 102);
        StockWriterPSWebLogic_CMP_RDBMS store = (StockWriterPSWebLogic_CMP_RDBMS) client.writerHome.getEJBStore();
        assertObjectsOf(client.writerHome, store.finderEnumToEnum(writerRows()));
        assertEquals(102, ((StockBean) cached(client.writerHome, "IBM").getBean()).price);
    }

    @Test
    void keysGiveTheirObjectsAndNullGivesNone() throws Exception {
        Vector keys = new Vector();
        keys.add("IBM");
        keys.add("SUNW");
        assertObjectsOf(client.stockHome, client.stockHome.pkEnumToEnum(keys.elements()));
        assertObjectsOf(client.writerHome, client.writerHome.pkEnumToEnum(keys.elements()));

        assertFalse(client.stockHome.pkEnumToEnum(null).hasMoreElements());
        assertFalse(client.writerHome.pkEnumToEnum(null).hasMoreElements());
        assertFalse(client.stockHome.finderEnumToEnum(null).hasMoreElements());
        assertFalse(client.writerHome.finderEnumToEnum(null).hasMoreElements());
        assertFalse(((StockPSWebLogic_CMP_RDBMS) client.stockHome.getEJBStore()).finderEnumToEnum(null)
            .hasMoreElements());
        assertFalse(((StockWriterPSWebLogic_CMP_RDBMS) client.writerHome.getEJBStore()).finderEnumToEnum(null)
            .hasMoreElements());
    }

}
