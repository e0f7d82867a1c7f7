/*
 * Opens a connection to a URL as a ResponseReader, or throws IOException.
 */
package app.network.cache;

import java.io.IOException;

public interface ConnectionFactory {

    ResponseReader openConnection(String url) throws IOException;
}
