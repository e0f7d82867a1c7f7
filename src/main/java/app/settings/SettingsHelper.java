/*
 * Wraps system properties, display density and settings writes so that callers need not check the
 * platform release. Each method branches on isHighApiLevel: above API 33 it calls the platform or
 * wrapper APIs directly, otherwise it uses older accessors. In the older branch, the put methods
 * write through the resolver from c_2.a() when ReflectHelper.isDirectAccessAvailable is true.
 * Otherwise they send a Request that names the settings table and the operation, with the key and
 * value in a Bundle, and report success from the Response.
 */
package app.settings;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import app.telrilin.SecureTelriLin;
import app.telrilin.TelriLin;

import com.oplus.epona.Request;
import com.oplus.epona.Response;
import com.oplus.wrapper.os.ServiceManager;
import com.oplus.wrapper.os.SystemProperties;
import com.oplus.wrapper.view.IWindowManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

import reflect.ReflectHelper;

import system.properties.SystemPropertyReader;

import windowmanager.WindowManagerNative;

public final class SettingsHelper {
   @JvmStatic
   public static final boolean isHighApiLevel() {
      // Example: API 33 returns false and API 34 returns true, so 34 is the first release on the
      // high path.
      return Build.VERSION.SDK_INT > 33;
   }

   @JvmStatic
   public static final int getDisplayDensity(int displayId) {
      if (isHighApiLevel()) {
         // Fetches the window service binder by name on every call and asks it for the given
         // display's initial density.
         return IWindowManager.Stub.asInterface(ServiceManager.getService("window")).getInitialDisplayDensity(displayId);
      } else {
         // Older releases ask through the legacy window-manager accessor.
         return WindowManagerNative.getInitialDisplayDensity(displayId);
      }
   }

   @JvmStatic
   public static final boolean getBooleanProperty(@NotNull String key, boolean def) {
      // The same key and default go to whichever reader runs.
      return isHighApiLevel() ? SystemProperties.getBoolean(key, def) : SystemPropertyReader.getSystemBooleanProperty(key, def);
   }

   @JvmStatic
   @NotNull
   public static final String getSystemProperty(@NotNull String key) {
      String value;
      if (isHighApiLevel()) {
         value = SystemProperties.get(key);
         // Throws rather than returning null, so the non-null return holds on both paths.
         Intrinsics.checkNotNullExpressionValue(value, "{\n            SystemProperties.get(key)\n        }");
      } else {
         value = SystemPropertyReader.getSystemProperty(key);
         Intrinsics.checkNotNullExpressionValue(value, "{\n            SystemProp…Native.get(key)\n        }");
      }

      return value;
   }

   @JvmStatic
   public static final boolean putGlobalString(@NotNull ContentResolver resolver, @NotNull String key, @NotNull String value) {
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      Intrinsics.checkNotNullParameter(key, "key");
      boolean success;
      if (isHighApiLevel()) {
         success = Settings.Global.putString(resolver, key, value);
      } else {
         // Reading this static field makes the JVM initialize TelriLin, if it is not already
         // initialized, before any write is attempted.
         int telriLinVersion = TelriLin.version;
         // The direct path writes with the resolver from c_2.a(), not with the caller's resolver
         // argument.
         if (ReflectHelper.isDirectAccessAvailable()) {
            success = Settings.Global.putString(com.oplus.epona.c_2.a().getContentResolver(), key, value);
         } else {
            // Reading this field likewise initializes ReflectHelper before the request is built.
            int reflectVersion = ReflectHelper.version;
            // Write the value through an Prinodor request
            Bundle bundle = new Bundle();
            bundle.putString("SETTINGS_KEY", key);
            bundle.putString("SETTINGS_VALUE", value);
            // The request names the Global table and putString; it is sent through c_2.c and its
            // Response is taken from a().
            Response response = com.oplus.epona.c_2.c(new Request("Settings.Global", "putString", bundle, null, null)).a();
            // When c() is false the bundle is not read and the result is false; a missing result
            // key in the bundle also reads as false.
            success = response.c() ? response.f.getBoolean("result") : false;
         }
      }

      return success;
   }

   @JvmStatic
   public static final boolean putSystemString(@NotNull ContentResolver resolver, @NotNull String key, @NotNull String value) {
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      Intrinsics.checkNotNullParameter(key, "key");
      boolean success;
      if (isHighApiLevel()) {
         // Only this branch uses the caller's resolver.
         success = Settings.System.putString(resolver, key, value);
      } else if (ReflectHelper.isDirectAccessAvailable()) {
         // Unlike putGlobalString, there is no TelriLin step before choosing between a direct
         // write and a request.
         success = Settings.System.putString(com.oplus.epona.c_2.a().getContentResolver(), key, value);
      } else {
         int reflectVersion = ReflectHelper.version;
         // Write the value through an Prinodor request
         Bundle bundle = new Bundle();
         bundle.putString("SETTINGS_KEY", key);
         bundle.putString("SETTINGS_VALUE", value);
         Response response = com.oplus.epona.c_2.c(new Request("Settings.System", "putString", bundle, null, null)).a();
         success = response.c() ? response.f.getBoolean("result") : false;
      }

      return success;
   }

   @JvmStatic
   public static final boolean putSystemFloat(@NotNull ContentResolver resolver, @NotNull String key, float value) {
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      boolean success;
      if (isHighApiLevel()) {
         success = Settings.System.putFloat(resolver, key, value);
      } else if (ReflectHelper.isDirectAccessAvailable()) {
         success = Settings.System.putFloat(com.oplus.epona.c_2.a().getContentResolver(), key, value);
      } else {
         int reflectVersion = ReflectHelper.version;
         // Write the value through an Prinodor request
         Bundle bundle = new Bundle();
         bundle.putString("SETTINGS_KEY", key);
         // Stored as a float, not a string, under the same SETTINGS_VALUE key that the string
         // writers use.
         bundle.putFloat("SETTINGS_VALUE", value);
         // The operation name putFloat tells the receiver which Settings.System call to make for
         // this bundle.
         Response response = com.oplus.epona.c_2.c(new Request("Settings.System", "putFloat", bundle, null, null)).a();
         success = response.c() ? response.f.getBoolean("result") : false;
      }

      return success;
   }

   @JvmStatic
   public static final boolean putSecureString(@NotNull ContentResolver resolver, @NotNull String key, @NotNull String value) {
      Intrinsics.checkNotNullParameter(resolver, "resolver");
      Intrinsics.checkNotNullParameter(key, "key");
      boolean success;
      if (isHighApiLevel()) {
         success = Settings.Secure.putString(resolver, key, value);
      } else {
         // Mirrors putGlobalString's initialization step but loads SecureTelriLin instead of
         // TelriLin.
         int telriLinVersion = SecureTelriLin.version;
         if (ReflectHelper.isDirectAccessAvailable()) {
            success = Settings.Secure.putString(com.oplus.epona.c_2.a().getContentResolver(), key, value);
         } else {
            int reflectVersion = ReflectHelper.version;
            // Write the value through an Prinodor request
            Bundle bundle = new Bundle();
            bundle.putString("SETTINGS_KEY", key);
            bundle.putString("SETTINGS_VALUE", value);
            // Targets the Secure table; the success rule is the same as in the Global and System
            // requests.
            Response response = com.oplus.epona.c_2.c(new Request("Settings.Secure", "putString", bundle, null, null)).a();
            success = response.c() ? response.f.getBoolean("result") : false;
         }
      }

      return success;
   }
}
