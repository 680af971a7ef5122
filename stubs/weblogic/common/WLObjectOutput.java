/*
 * Stand-in for the application server: a plain replacement for the part of
 * the server that this example calls, not the server itself.
 */
package weblogic.common;

import java.io.IOException;

/**
 * The server's own object stream. Nothing here implements it, so the service
 * stubs write with plain serialization.
 */
public interface WLObjectOutput {

    public void writeObjectWL(Object value) throws IOException;

}
