/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.ejb.deployment.dd;

/**
 * What the deployment descriptor tells the server of one entity bean.
 */
public class BeanDescriptor {

    private final String jndiName;
    private final Class homeInterface;
    private final Class remoteInterface;
    private final Class beanClass;
    private final Class ejbObjectClass;
    private final String jdbcUrl;
    private final boolean readOnly;
    private final int readTimeoutSeconds;

    /**
     * @param ejbObjectClass the generated EJB object class of the bean
     * @param jdbcUrl the database that holds the bean's table
     * @param readOnly whether the bean is never stored, and is reloaded from
     *        its row only when its read timeout has run out
     * @param readTimeoutSeconds how long a read-only bean's state is served from the cache
     */
    public BeanDescriptor(String jndiName, Class homeInterface, Class remoteInterface,
        Class beanClass, Class ejbObjectClass, String jdbcUrl,
        boolean readOnly, int readTimeoutSeconds) {
        this.jndiName = jndiName;
        this.homeInterface = homeInterface;
        this.remoteInterface = remoteInterface;
        this.beanClass = beanClass;
        this.ejbObjectClass = ejbObjectClass;
        this.jdbcUrl = jdbcUrl;
        this.readOnly = readOnly;
        this.readTimeoutSeconds = readTimeoutSeconds;
    }

    public String getJNDIName() {
        return jndiName;
    }

    public Class getHomeInterface() {
        return homeInterface;
    }

    public Class getRemoteInterface() {
        return remoteInterface;
    }

    public Class getBeanClass() {
        return beanClass;
    }

    public Class getEJBObjectClass() {
        return ejbObjectClass;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public int getReadTimeoutSeconds() {
        return readTimeoutSeconds;
    }

}
