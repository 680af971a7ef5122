package examples.ejb.extensions.readMostly;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The start: one client session over both beans.
 */
class ClientTest {

    @Test
    void mainPostsEachQuoteReadsItBackAndRemovesTheStocks() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            Client.main(new String[] { "IBM", "100", "5000", "SUNW", "50.5", "1200", "IBM", "90", "300" });
        } finally {
            System.setOut(out);
        }
        String eol = System.lineSeparator();
        assertEquals(
            "IBM: price 100.0, 52-week high 100.0, 52-week low 100.0, volume 5000" + eol
            + "SUNW: price 50.5, 52-week high 50.5, 52-week low 50.5, volume 1200" + eol
            + "IBM: price 90.0, 52-week high 100.0, 52-week low 90.0, volume 300" + eol
            + "IBM removed: Could not find EJB with primary key IBM" + eol
            + "SUNW removed: Could not find EJB with primary key SUNW" + eol,
            printed.toString());
    }

}
