/*
 * A response that the caller ends by calling close.
 */
package app.network.cache;

public interface ResponseReader {

    void close();
}
