package examples.ejb.extensions.readMostly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * With a read timeout, Stock serves the quote it loaded until the timeout
 * runs out, while StockWriter always reads the row.
 */
class ReadTimeoutTest extends DeployedTestBase {

    int readTimeout() {
        return 3600;
    }

    @Test
    void stockServesItsCachedQuoteWithinTheReadTimeout() throws Exception {
        StockWriter writer = writers.create("IBM", 100, 5000);
        Stock stock = stocks.findByPrimaryKey("IBM");
        assertEquals(100, stock.getPrice());

        writer.updateStock(120, 7000);
        assertEquals(120, writer.getPrice());
        assertEquals(100, stock.getPrice());
        assertSame(stock, stocks.findByPrimaryKey("IBM"));
        assertEquals(100, stocks.findByPrimaryKey("IBM").getPrice());
    }

}
