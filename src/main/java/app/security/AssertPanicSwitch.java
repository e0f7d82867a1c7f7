/*
 * Keeps a process-wide flag that mirrors a boolean system property, read once at register and
 * again each time a system setting changes.
 */
package app.security;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemProperties;
import android.provider.Settings;

public class AssertPanicSwitch {

    /**
     * Volatile, so a write made on the observer's thread is seen by readers on other threads.
     */
    public static volatile boolean panicEnabled = false;

    public static void register(Context context) {
        panicEnabled = SystemProperties.getBoolean("persist.sys.assert.panic", false);

        Uri uri = Settings.System.getUriFor("log_switch_type");

        ContentResolver cr = context.getContentResolver();
        // With a null handler, onChange runs on whichever thread delivers the notification, and
        // false limits the observer to this exact URI.
        cr.registerContentObserver(uri, false, new PanicSwitchObserver());
    }

    // Re-reads the panic property whenever the log switch setting changes
    public static class PanicSwitchObserver extends ContentObserver {

        public PanicSwitchObserver() {
            super(null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            panicEnabled = SystemProperties.getBoolean("persist.sys.assert.panic", false);
        }
    }
}
