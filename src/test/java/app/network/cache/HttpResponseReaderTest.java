/*
 * Runs a loopback HTTP server to check the text a failed fetch reports as its body.
 */
package app.network.cache;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;

public class HttpResponseReaderTest {

    @Test
    public void failureWithoutAnErrorBodyGivesTheStatusLine() throws IOException {
        // Port 0 lets the system pick a free port, which getAddress reads back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends status 500 with no response body, so the failure text must come
            // from the status alone.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/anim.json";
            HttpResponseReader reader = (HttpResponseReader) new HttpConnectionFactory().openConnection(url);
            assertEquals("Unable to fetch " + url + ". Failed with 500\n", reader.readBody());
            reader.close();
        } finally {
            server.stop(0);
        }
    }
}
