/*
 * Keeps the vision-correction, color-temperature and eye-protect values that live in system
 * settings, and mirrors the chosen correction into local preferences. Each setting or preference
 * is a delegate field, read and written with its own entry from the static properties array. The
 * type and strength delegates carry a lambda that runs updateVisionCorrectionPreference, which
 * copies the current pair into the preference slots for that type; applyCorrectionSettings raises
 * suppressUpdates so the pair is copied once, after both writes. Callers attach callbacks to
 * setting Uris through one lazily built ContentObserverRegistry, and the constructor wipes the
 * stored preferences whenever the reset setting is above zero.
 */
package vision.correction;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.oplus.epona.Request;
import com.oplus.epona.Response;

import common.ext.AndroidExtKt;
import common.ext.Dispatcher;

import reflect.ReflectHelper;

import app.prefs.PrefsDelegate;
import app.prefs.SystemSettingDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.eyecare.EyeCareSettings;

import app.settings.ColorModeSettings;
import app.settings.ContentObserverRegistry;
import app.settings.Logger;
import app.settings.SettingsHelper;

/**
 * 视觉矫正设置项管理
 *
 */
public final class VisionCorrectionManager {

    /**
     * Field initializers run before this body, so every delegate and the lazy registry wrapper
     * already exist when the check runs below; the first getObserverRegistry call builds the
     * registry itself.
     */
    public VisionCorrectionManager() {
        // Clears the stored correction values once the reset setting is raised.
        final class ResetCheck extends Lambda<Unit> implements Function0<Unit> {
            ResetCheck() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // The stored value is read as a Number and compared as an int, so any positive
                // reset value triggers the wipe and 0 leaves everything as it is.
                if (((Number) VisionCorrectionManager.this.settingsCorrectionReset.getValue(VisionCorrectionManager.properties[0])).intValue() > 0) {
                    // Last type goes back to 1, the three color strengths and the personal
                    // strength to 0.0, and the personal type to 5, the same values the
                    // PrefsDelegate fields are built with.
                    VisionCorrectionManager.this.setSpCorrectionLastType(1);
                    VisionCorrectionManager.this.spCorrectionRedStrength.setValue(VisionCorrectionManager.properties[9], 0.0D);
                    VisionCorrectionManager.this.spCorrectionGreenStrength.setValue(VisionCorrectionManager.properties[10], 0.0D);
                    VisionCorrectionManager.this.spCorrectionBlueStrength.setValue(VisionCorrectionManager.properties[11], 0.0D);
                    VisionCorrectionManager.this.spCorrectionPersonalType.setValue(VisionCorrectionManager.properties[12], 5);
                    VisionCorrectionManager.this.spCorrectionPersonalStrength.setValue(VisionCorrectionManager.properties[13], 0.0D);
                    // The posted task writes 0 to the reset setting, which keeps later runs of
                    // this check from wiping the preferences again until the flag is raised anew.
                    Dispatcher.post(new ResetVisionCorrectionTask(VisionCorrectionManager.this));
                }

                return Unit.INSTANCE;
            }
        }

