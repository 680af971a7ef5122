package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodInfo;
import weblogic.utils.PlatformConstants;

/**
 * This class is the remote extension class for the 
 * single Stock bean represented by Stock.
 *
 * @see     Stock
 * @see     StockBeanHomeImpl 
 */

public class StockBeanEOImpl
    extends weblogic.ejb.internal.EntityEJBObject
    implements Stock, weblogic.ejb.internal.MethodConstants {

    private StockBeanHomeImpl home;

    /**
     * home stays null until setEJBHome is called.
     */
    public StockBeanEOImpl() {
        super();
    }

    /**
     * Any home that is not a StockBeanHomeImpl fails here with a ClassCastException.
     */
    public StockBeanEOImpl(EJBHomeImpl home) throws Exception {
        super(home);
        this.home = (StockBeanHomeImpl)home;
    }

    public void setup() { }

    public void setEJBHome(EJBHome h) {
        super.setEJBHome(h);
        // This keeps the typed reference in step with the home set on the superclass. The cast
        // fails for any other home class.
        this.home = (StockBeanHomeImpl) h;
    }

    /**
     * Returns the symbol for this stock.
     *
     * @returns the symbol of thisbean
     * @exception java.rmi.RemoteException this method must throw this exception
     */
    public String getSymbol() 
        throws java.rmi.RemoteException {

        Transaction  tx = null;
        Transaction  oldTx = null;
        EJBContext ctx = null;
        // The lookup key must match the method's signature text exactly, including the empty
        // parentheses.
        MethodInfo info = super.findMethodInfo("getSymbol()");
        String result = null;
        Throwable throwable = null;
        try {
            // A failure here is thrown before preInvoke, so postInvoke is not called for this
            // call.
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch (Exception e) {
            throw new java.rmi.RemoteException(
                "Unable to obtain current transaction: "+e.getMessage());
        }
        // The bean call is wrapped in a catch of Throwable so any failure in preInvoke or the bean
        // reaches postInvoke, which decides what the caller sees.
        try {
            ctx = super.preInvoke(info, 0);
            // This is read after preInvoke so that postInvoke gets both the caller's transaction
            // (tx) and the one left on the thread once preInvoke has run.
            oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
            /*
             * The actual work happens in the following statement.
             */
            result = ((StockBean)(ctx.getBean())).getSymbol();
        } catch (Throwable tt) {
            // A bean failure is not rethrown here. If postInvoke returns normally, the method
            // returns the default result, null for getSymbol and 0 for the numeric getters.
            throwable = tt;
        } 
        try {
            // This always runs, even when preInvoke threw and ctx is still null, so per-call
            // cleanup is never skipped.
            super.postInvoke(ctx, tx, oldTx, info, throwable);
        } catch (Exception e) {
            // A RemoteException is passed through unchanged. Any other exception is wrapped in an
            // UnexpectedException whose message carries the full stack trace.
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            // The bean's class and method name are spelled out so the message identifies which
            // call failed.
            throw new UnexpectedException(
                    "Unexpected exception in examples.ejb.extensions.readMostly.StockBean.getSymbol():"+
                    PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
        return result;
    }


    /**
     * Returns the current stock price for this stock.
     *
     * @returns the curerent price of this bean
     */
    public double getPrice()
        throws java.rmi.RemoteException {

        Transaction  tx = null;
        Transaction  oldTx = null;
        EJBContext ctx = null;
        // Same steps as getSymbol: capture tx, preInvoke, capture oldTx, call the bean, then
        // postInvoke with any Throwable.
        MethodInfo info = super.findMethodInfo("getPrice()");
        double result = 0;
        Throwable throwable = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch (Exception e) {
            throw new java.rmi.RemoteException(
                "Unable to obtain current transaction: "+e.getMessage());
        }
        try {
            ctx = super.preInvoke(info, 0);
            oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
            /*
             * The actual work happens in the following statement.
             */
            result = ((StockBean)(ctx.getBean())).getPrice();
        } catch (Throwable tt) {
            throwable = tt;
        } 
        try {
            super.postInvoke(ctx, tx, oldTx, info, throwable);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            throw new UnexpectedException(
                    "Unexpected exception in examples.ejb.extensions.readMostly.StockBean.getPrice():"+
                    PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
        return result;
    }

    /**
     * Returns the high for this period for this stock.
     *
     * @returns the high price of this bean for the last 52 weeks
     */
    public double get52weekHigh()
        throws java.rmi.RemoteException {

        Transaction  tx = null;
        Transaction  oldTx = null;
        EJBContext ctx = null;
        // Same steps as getSymbol. On a swallowed bean failure this returns 0.
        MethodInfo info = super.findMethodInfo("get52weekHigh()");
        double result = 0;
        Throwable throwable = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch (Exception e) {
            throw new java.rmi.RemoteException(
                "Unable to obtain current transaction: "+e.getMessage());
        }
        try {
            ctx = super.preInvoke(info, 0);
            oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
            /*
             * The actual work happens in the following statement.
             */
            result = ((StockBean)(ctx.getBean())).get52weekHigh();
        } catch (Throwable tt) {
            throwable = tt;
        } 
        try {
            super.postInvoke(ctx, tx, oldTx, info, throwable);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            throw new UnexpectedException(
                    "Unexpected exception in examples.ejb.extensions.readMostly.StockBean.get52weekHigh():"+
                    PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
        return result;
    }



    /**
     * Returns the low for this period for this stock.
     *
     * @returns the low price of this bean for the last 52 weeks
     */
    public double get52weekLow()
        throws java.rmi.RemoteException {

        Transaction  tx = null;
        Transaction  oldTx = null;
        EJBContext ctx = null;
        // Same steps as getSymbol. On a swallowed bean failure this returns 0.
        MethodInfo info = super.findMethodInfo("get52weekLow()");
        double result = 0;
        Throwable throwable = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch (Exception e) {
            throw new java.rmi.RemoteException(
                "Unable to obtain current transaction: "+e.getMessage());
        }
        try {
            ctx = super.preInvoke(info, 0);
            oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
            /*
             * The actual work happens in the following statement.
             */
            result = ((StockBean)(ctx.getBean())).get52weekLow();
        } catch (Throwable tt) {
            throwable = tt;
        } 
        try {
            super.postInvoke(ctx, tx, oldTx, info, throwable);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            throw new UnexpectedException(
                    "Unexpected exception in examples.ejb.extensions.readMostly.StockBean.get52weekLow():"+
                    PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
        return result;
    }


    /**
     * Returns the volume of trades for this stock.
     *
     * @returns the volume of trades of this bean
     */
    public long getVolume()
        throws java.rmi.RemoteException {

        Transaction  tx = null;
        Transaction  oldTx = null;
        EJBContext ctx = null;
        // Same steps as getSymbol. On a swallowed bean failure this returns 0.
        MethodInfo info = super.findMethodInfo("getVolume()");
        long result = 0;
        Throwable throwable = null;
        try {
            tx = weblogic.transaction.utils.TxUtils.getTransaction();
        } catch (Exception e) {
            throw new java.rmi.RemoteException(
                "Unable to obtain current transaction: "+e.getMessage());
        }
        try {
            ctx = super.preInvoke(info, 0);
            oldTx = weblogic.transaction.utils.TxUtils.getTransaction();
            /*
             * The actual work happens in the following statement.
             */
            result = ((StockBean)(ctx.getBean())).getVolume();
        } catch (Throwable tt) {
            throwable = tt;
        } 
        try {
            super.postInvoke(ctx, tx, oldTx, info, throwable);
        } catch (Exception e) {
            if (e instanceof RemoteException)
                throw (RemoteException) e;
            throw new UnexpectedException(
                    "Unexpected exception in examples.ejb.extensions.readMostly.StockBean.getVolume():"+
                    PlatformConstants.EOL+
                    weblogic.utils.StackTraceUtils.throwable2StackTrace(e), e);
        }
        return result;
    }


    /**
     * Removes this bean.
     *
     * @exception RemoteException this method must throw this exception as defined by the interface
     * @exception RemoveException this method must throw this exception as defined by the interface
     */
    public void remove()
        throws RemoteException, 
               RemoveException {
        /*
         * Call the implementation method.
         */
        super.remove(super.findMethodInfo("ejbRemove()"));
    }

}
