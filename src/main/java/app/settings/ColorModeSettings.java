package app.settings;

import android.net.Uri;
import android.provider.Settings;

import app.prefs.GlobalSettingDelegate;
import app.prefs.SecureSettingDelegate;
import app.reflect2.PropertyBase;

import collections.Intrinsics;
import collections.MutablePropertyReference;
import collections.PropertyReference;
import collections.Reflection;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import settingsapi.SettingsApi;

/**
 * Each key below has a property delegate with a default of 0. The change-notification Uri comes
 * from the Secure table.
 */
public final class ColorModeSettings {
   public static final PropertyBase<Object>[] $$delegatedProperties;
   @NotNull
   public static final ColorModeSettings INSTANCE;
   @NotNull
   public static final Uri colorModeUri;
   @NotNull
   public static final GlobalSettingDelegate colorModeSetting;
   @NotNull
   public static final SecureSettingDelegate lastColorModeSetting;
   @NotNull
   public static final GlobalSettingDelegate colorCustomizeSwitchSetting;

   static {
      PropertyReference colorModeProperty = new PropertyReference(ColorModeSettings.class, "settingsColorMode", "getSettingsColorMode()I", 0);
      Objects.requireNonNull(Reflection.factory);
      // The order of entries fixes each property's index in this array. Keep the four references
      // aligned with the accessors they describe.
      $$delegatedProperties = new PropertyBase[]{colorModeProperty, new PropertyReference(ColorModeSettings.class, "settingsLastColorMode", "getSettingsLastColorMode()I", 0), new PropertyReference(ColorModeSettings.class, "visionCorrectionType", "getVisionCorrectionType()I", 0), new MutablePropertyReference(ColorModeSettings.class, "colorCustomizeSwitchFlag", "getColorCustomizeSwitchFlag()I", 0)};
      INSTANCE = new ColorModeSettings();
      Uri uri = Settings.Secure.getUriFor("oplus_customize_color_mode");
      // Throws if getUriFor returns null, so colorModeUri is never null once the class has loaded.
      Intrinsics.checkNotNullExpressionValue(uri, "getUriFor(key)");
      colorModeUri = uri;
      // Reads 0 when "oplus_customize_color_mode" has no stored value.
      colorModeSetting = new GlobalSettingDelegate("oplus_customize_color_mode", Integer.valueOf(0), null, 4);
      lastColorModeSetting = new SecureSettingDelegate("oplus_last_color_mode", Integer.valueOf(0), null);
      // Throws during class initialisation if SettingsApi.Settings.DEFAULT is null. Its value is
      // not otherwise used.
      Intrinsics.checkNotNullParameter(SettingsApi.Settings.DEFAULT, "settings");
      colorCustomizeSwitchSetting = new GlobalSettingDelegate("color_customize_switch_flag", Integer.valueOf(0), null, 4);
   }
}
