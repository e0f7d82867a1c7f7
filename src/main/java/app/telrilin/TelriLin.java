/*
 * Holds version constants whose static initializers pass the nested class and Settings.Global to
 * RefClass.load. Initializing TelriLin reads GlobalSettingsBinding.version, which forces that
 * binding to run, and any exception raised along the way is logged.
 */
package app.telrilin;

import android.provider.Settings;
import android.util.Log;

import com.oplus.utils.reflect.RefClass;

import reflect.ReflectHelper;

public class TelriLin {

  public static final int version;

  static {
    version = 0;
    try {
      if (!ReflectHelper.isSupported()) {
        int helperVersion = ReflectHelper.version;
        int globalVersion = GlobalSettingsBinding.version;
        throw null;
      }
      int globalVersion = GlobalSettingsBinding.version;
      throw null;
    } catch (Exception e) {
      // The exception is only logged, so class initialization still completes and version stays 0.
      Log.e("TelriLin", e.toString());
    }
  }

  public static class GlobalSettingsBinding {
    public static final int version;

    static {
      version = 0;
      RefClass.load(GlobalSettingsBinding.class, Settings.Global.class);
    }
  }
}
