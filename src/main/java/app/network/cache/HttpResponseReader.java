/*
 * Wraps an open HttpURLConnection. readBody returns null for a 2xx status; for any other status it
 * builds a message from the URL, the status code and the error body. The returned string therefore
 * only ever describes a failure, never the response content, and close disconnects the connection.
 */
package app.network.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import app.debuglog.DebugLog;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class HttpResponseReader implements ResponseReader {

    @NonNull public final HttpURLConnection connection;

    public HttpResponseReader(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    @Nullable
    public String readBody() {
        boolean valid = false;
        try {
            // Integer division groups statuses by their hundreds: 204 / 100 = 2 counts as valid,
            // 404 / 100 = 4 does not. If reading the code throws, valid stays false and the error
            // path runs.
            valid = connection.getResponseCode() / 100 == 2;
        } catch (IOException ex) {
            // ignore
        }

        if (!valid) {
            try {
                StringBuilder message = new StringBuilder();

                // getResponseCode is called again here; if it throws, the outer catch logs the
                // error and returns the exception's message instead.
                message.append("Unable to fetch ").append(connection.getURL())
                        .append(". Failed with ").append(connection.getResponseCode())
                        .append("\n");

                BufferedReader reader = null;
                try {
                    // getErrorStream is null when there is no error body; the message then ends
                    // after the status line.
                    InputStream errorBody = connection.getErrorStream();
                    // An empty stream stands in for a missing error body, so the read loop below
                    // needs no null check.
                    reader = new BufferedReader(new InputStreamReader(errorBody != null ? errorBody : new ByteArrayInputStream(new byte[0])));
                    StringBuilder errorStream = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line terminators, so each line gets '\n' again to keep
                        // the body's line breaks.
                        errorStream.append(line).append('\n');
                    }
                    message.append(errorStream.toString());
                } finally {
                    if (reader != null) {
                        try {
                            // A failure while closing is swallowed, so the message built so far is
                            // still returned.
                            reader.close();
                        } catch (Exception ex) {
                            // do nothing
                        }
                    }
                }

                return message.toString();
            } catch (IOException ex) {
                DebugLog.error("HttpResponseReader", "get error failed %s", ex);
                return ex.getMessage();
            }
        }

        return null;
    }

}
