/*
 * Exposes the stock entity's business methods to remote callers by wrapping each call on the bean
 * instance in container bookkeeping. Every business method follows the same sequence. It records
 * the caller's transaction, looks up method info by the bean-side signature, runs preInvoke to
 * obtain an EJBContext, calls the bean held by that context, and then always calls postInvoke with
 * both transactions and any failure. Failures after the first transaction read are captured in t
 * rather than thrown, so they surface only through what postInvoke throws. Exceptions from
 * postInvoke pass on as RemoteException (or CreateException for create), or are wrapped in
 * UnexpectedException.
 */
package examples.ejb.extensions.readMostly;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EntityEJBObject;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class StockWriterBeanEOImpl extends EntityEJBObject implements StockWriter, MethodConstants {
  /**
   * Home typed as the stock home; it is null after the no-argument constructor until setEJBHome
   * runs, and both setters throw ClassCastException for any other home type.
   */
  private StockWriterBeanHomeImpl _home;

  public StockWriterBeanEOImpl() {
  }


  public StockWriterBeanEOImpl(EJBHomeImpl home) throws Exception {
    super(home);
    this._home = (StockWriterBeanHomeImpl) home;
  }


  /**
   * Updates the superclass's home first, then keeps the typed copy so the two stay in step.
   */
  public void setEJBHome(EJBHome home) {
    super.setEJBHome(home);
    this._home = (StockWriterBeanHomeImpl) home;
  }


  /**
   * Runs ejbCreate, then postCreate with the key read from the bean, then ejbPostCreate, all
   * between one preInvoke and one postInvoke.
   */
  public void create(String symbol, double price, long volume)
    throws CreateException, RemoteException {

    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      // Read before preInvoke so postInvoke receives the caller's transaction alongside the one in
      // effect afterwards; a failure here throws RemoteException carrying only the cause's
      // message, and neither preInvoke nor postInvoke runs.
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    // Method info is keyed by the bean-side signature, the name plus parameter types joined by
    // commas without spaces, so create looks up ejbCreate rather than create.
    mi = super.findMethodInfo(
      "ejbCreate(java.lang.String,double,long)"
      );

    try {
      // create passes 1 to preInvoke, while every business method below passes 0.
      ctx = this.preInvoke(mi, 1);
      // Read again after preInvoke so postInvoke is given the transaction in effect for the bean
      // call.
      newXA = TxUtils.getTransaction();
      StockWriterBean bean = (StockWriterBean) ctx.getBean();

      // The primary key is the bean's symbol field
      Object primkey = null;
      try {
        bean.ejbCreate(symbol, price, volume);
        // The primary key is the symbol field; a null symbol gives a null key.
        primkey = bean.symbol;
      } catch (Throwable ex) {
        // Wrapping ejbCreate's failure sends it to the outer catch like any other failure, so
        // postCreate and ejbPostCreate are skipped and postInvoke still runs.
        throw new PreInvokeException(ex);
      }
      this.postCreate(ctx, primkey, mi);
      // The bean is fetched from ctx again after postCreate instead of reusing the earlier
      // reference, so ejbPostCreate runs on whatever instance ctx holds at that point.
      bean = (StockWriterBean) ctx.getBean();
      bean.ejbPostCreate(symbol, price, volume);

    } catch (Throwable theException) {
      // Storing the failure instead of throwing it means postInvoke always runs; the failure
      // reaches the caller only if postInvoke throws.
      t =  theException;
    }

    try {
      // ctx is still null here when preInvoke itself failed, and newXA is null when the failure
      // came before the second transaction read.
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      // Only Exception is caught, so an Error from postInvoke propagates unchanged;
      // RemoteException and CreateException keep their types, and anything else becomes an
      // UnexpectedException whose message is the method name, the platform line separator and the
      // full stack trace text.
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else if (pe instanceof CreateException)
        throw (CreateException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean.create():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

  }


  public double get52weekHigh() throws RemoteException {
    // Stays 0 unless the bean call completes; that 0 is returned if the call fails and postInvoke
    // does not throw.
    double result = 0;


    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    mi = super.findMethodInfo(
      "get52weekHigh()"
      );

    try {
      ctx = this.preInvoke(mi, 0);
      newXA = TxUtils.getTransaction();
      result = ((StockWriterBean) ctx.getBean()).get52weekHigh();
    } catch (Throwable theException) {
      t =  theException;
    }

    try {
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      // Same translation as in create, minus the CreateException branch, which this method does
      // not declare.
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean." +
        "get52weekHigh():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

    return result;
  }


  public void updateStock(double price, long volume) throws RemoteException {

    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    mi = super.findMethodInfo(
      "updateStock(double,long)"
      );

    // With nothing to return, success here is decided entirely by whether postInvoke throws.
    try {
      ctx = this.preInvoke(mi, 0);
      newXA = TxUtils.getTransaction();
      ((StockWriterBean) ctx.getBean()).updateStock(price, volume);
    } catch (Throwable theException) {
      t =  theException;
    }

    try {
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean.updateStock():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

  }


  public long getVolume() throws RemoteException {
    long result = 0;


    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    mi = super.findMethodInfo(
      "getVolume()"
      );

    try {
      ctx = this.preInvoke(mi, 0);
      newXA = TxUtils.getTransaction();
      result = ((StockWriterBean) ctx.getBean()).getVolume();
    } catch (Throwable theException) {
      t =  theException;
    }

    try {
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean." +
        "getVolume():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

    return result;
  }


  public double get52weekLow() throws RemoteException {
    double result = 0;


    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    mi = super.findMethodInfo(
      "get52weekLow()"
      );

    try {
      ctx = this.preInvoke(mi, 0);
      newXA = TxUtils.getTransaction();
      result = ((StockWriterBean) ctx.getBean()).get52weekLow();
    } catch (Throwable theException) {
      t =  theException;
    }

    try {
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean." +
        "get52weekLow():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

    return result;
  }


  public String getSymbol() throws RemoteException {
    // Stays null unless the bean call completes, so a failure that postInvoke does not rethrow
    // makes getSymbol return null.
    String result = null;


    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    mi = super.findMethodInfo(
      "getSymbol()"
      );

    try {
      ctx = this.preInvoke(mi, 0);
      newXA = TxUtils.getTransaction();
      result = ((StockWriterBean) ctx.getBean()).getSymbol();
    } catch (Throwable theException) {
      t =  theException;
    }

    try {
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean." +
        "getSymbol():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

    return result;
  }


  public void setup() {
  }

  public double getPrice() throws RemoteException {
    double result = 0;


    MethodInfo mi = null;
    EJBContext ctx = null;
    Transaction oldXA = null;
    Transaction newXA = null;
    Throwable t = null;

    try {
      oldXA = TxUtils.getTransaction();
    } catch (Exception ex) {
      throw new RemoteException("Unable to obtain current transaction: " +
        ex.getMessage()
        );
    }

    mi = super.findMethodInfo(
      "getPrice()"
      );

    try {
      ctx = this.preInvoke(mi, 0);
      newXA = TxUtils.getTransaction();
      result = ((StockWriterBean) ctx.getBean()).getPrice();
    } catch (Throwable theException) {
      t =  theException;
    }

    try {
      this.postInvoke(ctx, oldXA, newXA, mi, t);
    } catch (Exception pe) {
      if (pe instanceof RemoteException)
        throw (RemoteException) pe;
      else throw  new UnexpectedException("Unexpected exception in " +
        "examples.ejb.extensions.readMostly.StockWriterBean." +
        "getPrice():" +
        PlatformConstants.EOL +
        StackTraceUtils.throwable2StackTrace(pe), pe);

    }

    return result;
  }


  public void remove() throws RemoteException, RemoveException {
      // Looks up the ejbRemove() info and leaves the removal sequence to the superclass; unlike
      // the other methods, this method captures no transaction and calls neither preInvoke nor
      // postInvoke.
      MethodInfo mi = super.findMethodInfo("ejbRemove()");
      super.remove(mi);
  }
  

}
