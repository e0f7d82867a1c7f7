package app.update;

import android.net.Uri;

/**
 * Where the system updater publishes its update rows.
 */
public final class UpdateContract {
    public static final String AUTHORITY = "sau.updates";

    public static final class Updates {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/updates");
    }
}
