package vision.correction;

import android.content.ContentResolver;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import c5.j_2;

import com.oplus.epona.Request;
import com.oplus.epona.Response;

import common.ext.AndroidExtKt;
import common.ext.Dispatcher;

import compat.ReflectHelper;

import delegate.PreferenceDelegate;
import delegate.SharedPreferenceDelegate;
import delegate.SystemSettingDelegate;

import java.util.Objects;

import l4.d_2;
import l4.e_2;
import l4.g_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import settings.SettingKeys;

import util.ColorModeSettings;
import util.Logger;
import util.SettingsObserver;
import util.SettingsUtils;

import collections.k_2;
import collections.m_2;
import collections.v_2;
import collections.w_2;

/**
 * 视觉矫正设置项管理
 *
 */
public final class VisionCorrectionManager {

    public VisionCorrectionManager() {
        // Clears the stored correction values once the reset setting is raised.
        final class ResetCheck extends k_2 implements w4.a_2<l4.v_2> {
            ResetCheck() {
                super(0);
            }

            @Override
            public l4.v_2 invoke() {
                // Any value above zero counts as a reset request. Zero or a negative value leaves
                // the preferences untouched.
                if (((Number) VisionCorrectionManager.this.settingsCorrectionReset.getValue(VisionCorrectionManager.properties[0])).intValue() > 0) {
                    VisionCorrectionManager.this.setSpCorrectionLastType(1);
                    VisionCorrectionManager.this.spCorrectionRedStrength.setValue(VisionCorrectionManager.properties[9], 0.0D);
                    VisionCorrectionManager.this.spCorrectionGreenStrength.setValue(VisionCorrectionManager.properties[10], 0.0D);
                    VisionCorrectionManager.this.spCorrectionBlueStrength.setValue(VisionCorrectionManager.properties[11], 0.0D);
                    // 5 matches this preference's own default, so a reset looks the same as a
                    // fresh install.
                    VisionCorrectionManager.this.spCorrectionPersonalType.setValue(VisionCorrectionManager.properties[12], 5);
                    VisionCorrectionManager.this.spCorrectionPersonalStrength.setValue(VisionCorrectionManager.properties[13], 0.0D);
                    // Posted only after the preferences are cleared. Clearing the flag then fires
                    // the observer again, and that second check sees 0 and does nothing.
                    Dispatcher.post(new ResetVisionCorrectionTask(VisionCorrectionManager.this));
                }

                return l4.v_2.a;
            }
        }

        w4.a_2<l4.v_2> resetCallback = new ResetCheck();
        // Run once now so a reset raised while nothing was observing is still applied. After that,
        // each change to RESET_KEY re-runs the check on the dispatcher.
        resetCallback.invoke();
        getPreferenceHelper().observe(SettingKeys.RESET_KEY,
                () -> {
                    Dispatcher.post(resetCallback);
                    return l4.v_2.a;
                });
    }

    public final double getSettingsCorrectionStrength2() {
        // The setting is stored as an int, so this is always a whole number. A stored 3 reads back
        // as 3.0.
        return ((Number) this.settingsCorrectionStrength.getValue(properties[2])).intValue();
    }

    public final int getSettingsCorrectionType2() {
        return ((Number) this.settingsCorrectionType.getValue(properties[1])).intValue();
    }

    /**
     * A non-null callback observes COLOR_MODE_KEY. Null removes whatever observer is registered
     * for that key.
     */
    public final void setResetCallback(@Nullable w4.a_2<l4.v_2> callback) {
        if (callback != null) {
            SettingsObserver observer = this.getPreferenceHelper();
            observer.observe(ColorModeSettings.COLOR_MODE_KEY, callback);
        }

        if (callback == null) {
            SettingsObserver observer = this.getPreferenceHelper();
            observer.removeObserver(ColorModeSettings.COLOR_MODE_KEY);
        }

    }

    /**
     * enable forces mode 8. Otherwise the user's own mode is restored only while correctionState
     * is 0; any other state gives mode 9.
     */
    public final void applyColorMode(boolean enable) {
        int value;
        if (enable) {
            value = 8;
        } else {
            value = ((Number) ColorModeSettings.correctionState.getValue(ColorModeSettings.properties[3])).intValue() == 0
                    ? ((Number) ColorModeSettings.userColorMode.getValue(ColorModeSettings.properties[1])).intValue()
                    : 9;
        }

        ColorModeSettings.colorMode.setValue(ColorModeSettings.properties[0], value);
        Logger.log("ColorModeSettings", "setupVisionCorrectionColorMode: " + enable, null, 4);
    }

    public final void setSettingsCorrectionStrength(double value) {
        // The fraction is dropped before storing: 2.9 is saved as 2, and -2.9 as -2.
        this.settingsCorrectionStrength.setValue(properties[2], (int) value);
    }

