package com.oplus.hamlet.app.correction;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.PrefsDelegate;
import app.stats.vision.StatisticsLogger;
import app.stats.vision.VisionDisabledStat;
import app.stats.vision.VisionEnabledStat;
import app.stats.vision.VisionTypeFiveStat;
import app.stats.vision.VisionTypeFourStat;
import app.stats.vision.VisionTypeOneStat;
import app.stats.vision.VisionTypeThreeStat;
import app.stats.vision.VisionTypeTwoStat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import vision.correction.VisionCorrectionManager;

/**
 * State of the correction screen. Every change goes through VisionCorrectionManager; the
 * manager's callbacks refresh the state when the settings change elsewhere.
 */
public final class VisionCorrectionViewModel extends ViewModel {
    /**
     * Each view model owns its own manager; onCleared detaches its callbacks.
     */
    public final VisionCorrectionManager manager = new VisionCorrectionManager();
    /** The correction type: 0 off, 1 greyscale, 2 red, 3 blue, 4 green, 6-9 personal. */
    public final MutableLiveData<Integer> typeData = new MutableLiveData<>();
    public final MutableLiveData<Integer> strengthData = new MutableLiveData<>();
    /** True while switching on waits for the user to turn off a conflicting display mode. */
    public final MutableLiveData<Boolean> conflictData = new MutableLiveData<>(false);

    public VisionCorrectionViewModel() {
        // LiveData.setValue requires the main thread, so the view model must be created there. The
        // first read fills both values before any observer attaches.
        refresh();
        manager.setTypeCallback(() -> {
            refresh();
            return Unit.INSTANCE;
        });
        manager.setStrengthCallback(() -> {
            refresh();
            return Unit.INSTANCE;
        });
    }

    public void refresh() {
        typeData.setValue(manager.getSettingsCorrectionType());
        // The stored strength is cut to an int for the seek bar, so 37.8 becomes 37.
        strengthData.setValue((int) manager.getSettingsCorrectionStrength());
    }

    /** Switch on: the last type with its remembered strength, unless eye protection or colour temperature is on. */
    public void setEnabled(boolean enabled) {
        if (!enabled) {
            manager.setSettingsCorrectionType(0);
            manager.applyColorMode(false);
            StatisticsLogger.logEvent("event_vision_correction_switch", VisionDisabledStat.INSTANCE);
        } else if (isConflicting()) {
            conflictData.setValue(true);
            return;
        } else {
            // This re-applies the last type; chooseType also refreshes and logs it.
            chooseType(((Number) manager.spCorrectionLastType.getValue(VisionCorrectionManager.properties[8])).intValue());
            manager.applyColorMode(true);
            StatisticsLogger.logEvent("event_vision_correction_switch", VisionEnabledStat.INSTANCE);
        }
        refresh();
    }

    public void chooseType(int type) {
        // The type is stored with its own remembered strength, so each type keeps its strength
        // across switches.
        manager.applyCorrectionSettings(new Pair<>(type, strengthOf(type)));
        refresh();
        Function1<?, ?>[] stats = {null, VisionTypeOneStat.INSTANCE, VisionTypeTwoStat.INSTANCE,
                VisionTypeThreeStat.INSTANCE, VisionTypeFourStat.INSTANCE};
        // Types above 4, the personal ones, log the type-five event.
        StatisticsLogger.logEvent("event_vision_correction_type", type < stats.length ? stats[type] : VisionTypeFiveStat.INSTANCE);
    }

    /** The colour test's result: the personal type (6-9) and its strength. */
    public void applyPersonal(int type, double strength) {
        // Unlike chooseType, the strength comes from the test, not from storage, and no event is
        // logged.
        manager.applyCorrectionSettings(new Pair<>(type, strength));
        refresh();
    }

    public void setStrength(int strength) {
        // Only the strength changes; the type stays as it is.
        manager.setSettingsCorrectionStrength(strength);
        refresh();
    }

    /** The conflict dialog's positive button: turn the conflicting modes off, then switch on. */
    public void onDialogClick() {
        // The flag is cleared and both modes are written off before setEnabled(true), whose
        // conflict check reads them.
        conflictData.setValue(false);
        manager.settingsEyeProtectEnabled.setValue(VisionCorrectionManager.properties[4], false);
        manager.settingsEnvTemperatureEnabled.setValue(VisionCorrectionManager.properties[3], false);
        setEnabled(true);
    }

    public boolean isConflicting() {
        return (Boolean) manager.settingsEyeProtectEnabled.getValue(VisionCorrectionManager.properties[4])
                || (Boolean) manager.settingsEnvTemperatureEnabled.getValue(VisionCorrectionManager.properties[3]);
    }

    /** The strength remembered for a type, in the slots the manager stores them in. */
    public double strengthOf(int type) {
        // Off, greyscale and 5 have no strength slot and get 0.
        switch (type) {
            case 2:
                return read(manager.spCorrectionRedStrength, 9);
            case 3:
                return read(manager.spCorrectionBlueStrength, 11);
            case 4:
                return read(manager.spCorrectionGreenStrength, 10);
            case 6:
            case 7:
            case 8:
            case 9:
                return read(manager.spCorrectionPersonalStrength, 13);
            default:
                return 0.0D;
        }
    }

    private static double read(PrefsDelegate<?> delegate, int index) {
        return ((Number) delegate.getValue(VisionCorrectionManager.properties[index])).doubleValue();
    }

    @Override
    protected void onCleared() {
        // This detaches the callbacks, so the manager no longer calls into a cleared view model.
        manager.setTypeCallback(null);
        manager.setStrengthCallback(null);
    }
}
