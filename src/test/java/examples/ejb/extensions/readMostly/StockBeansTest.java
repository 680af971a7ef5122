/*
 * Tests the stock beans end to end through the read-only Stock home and the StockWriter home that
 * changes rows. Each test creates its stocks through the writer home, then checks the effect both
 * in the stored table row and in what a bean reports. Rows and quotes compare as four numbers: the
 * latest price, the highest and lowest prices seen, and the last second argument given.
 */
package examples.ejb.extensions.readMostly;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.NoSuchObjectException;

import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.junit.jupiter.api.Test;

import weblogic.ejb.pstore.KeyNotFoundException;

/**
 * Create, find, read, update and remove stocks through the homes as a
 * client receives them, against the rows of StockTable.
 */
class StockBeansTest extends DeployedTestBase {

    @Test
    void createInsertsTheRowWithTheRangeAtThePriceAndRefusesADuplicate() throws Exception {
        writers.create("IBM", 100, 5000);
        // Creating at 100 sets the latest price, the high and the low to 100.
        assertArrayEquals(new double[] { 100, 100, 100, 5000 }, row("IBM"));

        // A second create of the same symbol must fail before it writes anything, so the row still
        // holds the first values.
        assertThrows(DuplicateKeyException.class, () -> writers.create("IBM", 120, 7000));
        assertArrayEquals(new double[] { 100, 100, 100, 5000 }, row("IBM"));
    }

    @Test
    void findGivesTheStockOfTheSymbolAndFailsForAnUnknownOrNullOne() throws Exception {
        writers.create("IBM", 100, 5000);
        assertEquals("IBM", stocks.findByPrimaryKey("IBM").getPrimaryKey());
        assertEquals("IBM", writers.findByPrimaryKey("IBM").getPrimaryKey());

        assertThrows(ObjectNotFoundException.class, () -> stocks.findByPrimaryKey("SUNW"));
        assertThrows(ObjectNotFoundException.class, () -> writers.findByPrimaryKey("SUNW"));
        // The class comparison requires exactly FinderException for a null key, so the subclass
        // ObjectNotFoundException thrown for an unknown symbol would fail here.
        assertEquals(FinderException.class,
            assertThrows(FinderException.class, () -> stocks.findByPrimaryKey(null)).getClass());
        assertEquals(FinderException.class,
            assertThrows(FinderException.class, () -> writers.findByPrimaryKey(null)).getClass());
    }

    @Test
    void stockAndStockWriterReadTheQuote() throws Exception {
        writers.create("SUNW", 50.5, 1200);
        Stock stock = stocks.findByPrimaryKey("SUNW");
        StockWriter writer = writers.findByPrimaryKey("SUNW");

        assertEquals("SUNW", stock.getSymbol());
        // Stock and StockWriter are separate interfaces over the same row and must report the same
        // four values.
        assertArrayEquals(new double[] { 50.5, 50.5, 50.5, 1200 }, quote(stock));
        assertEquals("SUNW", writer.getSymbol());
        assertArrayEquals(new double[] { 50.5, 50.5, 50.5, 1200 }, quote(writer));
    }

    @Test
    void updateStoresTheQuoteAndWidensTheRange() throws Exception {
        StockWriter writer = writers.create("IBM", 100, 5000);
        Stock stock = stocks.findByPrimaryKey("IBM");

        writer.updateStock(120, 7000);
        // 120 exceeds the high of 100, so both the price and the high become 120 while the low
        // stays 100.
        assertArrayEquals(new double[] { 120, 120, 100, 7000 }, row("IBM"));
        // The Stock found before the update reports the new quote too.
        assertArrayEquals(new double[] { 120, 120, 100, 7000 }, quote(stock));

        writers.findByPrimaryKey("IBM").updateStock(90, 300);
        // 90 is below the low of 100, so the low drops to 90 while the high keeps 120.
        assertArrayEquals(new double[] { 90, 120, 90, 300 }, row("IBM"));
        assertArrayEquals(new double[] { 90, 120, 90, 300 }, quote(stock));

        writer.updateStock(110, 400);
        // 110 lies between 90 and 120, so only the price and the last value change.
        assertArrayEquals(new double[] { 110, 120, 90, 400 }, row("IBM"));
    }

    @Test
    void removeDeletesTheRowSoThatTheStockIsGone() throws Exception {
        StockWriter writer = writers.create("IBM", 100, 5000);
        writers.create("SUNW", 50.5, 1200);
        Stock stock = stocks.findByPrimaryKey("IBM");

        writer.remove();
        assertNull(row("IBM"));
        assertThrows(ObjectNotFoundException.class, () -> stocks.findByPrimaryKey("IBM"));
        // The Stock found before is stale: its EJB object maps the missing row.
        assertThrows(NoSuchObjectException.class, () -> stock.getPrice());

        // Removing by key through the home deletes the row just as removing through the bean does.
        writers.remove("SUNW");
        assertNull(row("SUNW"));
        assertThrows(ObjectNotFoundException.class, () -> stocks.findByPrimaryKey("SUNW"));

        // The row is already deleted, so a second remove fails instead of passing silently.
        assertThrows(RemoveException.class, () -> writer.remove());
        // A key that never had a row fails the same way.
        assertThrows(RemoveException.class, () -> writers.remove("MSFT"));
    }

    @Test
    void storesTellWhetherARowExistsAndRefuseToChangeAMissingOne() throws Exception {
        writers.create("IBM", 100, 5000);
        StockPSWebLogic_CMP_RDBMS stockStore = (StockPSWebLogic_CMP_RDBMS) client.stockHome.getEJBStore();
        StockWriterPSWebLogic_CMP_RDBMS writerStore =
            (StockWriterPSWebLogic_CMP_RDBMS) client.writerHome.getEJBStore();

        assertTrue(stockStore.exists("IBM"));
        assertFalse(stockStore.exists("SUNW"));
        assertTrue(writerStore.exists("IBM"));
        assertFalse(writerStore.exists("SUNW"));

        // Updating or removing a missing key fails with KeyNotFoundException, and the check below
        // shows these failures leave the existing row untouched.
        assertThrows(KeyNotFoundException.class, () -> stockStore.update("SUNW", new StockBean()));
        assertThrows(KeyNotFoundException.class, () -> stockStore.remove((Object) "SUNW"));
        assertThrows(KeyNotFoundException.class, () -> writerStore.update("SUNW", new StockWriterBean()));
        assertThrows(KeyNotFoundException.class, () -> writerStore.remove((Object) "SUNW"));
        assertArrayEquals(new double[] { 100, 100, 100, 5000 }, row("IBM"));
    }

}
