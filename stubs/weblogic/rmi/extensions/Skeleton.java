/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

/**
 * The server's side of a generated stub: it reads the arguments of a
 * numbered method, calls the object and writes the result.
 */
public abstract class Skeleton {

    public abstract OutgoingResponse invoke(ServerObjectReference target, int methodId,
        IncomingRequest request, OutgoingResponse response) throws Throwable;

    protected abstract int get_weblogic_template_version();

    /**
     * Names a method number in messages.
     */
    protected String methodInfo(int methodId) {
        return getClass().getName() + " method " + methodId;
    }

}
