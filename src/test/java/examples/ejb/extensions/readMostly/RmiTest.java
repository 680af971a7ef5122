package examples.ejb.extensions.readMostly;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.junit.jupiter.api.Test;

import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.ServerObjectReference;

/**
 * Calls through the generated RMI stubs and skeletons.
 */
class RmiTest extends DeployedTestBase {

    @Test
    void stockWriterStubGivesWhatItsObjectGives() throws Throwable {
        StockWriter object = writers.create("IBM", 100, 5000);
        StockWriter stub = new StockWriterBeanEOImpl_WLStub(ServerObjectReference.export(object));

        assertEquals("IBM", stub.getSymbol());
        assertArrayEquals(quote(object), quote(stub));
        stub.updateStock(90, 300);
        assertArrayEquals(new double[] { 90, 100, 90, 300 }, row("IBM"));
        assertArrayEquals(new double[] { 90, 100, 90, 300 }, quote(object));
        assertEquals("IBM", stub.getPrimaryKey());
        assertTrue(stub.isIdentical(object));
        assertFalse(stub.isIdentical(writers.create("SUNW", 50.5, 1200)));
        assertSame(client.writerHome, stub.getEJBHome());
        assertSame(object, stub.getHandle().getEJBObject());

        stub.remove();
        assertNull(row("IBM"));
        assertThrows(RemoveException.class, () -> stub.remove());
    }

    @Test
    void stockStubGivesWhatItsObjectGives() throws Throwable {
        writers.create("IBM", 100, 5000).updateStock(120, 7000);
        Stock object = stocks.findByPrimaryKey("IBM");
        Stock stub = new StockBeanEOImpl_WLStub(ServerObjectReference.export(object));

        assertEquals("IBM", stub.getSymbol());
        assertArrayEquals(new double[] { 120, 120, 100, 7000 }, quote(stub));
        assertEquals("IBM", stub.getPrimaryKey());
        assertTrue(stub.isIdentical(object));
        assertSame(client.stockHome, stub.getEJBHome());

        stub.remove();
        assertNull(row("IBM"));
    }

    @Test
    void writerHomeSkeletonCreatesAndFindsAndRefusesBadCalls() throws Throwable {
        RemoteObjectReference home = ServerObjectReference.export(client.writerHome);

        Request create = home.getRequest(null, 1);
        create.writeString("IBM");
        create.writeDouble(100);
        create.writeLong(5000);
        Object created = create.sendReceive().readObject(StockWriter.class);
        assertInstanceOf(StockWriterBeanEOImpl_WLStub.class, created);
        ((StockWriter) created).updateStock(120, 7000);
        assertArrayEquals(new double[] { 120, 120, 100, 7000 }, row("IBM"));

        Request find = home.getRequest(null, 2);
        find.writeString("IBM");
        StockWriter found = (StockWriter) find.sendReceive().readObject(StockWriter.class);
        assertTrue(found.isIdentical((StockWriter) created));

        Request missing = home.getRequest(null, 2);
        missing.writeString("SUNW");
        assertThrows(ObjectNotFoundException.class, () -> missing.sendReceive());

        Request mistyped = home.getRequest(null, 1);
        mistyped.writeString("SUNW");
        mistyped.writeLong(5000);
        assertThrows(UnmarshalException.class, () -> mistyped.sendReceive());
        assertNull(row("SUNW"));

        assertThrows(UnmarshalException.class, () -> home.getRequest(null, 9).sendReceive());
        RemoteObjectReference object = ServerObjectReference.export(writers.findByPrimaryKey("IBM"));
        assertThrows(UnmarshalException.class, () -> object.getRequest(null, 14).sendReceive());
    }

    @Test
    void stubsLookTheirMethodsUpAgainWhenTheFirstLookupFails() throws Exception {
        assertLookupsRetriedAfterAFailure(StockBeanEOImpl_WLStub.class.getName(), "javax.ejb.EJBHome");
        assertLookupsRetriedAfterAFailure(StockWriterBeanEOImpl_WLStub.class.getName(), "javax.ejb.EJBHome");
    }

}
