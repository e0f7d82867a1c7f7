/*
 * Recomputes Logger's shared switches each time the observed content changes. Debug logging and
 * thread-name tags are both turned on if either of two system properties is true or the HamletLog
 * tag is loggable at debug level. The result is then logged at info level.
 */
package app.settings;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class HamletLogObserver extends ContentObserver {
   @Override
   public void onChange(boolean selfChange) {
      boolean logOnMsm = SettingsHelper.getBooleanProperty("persist.sys.assert.panic", false);
      boolean logOnMtk = SettingsHelper.getBooleanProperty("persist.sys.assert.enable", false);
      boolean logOnTag = Log.isLoggable("HamletLog", Log.DEBUG);
      // Example: both properties false but the tag loggable at DEBUG still gives true, which
      // enables both switches.
      boolean logEnabled = logOnMsm || logOnMtk || logOnTag;
      Logger.logDebugEnabled = logEnabled;
      Logger.logThreadEnabled = logEnabled;
      Log.i("HamletLog", "logOnMsm:" + logOnMsm + ", logOnMtk:" + logOnMtk + ", logOnTag:" + logOnTag + ", isLogDebug:" + logEnabled);
   }

   public HamletLogObserver(Handler handler) {
      super(handler);
   }
}
