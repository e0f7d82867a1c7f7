/*
 * Holds six Settings.System content URIs, resolved once when the class loads, so callers can
 * observe or address these system settings keys. Each URI comes from Settings.System.getUriFor on
 * a fixed key and is checked for null before it is stored in its final field.
 */
package app.eyecare;

import android.net.Uri;
import android.provider.Settings;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class EyeCareSettings {
    @NotNull
    public static final Uri visionCorrectionResetUri;
    @NotNull
    public static final Uri visionCorrectionTypeUri;
    @NotNull
    public static final Uri visionCorrectionStrengthUri;
    @NotNull
    public static final Uri colorTemperatureEnabledUri;
    @NotNull
    public static final Uri eyeProtectEnableUri;
    @NotNull
    public static final Uri eyeProtectLevelUri;

    static {
        Uri resetUri = Settings.System.getUriFor("vision_correction_reset");
        // If getUriFor ever returned null, this check would throw during static initialization,
        // and every later use of the class would then fail as well.
        Intrinsics.checkNotNullExpressionValue(resetUri, "getUriFor(key)");
        visionCorrectionResetUri = resetUri;
        Uri typeUri = Settings.System.getUriFor("vision_correction_type");
        Intrinsics.checkNotNullExpressionValue(typeUri, "getUriFor(key)");
        visionCorrectionTypeUri = typeUri;
        Uri strengthUri = Settings.System.getUriFor("vision_correction_strength");
        Intrinsics.checkNotNullExpressionValue(strengthUri, "getUriFor(key)");
        visionCorrectionStrengthUri = strengthUri;
        // Only the key string identifies the setting, so renaming the field leaves the URI
        // unchanged.
        Uri colorTemperatureUri = Settings.System.getUriFor("setting_enable_color_temperature_regulation");
        Intrinsics.checkNotNullExpressionValue(colorTemperatureUri, "getUriFor(key)");
        colorTemperatureEnabledUri = colorTemperatureUri;
        Uri eyeProtectUri = Settings.System.getUriFor("oplus_customize_eye_protect_enable");
        Intrinsics.checkNotNullExpressionValue(eyeProtectUri, "getUriFor(key)");
        eyeProtectEnableUri = eyeProtectUri;
        Uri levelUri = Settings.System.getUriFor("oplus_customize_eye_protect_changing_level");
        Intrinsics.checkNotNullExpressionValue(levelUri, "getUriFor(key)");
        eyeProtectLevelUri = levelUri;
    }
}