    /**
     * Null unregisters the STRENGTH_KEY observer instead of adding one. The same rule holds for
     * the other set*Callback methods.
     */
    public final void setStrengthCallback(@Nullable w4.a_2<l4.v_2> callback) {
        if (callback != null) {
            this.getPreferenceHelper().observe(SettingKeys.STRENGTH_KEY, callback);
        }

        if (callback == null) {
            this.getPreferenceHelper().removeObserver(SettingKeys.STRENGTH_KEY);
        }

    }

    public final void setSettingsCorrectionType(int value) {
        this.settingsCorrectionType.setValue(properties[1], value);
    }

    public final void applyCorrectionSettings(@NotNull g_2<Integer, Double> values) {
        // Writing type and strength each fires updateVisionCorrectionPreference. The flag stops a
        // save with the new type and the old strength, so exactly one save runs, after both are
        // written.
        this.suppressUpdates = true;
        this.setSettingsCorrectionType(((Number) values.d).intValue());
        this.setSettingsCorrectionStrength(((Number) values.e).doubleValue());
        this.suppressUpdates = false;
        this.updateVisionCorrectionPreference();
    }

    public final void setTypeCallback(@Nullable w4.a_2<l4.v_2> callback) {
        if (callback != null) {
            this.getPreferenceHelper().observe(SettingKeys.TYPE_KEY, callback);
        }

        if (callback == null) {
            this.getPreferenceHelper().removeObserver(SettingKeys.TYPE_KEY);
        }

    }

    public final void setDisplayCallback(@Nullable w4.a_2<l4.v_2> callback) {
        if (callback != null) {
            this.getPreferenceHelper().observe(SettingKeys.DISPLAY_KEY, callback);
        }

        if (callback == null) {
            this.getPreferenceHelper().removeObserver(SettingKeys.DISPLAY_KEY);
        }

    }

    public final void setEnableCallback(@Nullable w4.a_2<l4.v_2> callback) {
        if (callback != null) {
            this.getPreferenceHelper().observe(SettingKeys.ENABLE_KEY, callback);
        }

        if (callback == null) {
            this.getPreferenceHelper().removeObserver(SettingKeys.ENABLE_KEY);
        }

    }

    public final void setScreenTemperatureLevel(double value) {
        // Both levels always get the same value. Only the eye-protect level's delegate has a
        // change callback.
        this.settingsScreenTemperatureEyeProtectLevel.setValue(properties[5], value);
        this.settingsScreenTemperatureDisplayLevel.setValue(properties[6], value);
    }

    public final void setBallCallback(@Nullable w4.a_2<l4.v_2> callback) {
        if (callback != null) {
            this.getPreferenceHelper().observe(SettingKeys.BALL_KEY, callback);
        }

        if (callback == null) {
            this.getPreferenceHelper().removeObserver(SettingKeys.BALL_KEY);
        }

    }

    public final void setScreenTemperatureBallValue(@NotNull String value) {
        // An empty string changes nothing: not the ball position, the mode, nor the stored value.
        boolean hasValue = value.length() > 0;
        if (hasValue) {
            // The ball's last point is reset to (375, 375) before the new value is stored.
            SettingsUtils.putFloat(AndroidExtKt.getContentResolver(), "color_ball_last_pointx", 375.0F);
            SettingsUtils.putFloat(AndroidExtKt.getContentResolver(), "color_ball_last_pointy", 375.0F);
            ContentResolver resolver = AndroidExtKt.getContentResolver();
            // Write the ball mode directly when possible, otherwise through an Prinodor request.
            if (SettingsUtils.canWriteSettings()) {
                Settings.System.putInt(resolver, "color_temperate_ball_mode", 2);
            } else if (ReflectHelper.canUsePrinodorContext()) {
                Settings.System.putInt(com.oplus.epona.c_2.a().getContentResolver(), "color_temperate_ball_mode", 2);
            } else {
                int version = ReflectHelper.sdkVersion;
                Bundle bundle = new Bundle();
                bundle.putString("SETTINGS_KEY", "color_temperate_ball_mode");
                bundle.putInt("SETTINGS_VALUE", 2);
                Response response = com.oplus.epona.c_2.c(new Request("Settings.System", "putInt", bundle, null, null))
                        .a();
                if (response.c()) {
                    response.f.getBoolean("result");
                }
            }
            // Stored only after the ball position and mode are written, so the delegate's callback
            // runs after them.
            this.settingsScreenTemperatureBallValue.setValue(properties[7], value);
        }

    }

