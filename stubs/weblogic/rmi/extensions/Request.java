/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.rmi.extensions;

import weblogic.rmi.RemoteException;

/**
 * One call of a server object: the stub writes the arguments into it, then
 * sendReceive() hands them to the skeleton of the object's class.
 */
public class Request extends ValueStream {

    private final ServerObjectReference target;
    private final int methodId;

    Request(ServerObjectReference target, int methodId) {
        super(false);
        this.target = target;
        this.methodId = methodId;
    }

    /**
     * Runs the call through the skeleton and returns its result. What the
     * skeleton throws, the bean's own exceptions included, reaches the caller.
     */
    public WRMIInputStream sendReceive() throws Throwable {
        Class implementationClass = target.getImplementation().getClass();
        Skeleton skeleton;
        try {
            skeleton = (Skeleton) Class.forName(implementationClass.getName() + "_WLSkel", true,
                implementationClass.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RemoteException("No skeleton for " + implementationClass.getName(), e);
        }
        ValueStream response = new ValueStream(true);
        skeleton.invoke(target, methodId, this, response);
        return response;
    }

}
