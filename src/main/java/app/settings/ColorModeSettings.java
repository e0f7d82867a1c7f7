/*
 * Singleton whose static initializer builds every setting object once, before INSTANCE is handed
 * out. $$delegatedProperties holds the Kotlin property references the delegates are read with,
 * while colorModeUri lets observers watch the same key that colorModeSetting uses. Three of the
 * keys are in the Global table and one is in the Secure table, so a single Uri does not cover
 * every setting here.
 */
package app.settings;

import android.net.Uri;
import android.provider.Settings;

import app.prefs.GlobalSettingDelegate;
import app.prefs.SecureSettingDelegate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import settings.SettingsApi;

/**
 * Each key below has a property delegate with a default of 0. The change-notification Uri comes
 * from the Global table, where colorModeSetting reads and writes.
 */
public final class ColorModeSettings {
   /**
    * The order is fixed at creation: 0 is settingsColorMode, 1 is settingsLastColorMode, 2 is
    * visionCorrectionType and 3 is colorCustomizeSwitchFlag. Only index 3 is a
    * MutablePropertyReference1Impl.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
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
      // Each reference records the owning class, the Kotlin property name, the JVM getter
      // signature and a flags value of 0.
      PropertyReference1Impl colorModeProperty = new PropertyReference1Impl(ColorModeSettings.class, "settingsColorMode", "getSettingsColorMode()I", 0);
      $$delegatedProperties = new KProperty[]{colorModeProperty, new PropertyReference1Impl(ColorModeSettings.class, "settingsLastColorMode", "getSettingsLastColorMode()I", 0), new PropertyReference1Impl(ColorModeSettings.class, "visionCorrectionType", "getVisionCorrectionType()I", 0), new MutablePropertyReference1Impl(ColorModeSettings.class, "colorCustomizeSwitchFlag", "getColorCustomizeSwitchFlag()I", 0)};
      INSTANCE = new ColorModeSettings();
      // Built from the same key as colorModeSetting, so a change seen on this Uri reflects a write
      // made through that delegate.
      Uri uri = Settings.Global.getUriFor("oplus_customize_color_mode");
      // Throws if getUriFor returned null, so the field is never null once the class is
      // initialized.
      Intrinsics.checkNotNullExpressionValue(uri, "getUriFor(key)");
      colorModeUri = uri;
      colorModeSetting = new GlobalSettingDelegate("oplus_customize_color_mode", Integer.valueOf(0), null, 4);
      // This key is in the Secure table, unlike the others, so changes to it are not reported
      // through colorModeUri.
      lastColorModeSetting = new SecureSettingDelegate("oplus_last_color_mode", Integer.valueOf(0), null);
      Intrinsics.checkNotNullParameter(SettingsApi.Settings.DEFAULT, "settings");
      // This Global key differs from the one behind colorModeUri, and observers of that Uri do not
      // see changes to this flag.
      colorCustomizeSwitchSetting = new GlobalSettingDelegate("color_customize_switch_flag", Integer.valueOf(0), null, 4);
   }
}