    /**
     * Saves the current type and, for types that have one, its strength into shared preferences.
     * Skipped while suppressUpdates is set.
     */
    public final void updateVisionCorrectionPreference() {
        if (!this.suppressUpdates) {
            int type = this.getSettingsCorrectionType2();
            double strength = this.getSettingsCorrectionStrength2();
            // Remember the last type and keep its strength in the matching preference.
            switch (type) {
                // Type 1 records only the last type; no strength is kept for it.
                case 1:
                    this.setSpCorrectionLastType(type);
                    break;
                case 2:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionRedStrength.setValue(properties[9], strength);
                    break;
                // Type 3 maps to the blue strength and type 4 to green, not in red-green-blue
                // order.
                case 3:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionBlueStrength.setValue(properties[11], strength);
                    break;
                case 4:
                    this.setSpCorrectionLastType(type);
                    this.spCorrectionGreenStrength.setValue(properties[10], strength);
                    break;
                // Types 6 to 9 share one personal slot. Both the exact type and its strength are
                // saved, so switching between them overwrites the previous one.
                case 6:
                case 7:
                case 8:
                case 9:
                    this.setSpCorrectionLastType(type);
                    PreferenceDelegate personalType = this.spCorrectionPersonalType;
                    j_2<Object>[] props = properties;
                    personalType.setValue(props[12], type);
                    this.spCorrectionPersonalStrength.setValue(props[13], strength);
            }
            Log.d("VisionCorrectionManager", "type: " + type + ", strength: " + strength);
        }
    }

    public final SettingsObserver getPreferenceHelper() {
        // The observer is created on first use and then reused, so every set*Callback registers on
        // the same instance.
        return (SettingsObserver) this.preferenceHelperLazy.getValue();
    }

    public final void setSpCorrectionLastType(int type) {
        this.spCorrectionLastType.setValue(properties[8], type);
    }

    /**
     * Index order is fixed by the static initializer. 0 reset, 1 type, 2 strength, 3 env
     * temperature, 4 eye protect, 5 eye-protect level, 6 display level, 7 ball value, 8 last type,
     * 9 red, 10 green, 11 blue, 12 personal type, 13 personal strength.
     */
    public static final j_2<Object>[] properties;

    @NotNull
    public final d_2 preferenceHelperLazy = e_2.a(() ->
            new SettingsObserver(false, 1));

    @NotNull
    public final SystemSettingDelegate settingsCorrectionReset
            = new SystemSettingDelegate("vision_correction_reset", 0, null);

    /**
     * Changing type or strength, from any source, re-saves the shared preferences through
     * updateVisionCorrectionPreference.
     */
    @NotNull
    public final SystemSettingDelegate settingsCorrectionType
            = new SystemSettingDelegate("vision_correction_type", 0, (w4.a_2<l4.v_2>) () -> {
                updateVisionCorrectionPreference();
                return l4.v_2.a;
            });

    @NotNull
    public final SystemSettingDelegate settingsCorrectionStrength
            = new SystemSettingDelegate("vision_correction_strength", 0, (w4.a_2<l4.v_2>) () -> {
                updateVisionCorrectionPreference();
                return l4.v_2.a;
            });

    @NotNull
    public final SystemSettingDelegate settingsEnvTemperatureEnabled
            = new SystemSettingDelegate("setting_enable_color_temperature_regulation", Boolean.FALSE, (w4.a_2<l4.v_2>) () -> {
                updateVisionCorrectionPreference();
                return l4.v_2.a;
            });

    @NotNull
    public final SystemSettingDelegate settingsEyeProtectEnabled
            = new SystemSettingDelegate("oplus_customize_eye_protect_enable", Boolean.FALSE, (w4.a_2<l4.v_2>) () -> {
                updateVisionCorrectionPreference();
                return l4.v_2.a;
            });

    @NotNull
    public final SystemSettingDelegate settingsScreenTemperatureEyeProtectLevel
            = new SystemSettingDelegate("oplus_customize_eye_protect_changing_level", Double.valueOf(0.17D), (w4.a_2<l4.v_2>) () -> {
                updateVisionCorrectionPreference();
                return l4.v_2.a;
            });

    @NotNull
    public final SystemSettingDelegate settingsScreenTemperatureDisplayLevel
            = new SystemSettingDelegate("oplus_customize_display_level", Double.valueOf(0.17D), (w4.a_2<l4.v_2>) null);

    @NotNull
    public final SystemSettingDelegate settingsScreenTemperatureBallValue
            = new SystemSettingDelegate("eyeprotect_rgb", "1000,1000,1000,1,1", (w4.a_2<l4.v_2>) () -> {
                updateVisionCorrectionPreference();
                return l4.v_2.a;
            });

    @NotNull
    public final SharedPreferenceDelegate spCorrectionLastType
            = new SharedPreferenceDelegate("vision_correction_last_type", 1, (w4.a_2<l4.v_2>) null, 4);

    @NotNull
    public final SharedPreferenceDelegate spCorrectionRedStrength
            = new SharedPreferenceDelegate("vision_correction_red_strength", 0.0D, (w4.a_2<l4.v_2>) null, 4);

