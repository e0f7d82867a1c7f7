package app.telrilin;

import android.provider.Settings;

import com.oplus.utils.reflect.RefClass;

/**
 * TelriLin's binding for the Secure table; loading it binds against Settings.Secure.
 */
public class SecureTelriLin {

  public static final int version;

  static {
    version = 0;
    // Binding runs once, on first class initialization, after version is set.
    RefClass.load(SecureTelriLin.class, Settings.Secure.class);
  }
}
