package examples.ejb.extensions.readMostly;

import java.io.InputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;

import weblogic.ejb.deployment.dd.BeanDescriptor;

/**
 * This class starts the example. It first does the server's part, with
 * the stand-in for the server in stubs/: it creates StockTable and deploys
 * the read-only Stock bean and the read-write StockWriter bean over it.
 * Then it plays one client session: it posts each quote of its arguments
 * through StockWriter, reads it back through Stock, and at the end removes
 * the stocks it posted.
 *
 * Settings: the system property readMostly.jdbcUrl names the database
 * (an H2 database in memory by default), and readMostly.readTimeout how
 * many seconds Stock serves a quote from its cache (0 by default, so each
 * read sees the latest row).
 *
 * @see     Stock
 * @see     StockWriter
 */
public class Client {

    static final String DEFAULT_URL = "jdbc:h2:mem:readMostly;DB_CLOSE_DELAY=-1";

    /** The homes as the server deploys them. */
    final StockBeanHomeImpl stockHome = new StockBeanHomeImpl();
    final StockWriterBeanHomeImpl writerHome = new StockWriterBeanHomeImpl();

    /**
     * Does the server's part: creates StockTable on the database and
     * deploys both beans on it.
     *
     * @param jdbcUrl the database that holds StockTable
     * @param readTimeoutSeconds how long Stock serves a quote from its cache
     */
    Client(String jdbcUrl, int readTimeoutSeconds) throws Exception {
        createTable(jdbcUrl);
        stockHome.deploy(new BeanDescriptor("readMostly.StockHome", StockHome.class, Stock.class,
            StockBean.class, StockBeanEOImpl.class, jdbcUrl, true, readTimeoutSeconds),
            new StockPSWebLogic_CMP_RDBMS());
        writerHome.deploy(new BeanDescriptor("readMostly.StockWriterHome", StockWriterHome.class,
            StockWriter.class, StockWriterBean.class, StockWriterBeanEOImpl.class, jdbcUrl, false, 0),
            new StockWriterPSWebLogic_CMP_RDBMS());
    }

    private static void createTable(String jdbcUrl) throws Exception {
        InputStream in = Client.class.getResourceAsStream("/StockTable.sql");
        String ddl;
        try {
            ddl = new String(in.readAllBytes(), "UTF-8");
        } finally {
            in.close();
        }
        Connection con = DriverManager.getConnection(jdbcUrl);
        try {
            Statement stmt = con.createStatement();
            stmt.execute(ddl);
            stmt.close();
        } finally {
            con.close();
        }
    }

    /**
     * Plays one client session on the homes as a client receives them,
     * wrapped in their service stubs.
     *
     * @param args symbol, price and volume of each quote to post
     * @param out where the session prints what it reads
     */
    void run(String[] args, PrintStream out) throws Exception {
        StockHome stocks = new StockBeanHomeImpl_ServiceStub(stockHome);
        StockWriterHome writers = new StockWriterBeanHomeImpl_ServiceStub(writerHome);
        Map posted = new LinkedHashMap();

        for (int i = 0; i + 2 < args.length; i += 3) {
            String symbol = args[i];
            double price = Double.parseDouble(args[i + 1]);
            long volume = Long.parseLong(args[i + 2]);
            StockWriter writer;
            try {
                writer = writers.findByPrimaryKey(symbol);
                writer.updateStock(price, volume);
            } catch (ObjectNotFoundException notPostedYet) {
                writer = writers.create(symbol, price, volume);
            }
            posted.put(symbol, writer);

            Stock stock = stocks.findByPrimaryKey(symbol);
            out.println(stock.getSymbol() + ": price " + stock.getPrice()
                + ", 52-week high " + stock.get52weekHigh()
                + ", 52-week low " + stock.get52weekLow()
                + ", volume " + stock.getVolume());
        }

        for (Iterator it = posted.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            ((StockWriter) entry.getValue()).remove();
            try {
                stocks.findByPrimaryKey((String) entry.getKey());
                out.println(entry.getKey() + " removed, but Stock still finds it");
            } catch (ObjectNotFoundException e) {
                out.println(entry.getKey() + " removed: " + e.getMessage());
            }
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0 || args.length % 3 != 0) {
            System.out.println("Usage: Client symbol price volume [symbol price volume ...]");
            return;
        }
        new Client(System.getProperty("readMostly.jdbcUrl", DEFAULT_URL),
            Integer.getInteger("readMostly.readTimeout", 0).intValue()).run(args, System.out);
    }

}