    @NotNull
    public final SharedPreferenceDelegate spCorrectionGreenStrength
            = new SharedPreferenceDelegate("vision_correction_green_strength", 0.0D, (w4.a_2<l4.v_2>) null, 4);

    @NotNull
    public final SharedPreferenceDelegate spCorrectionBlueStrength
            = new SharedPreferenceDelegate("vision_correction_blue_strength", 0.0D, (w4.a_2<l4.v_2>) null, 4);
    @NotNull
    public final SharedPreferenceDelegate spCorrectionPersonalType
            = new SharedPreferenceDelegate("vision_correction_personal_type", 5, (w4.a_2<l4.v_2>) null, 4);
    @NotNull
    public final SharedPreferenceDelegate spCorrectionPersonalStrength
            = new SharedPreferenceDelegate("vision_correction_personal_strength", 0.0D, (w4.a_2<l4.v_2>) null, 4);
    /**
     * True only between the two writes in applyCorrectionSettings.
     */
    public boolean suppressUpdates;

    static {
        // Builds the property references used as keys by the delegates. Keep the array order in
        // step with the indexes used everywhere else in this class.
        m_2 correctionResetRef = new m_2(VisionCorrectionManager.class,
                "settingsCorrectionReset",
                "getSettingsCorrectionReset()I",
                0);
        w_2 factory = v_2.a;
        Objects.requireNonNull(factory);
        m_2 correctionTypeRef = new m_2(VisionCorrectionManager.class,
                "settingsCorrectionType",
                "getSettingsCorrectionType()I",
                0);
        Objects.requireNonNull(factory);
        m_2 correctionStrengthRef = new m_2(VisionCorrectionManager.class,
                "settingsCorrectionStrength",
                "getSettingsCorrectionStrength()I",
                0);
        Objects.requireNonNull(factory);
        m_2 envTemperatureRef = new m_2(VisionCorrectionManager.class,
                "settingsEnvTemperatureEnabled",
                "getSettingsEnvTemperatureEnabled()Z",
                0);
        Objects.requireNonNull(factory);
        m_2 eyeProtectRef = new m_2(VisionCorrectionManager.class,
                "settingsEyeProtectEnabled",
                "getSettingsEyeProtectEnabled()Z",
                0);
        Objects.requireNonNull(factory);
        m_2 eyeProtectLevelRef = new m_2(VisionCorrectionManager.class,
                "settingsScreenTemperatureEyeProtectLevel",
                "getSettingsScreenTemperatureEyeProtectLevel()D",
                0);
        Objects.requireNonNull(factory);
        m_2 displayLevelRef = new m_2(VisionCorrectionManager.class,
                "settingsScreenTemperatureDisplayLevel",
                "getSettingsScreenTemperatureDisplayLevel()D",
                0);
        Objects.requireNonNull(factory);
        m_2 ballValueRef = new m_2(VisionCorrectionManager.class,
                "settingsScreenTemperatureBallValue",
                "getSettingsScreenTemperatureBallValue()Ljava/lang/String;",
                0);
        Objects.requireNonNull(factory);
        m_2 lastTypeRef = new m_2(VisionCorrectionManager.class,
                "spCorrectionLastType",
                "getSpCorrectionLastType()I",
                0);
        Objects.requireNonNull(factory);
        m_2 redStrengthRef = new m_2(VisionCorrectionManager.class,
                "spCorrectionRedStrength",
                "getSpCorrectionRedStrength()D",
                0);
        Objects.requireNonNull(factory);
        m_2 greenStrengthRef = new m_2(VisionCorrectionManager.class,
                "spCorrectionGreenStrength",
                "getSpCorrectionGreenStrength()D",
                0);
        Objects.requireNonNull(factory);
        m_2 blueStrengthRef = new m_2(VisionCorrectionManager.class,
                "spCorrectionBlueStrength",
                "getSpCorrectionBlueStrength()D",
                0);
        Objects.requireNonNull(factory);
        m_2 personalTypeRef = new m_2(VisionCorrectionManager.class,
                "spCorrectionPersonalType",
                "getSpCorrectionPersonalType()I",
                0);
        Objects.requireNonNull(factory);
        m_2 personalStrengthRef = new m_2(VisionCorrectionManager.class,
                "spCorrectionPersonalStrength",
                "getSpCorrectionPersonalStrength()D",
                0);
        Objects.requireNonNull(factory);
        properties = new j_2[]{correctionResetRef, correctionTypeRef, correctionStrengthRef, envTemperatureRef,
                eyeProtectRef, eyeProtectLevelRef, displayLevelRef, ballValueRef, lastTypeRef, redStrengthRef,
                greenStrengthRef, blueStrengthRef, personalTypeRef, personalStrengthRef};
    }
}