        Function0<Unit> resetCallback = new ResetCheck();
        // Run once now so a reset raised while nothing was observing is still applied. After that,
        // each change to the reset Uri re-runs the check on the dispatcher.
        resetCallback.invoke();
        getObserverRegistry().registerObserver(EyeCareSettings.visionCorrectionResetUri,
                () -> {
                    Dispatcher.post(resetCallback);
                    return Unit.INSTANCE;
                });
    }

    /**
     * The setting is stored as an int, so the returned double is always a whole number; for
     * example, a stored 3 comes back as 3.0.
     */
    public final double getSettingsCorrectionStrength() {
        return ((Number) this.settingsCorrectionStrength.getValue(properties[2])).intValue();
    }

    public final int getSettingsCorrectionType() {
        return ((Number) this.settingsCorrectionType.getValue(properties[1])).intValue();
    }

    /**
     * A non-null callback observes ColorModeSettings.colorModeUri. Null removes whatever observer
     * is registered for that key.
     */
    public final void setColorModeCallback(@Nullable Function0<Unit> callback) {
        if (callback != null) {
            this.getObserverRegistry().registerObserver(ColorModeSettings.colorModeUri, callback);
        }

        if (callback == null) {
            this.getObserverRegistry().unregisterObserver(ColorModeSettings.colorModeUri);
        }

    }

    public final void applyColorMode(boolean enable) {
        int value;
        // Enabling always selects color mode 8. Otherwise, with the customize switch at 0 the last
        // saved color mode is restored, and any other switch value selects 9. For example, switch
        // 1 gives 9, and switch 0 with last mode 2 gives 2.
        if (enable) {
            value = 8;
        } else {
            value = ((Number) ColorModeSettings.colorCustomizeSwitchSetting.getValue(ColorModeSettings.$$delegatedProperties[3])).intValue() == 0
                    ? ((Number) ColorModeSettings.lastColorModeSetting.getValue(ColorModeSettings.$$delegatedProperties[1])).intValue()
                    : 9;
        }

        ColorModeSettings.colorModeSetting.setValue(ColorModeSettings.$$delegatedProperties[0], value);
        Logger.logDebug("ColorModeSettings", "setupVisionCorrectionColorMode: " + enable, null, 4);
    }

    public final void setSettingsCorrectionStrength(double value) {
        // The cast truncates toward zero, so 2.9 is stored as 2 and -0.5 as 0;
        // getSettingsCorrectionStrength then reads 2.0 for the first case.
        this.settingsCorrectionStrength.setValue(properties[2], (int) value);
    }

    /**
     * Null unregisters the strength Uri observer instead of adding one. The same rule holds for
     * the other set*Callback methods.
     */
    public final void setStrengthCallback(@Nullable Function0<Unit> callback) {
        if (callback != null) {
            this.getObserverRegistry().registerObserver(EyeCareSettings.visionCorrectionStrengthUri, callback);
        }

        if (callback == null) {
            this.getObserverRegistry().unregisterObserver(EyeCareSettings.visionCorrectionStrengthUri);
        }

    }

    public final void setSettingsCorrectionType(int value) {
        this.settingsCorrectionType.setValue(properties[1], value);
    }

    public final void applyCorrectionSettings(@NotNull Pair<Integer, Double> values) {
        // While the flag is raised, the update lambdas on the type and strength delegates return
        // at once, so a half-applied pair (new type with old strength) is never copied into the
        // preferences; the single call after lowering the flag copies the final pair.
        this.suppressUpdates = true;
        // Unboxing throws a NullPointerException if the pair holds a null type or strength.
        this.setSettingsCorrectionType(values.getFirst());
        this.setSettingsCorrectionStrength(values.getSecond());
        this.suppressUpdates = false;
        this.updateVisionCorrectionPreference();
    }

    public final void setTypeCallback(@Nullable Function0<Unit> callback) {
        if (callback != null) {
            this.getObserverRegistry().registerObserver(EyeCareSettings.visionCorrectionTypeUri, callback);
        }

        if (callback == null) {
            this.getObserverRegistry().unregisterObserver(EyeCareSettings.visionCorrectionTypeUri);
        }

    }

    public final void setColorTemperatureCallback(@Nullable Function0<Unit> callback) {
        if (callback != null) {
            this.getObserverRegistry().registerObserver(EyeCareSettings.colorTemperatureEnabledUri, callback);
        }

        if (callback == null) {
            this.getObserverRegistry().unregisterObserver(EyeCareSettings.colorTemperatureEnabledUri);
        }

    }

    public final void setEyeProtectCallback(@Nullable Function0<Unit> callback) {
        if (callback != null) {
            this.getObserverRegistry().registerObserver(EyeCareSettings.eyeProtectEnableUri, callback);
        }

        if (callback == null) {
            this.getObserverRegistry().unregisterObserver(EyeCareSettings.eyeProtectEnableUri);
        }

    }

    public final void setScreenTemperatureLevel(double value) {
        // Both settings get the same level, but only the eye-protect level delegate carries the
        // update lambda; the display level delegate was built with null.
        this.settingsScreenTemperatureEyeProtectLevel.setValue(properties[5], value);
        this.settingsScreenTemperatureDisplayLevel.setValue(properties[6], value);
    }

    public final void setBallCallback(@Nullable Function0<Unit> callback) {
        if (callback != null) {
            this.getObserverRegistry().registerObserver(EyeCareSettings.eyeProtectLevelUri, callback);
        }

        if (callback == null) {
            this.getObserverRegistry().unregisterObserver(EyeCareSettings.eyeProtectLevelUri);
        }

    }

    public final void setScreenTemperatureBallValue(@NotNull String value) {
        // An empty string writes nothing at all: the ball point, the ball mode and the stored
        // value all stay unchanged.
        boolean hasValue = value.length() > 0;
        if (hasValue) {
            SettingsHelper.putSystemFloat(AndroidExtKt.getContentResolver(), "color_ball_last_pointx", 375.0F);
            SettingsHelper.putSystemFloat(AndroidExtKt.getContentResolver(), "color_ball_last_pointy", 375.0F);
            ContentResolver resolver = AndroidExtKt.getContentResolver();
            // Write the ball mode directly when possible, otherwise through an Prinodor request.
            if (SettingsHelper.isHighApiLevel()) {
                Settings.System.putInt(resolver, "color_temperate_ball_mode", 2);
            } else if (ReflectHelper.canUsePrinodorContext()) {
                Settings.System.putInt(com.oplus.epona.c_2.a().getContentResolver(), "color_temperate_ball_mode", 2);
            } else {
                // The bundle carries the setting name under SETTINGS_KEY and the mode 2 under
                // SETTINGS_VALUE for the "Settings.System" "putInt" request.
                Bundle bundle = new Bundle();
                bundle.putString("SETTINGS_KEY", "color_temperate_ball_mode");
                bundle.putInt("SETTINGS_VALUE", 2);
                Response response = com.oplus.epona.c_2.c(new Request("Settings.System", "putInt", bundle, null, null))
                        .a();
                if (response.c()) {
                    response.f.getBoolean("result");
                }
            }
            // The ball value is stored only after the mode write, whichever of the three paths
            // ran.
            this.settingsScreenTemperatureBallValue.setValue(properties[7], value);
        }

    }

    public final void updateVisionCorrectionPreference() {
        // While applyCorrectionSettings holds the flag, this whole method is a no-op, including
        // the log line.
        if (!this.suppressUpdates) {
            int type = this.getSettingsCorrectionType();
            double strength = this.getSettingsCorrectionStrength();
            // Remember the last type and keep its strength in the matching preference.
            switch (type) {
                // Types 2, 3 and 4 each keep their own strength (red, blue and green
                // respectively), types 6 to 9 share the personal type and strength slots, and type
                // 1 stores only the last type. Any other value, such as 0 or 5, changes no
                // preference. Example: type 7 with strength 4.0 stores last type 7, personal type
                // 7 and personal strength 4.0.
                case 1:
                    this.setSpCorrectionLastType(type);
                    break;
                case 2:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionRedStrength.setValue(properties[9], strength);
                    break;
                case 3:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionBlueStrength.setValue(properties[11], strength);
                    break;
                case 4:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionGreenStrength.setValue(properties[10], strength);
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionPersonalType.setValue(properties[12], type);
                    this.spCorrectionPersonalStrength.setValue(properties[13], strength);
            }
            Log.d("VisionCorrectionManager", "type: " + type + ", strength: " + strength);
        }
    }

    /**
     * The registry is built on first use and then shared by the constructor and every set*Callback
     * method, so all observers go through this one instance.
     */
    public final ContentObserverRegistry getObserverRegistry() {
        return this.observerRegistryLazy.getValue();
    }

    public final void setSpCorrectionLastType(int type) {
        this.spCorrectionLastType.setValue(properties[8], type);
    }

    /**
     * Index order is fixed by the static block: 0 reset, 1 type, 2 strength, 3 env temperature, 4
     * eye protect, 5 eye-protect level, 6 display level, 7 ball value, 8 last type, 9 red, 10
     * green, 11 blue, 12 personal type, 13 personal strength. Every getValue and setValue call
     * must pass the entry for its own delegate.
     */
    public static final KProperty<Object>[] properties;

    @NotNull
    public final Lazy<ContentObserverRegistry> observerRegistryLazy = LazyKt.lazy(() ->
            new ContentObserverRegistry(false, 1));

    /**
     * Built without a change lambda, so writing the reset flag, as the posted reset task does,
     * cannot reach updateVisionCorrectionPreference through this delegate.
     */
    @NotNull
    public final SystemSettingDelegate settingsCorrectionReset
            = new SystemSettingDelegate("vision_correction_reset", 0, null);

    @NotNull
    public final SystemSettingDelegate settingsCorrectionType
            = new SystemSettingDelegate("vision_correction_type", 0, () -> {
                updateVisionCorrectionPreference();
                return Unit.INSTANCE;
            });

    @NotNull
    public final SystemSettingDelegate settingsCorrectionStrength
            = new SystemSettingDelegate("vision_correction_strength", 0, () -> {
                updateVisionCorrectionPreference();
                return Unit.INSTANCE;
            });

    @NotNull
    public final SystemSettingDelegate settingsEnvTemperatureEnabled
            = new SystemSettingDelegate("setting_enable_color_temperature_regulation", Boolean.FALSE, () -> {
                updateVisionCorrectionPreference();
                return Unit.INSTANCE;
            });

    @NotNull
    public final SystemSettingDelegate settingsEyeProtectEnabled
            = new SystemSettingDelegate("oplus_customize_eye_protect_enable", Boolean.FALSE, () -> {
                updateVisionCorrectionPreference();
                return Unit.INSTANCE;
            });

    @NotNull
    public final SystemSettingDelegate settingsScreenTemperatureEyeProtectLevel
            = new SystemSettingDelegate("oplus_customize_eye_protect_changing_level", Double.valueOf(0.17D), () -> {
                updateVisionCorrectionPreference();
                return Unit.INSTANCE;
            });

    @NotNull
    public final SystemSettingDelegate settingsScreenTemperatureDisplayLevel
            = new SystemSettingDelegate("oplus_customize_display_level", Double.valueOf(0.17D), null);

    @NotNull
    public final SystemSettingDelegate settingsScreenTemperatureBallValue
            = new SystemSettingDelegate("eyeprotect_rgb", "1000,1000,1000,1,1", () -> {
                updateVisionCorrectionPreference();
                return Unit.INSTANCE;
            });

    @NotNull
    public final PrefsDelegate spCorrectionLastType
            = new PrefsDelegate("vision_correction_last_type", 1, "data", false, null);

    @NotNull
    public final PrefsDelegate spCorrectionRedStrength
            = new PrefsDelegate("vision_correction_red_strength", 0.0D, "data", false, null);

    @NotNull
    public final PrefsDelegate spCorrectionGreenStrength
            = new PrefsDelegate("vision_correction_green_strength", 0.0D, "data", false, null);

    @NotNull
    public final PrefsDelegate spCorrectionBlueStrength
            = new PrefsDelegate("vision_correction_blue_strength", 0.0D, "data", false, null);
    @NotNull
    public final PrefsDelegate spCorrectionPersonalType
            = new PrefsDelegate("vision_correction_personal_type", 5, "data", false, null);
    @NotNull
    public final PrefsDelegate spCorrectionPersonalStrength
            = new PrefsDelegate("vision_correction_personal_strength", 0.0D, "data", false, null);
    /**
     * Raised only for the span of applyCorrectionSettings' two writes;
     * updateVisionCorrectionPreference checks it first and returns at once while it is true.
     */
    public boolean suppressUpdates;

    static {
        MutablePropertyReference1Impl correctionResetRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsCorrectionReset",
                "getSettingsCorrectionReset()I",
                0);
        MutablePropertyReference1Impl correctionTypeRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsCorrectionType",
                "getSettingsCorrectionType()I",
                0);
        MutablePropertyReference1Impl correctionStrengthRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsCorrectionStrength",
                "getSettingsCorrectionStrength()I",
                0);
        MutablePropertyReference1Impl envTemperatureRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsEnvTemperatureEnabled",
                "getSettingsEnvTemperatureEnabled()Z",
                0);
        MutablePropertyReference1Impl eyeProtectRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsEyeProtectEnabled",
                "getSettingsEyeProtectEnabled()Z",
                0);
        MutablePropertyReference1Impl eyeProtectLevelRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsScreenTemperatureEyeProtectLevel",
                "getSettingsScreenTemperatureEyeProtectLevel()D",
                0);
        MutablePropertyReference1Impl displayLevelRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsScreenTemperatureDisplayLevel",
                "getSettingsScreenTemperatureDisplayLevel()D",
                0);
        MutablePropertyReference1Impl ballValueRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "settingsScreenTemperatureBallValue",
                "getSettingsScreenTemperatureBallValue()Ljava/lang/String;",
                0);
        MutablePropertyReference1Impl lastTypeRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "spCorrectionLastType",
                "getSpCorrectionLastType()I",
                0);
        MutablePropertyReference1Impl redStrengthRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "spCorrectionRedStrength",
                "getSpCorrectionRedStrength()D",
                0);
        MutablePropertyReference1Impl greenStrengthRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "spCorrectionGreenStrength",
                "getSpCorrectionGreenStrength()D",
                0);
        MutablePropertyReference1Impl blueStrengthRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "spCorrectionBlueStrength",
                "getSpCorrectionBlueStrength()D",
                0);
        MutablePropertyReference1Impl personalTypeRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "spCorrectionPersonalType",
                "getSpCorrectionPersonalType()I",
                0);
        MutablePropertyReference1Impl personalStrengthRef = new MutablePropertyReference1Impl(VisionCorrectionManager.class,
                "spCorrectionPersonalStrength",
                "getSpCorrectionPersonalStrength()D",
                0);
        // Array order defines the indices used throughout the class; inserting or reordering an
        // entry shifts every later index and pairs delegates with the wrong property.
        properties = new KProperty[]{correctionResetRef, correctionTypeRef, correctionStrengthRef, envTemperatureRef,
                eyeProtectRef, eyeProtectLevelRef, displayLevelRef, ballValueRef, lastTypeRef, redStrengthRef,
                greenStrengthRef, blueStrengthRef, personalTypeRef, personalStrengthRef};
    }
}
