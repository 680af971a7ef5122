/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.extensions;

/**
 * One bean instance as the container holds it, with its primary key.
 * Not a javax.ejb.EJBContext.
 */
public interface EJBContext {

    public Object getBean();

    public Object getPrimaryKey();

}
