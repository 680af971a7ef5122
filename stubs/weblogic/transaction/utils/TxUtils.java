/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.transaction.utils;

import javax.transaction.Transaction;

/**
 * Transaction helpers. The stand-in has no transaction manager and begins no
 * transaction, so each call of a bean runs on its own and is stored at its end.
 */
public class TxUtils {

    /**
     * Returns the calling thread's transaction: none, since none is ever begun here.
     */
    public static Transaction getTransaction() {
        return null;
    }

}
