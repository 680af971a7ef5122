package examples.ejb.extensions.readMostly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

import weblogic.rmi.ConnectException;
import weblogic.rmi.extensions.ServerObjectReference;

/**
 * The cluster service stubs, which forward each call to their delegate.
 */
class ServiceStubTest extends DeployedTestBase {

    private Stock stubOf(Stock object) throws Exception {
        return new StockBeanEOImpl_ServiceStub(
            new StockBeanEOImpl_WLStub(ServerObjectReference.export(object)));
    }

    @Test
    void serviceStubForwardsToItsDelegateAndSurvivesSerialization() throws Exception {
        writers.create("IBM", 100, 5000);
        Stock stub = stubOf(stocks.findByPrimaryKey("IBM"));
        assertEquals(100, stub.getPrice());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(stub);
        out.close();
        Stock copy = (Stock) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        writers.findByPrimaryKey("IBM").updateStock(120, 7000);
        assertEquals(120, copy.getPrice());
        assertEquals("IBM", copy.getPrimaryKey());
    }

    @Test
    void serviceStubPassesBeanFailuresAndWrapsServerOnes() throws Exception {
        ObjectNotFoundException notFound =
            assertThrows(ObjectNotFoundException.class, () -> stocks.findByPrimaryKey("IBM"));
        assertEquals("Could not find EJB with primary key IBM", notFound.getMessage());

        RemoteException noDelegate = assertThrows(RemoteException.class,
            () -> new StockBeanHomeImpl_ServiceStub(null).findByPrimaryKey("IBM"));
        assertInstanceOf(ConnectException.class, noDelegate.getCause());

        // A delegate on an object with no skeleton fails in the server's RMI.
        Stock unreachable = new StockBeanEOImpl_ServiceStub(
            new StockBeanEOImpl_WLStub(ServerObjectReference.export(client.stockHome)));
        RemoteException wrapped = assertThrows(RemoteException.class, () -> unreachable.getPrice());
        assertInstanceOf(weblogic.rmi.RemoteException.class, wrapped.getCause());

        // A removed row fails in the bean's EJB object, and that failure comes back as it is.
        writers.create("IBM", 100, 5000);
        Stock stale = stubOf(stocks.findByPrimaryKey("IBM"));
        writers.remove("IBM");
        assertSame(NoSuchObjectException.class,
            assertThrows(RemoteException.class, () -> stale.getPrice()).getClass());
    }

    @Test
    void homeServiceStubsLookTheirMethodsUpAgainWhenTheFirstLookupFails() throws Exception {
        assertLookupsRetriedAfterAFailure(StockBeanHomeImpl_ServiceStub.class.getName(), "javax.ejb.Handle");
        assertLookupsRetriedAfterAFailure(StockWriterBeanHomeImpl_ServiceStub.class.getName(), "javax.ejb.Handle");
    }

}
