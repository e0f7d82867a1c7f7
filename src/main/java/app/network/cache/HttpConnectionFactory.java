/*
 * Opens a GET connection for a URL string and wraps it in an HttpResponseReader. connect() runs
 * before returning, so a malformed URL or a connection failure surfaces here as an IOException.
 */
package app.network.cache;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpConnectionFactory implements ConnectionFactory {

    @NonNull
    public ResponseReader openConnection(@NonNull String url) throws IOException {
        URL urlObj = new URL(url);
        HttpURLConnection urlConnection = (HttpURLConnection) urlObj.openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new HttpResponseReader(urlConnection);
    }

}
