package com.oplus.hamlet.app.detect

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.detect.animation.CvdData
import app.detect.animation.CvdResult
import app.detect.animation.NotifyAbortDetectAction
import app.detect.animation.PerformOnPauseAction
import app.detect.animation.PerformOnResumeAction
import app.settings.ColorModeSettings
import common.ext.Dispatcher
import cvd.CvdD15TestLogic
import vision.correction.VisionCorrectionManager
import vision.correction.VisionCorrectionManager.properties

/**
 * The D-15 test's state: the result, and the guard that keeps colour-changing display modes off
 * while the test is on screen (switched off on resume, restored on pause; one turned back on
 * meanwhile aborts the test through busyData).
 */
class VisionDetectViewModel : ViewModel(), DefaultLifecycleObserver {
    val statusData = MutableLiveData<CvdResult?>()

    @JvmField
    val busyLiveData = MutableLiveData<Boolean>()
    val busyData: LiveData<Boolean> = busyLiveData

    /** A test is running: leaving now is an abort. */
    @JvmField
    var pendingRestore = false

    /** The display modes are left as the user has them (after a result, until a restart). */
    @JvmField
    var conflictPending = false

    override fun onResume(owner: LifecycleOwner) {
        // Dispatcher has one background thread, so resume and pause work runs in the order posted.
        Dispatcher.execute { PerformOnResumeAction(this).invoke() }
    }

    override fun onPause(owner: LifecycleOwner) {
        Dispatcher.execute { PerformOnPauseAction(this).invoke() }
    }

    /** Scores the arrangement; the display modes go back to the user's until a restart. */
    fun detect(data: CvdData) {
        Dispatcher.execute {
            val result = CvdD15TestLogic.detect(data)
            // The lock is held on this view model while the listeners, the saved modes and both
            // flags change together.
            synchronized(this) {
                // The listeners come off before the restore, so writing the saved modes back
                // cannot trigger an abort.
                resetListeners()
                restoreScreenStatus()
                conflictPending = true
                pendingRestore = false
            }
            // postValue is used because this runs on the background thread.
            statusData.postValue(result)
        }
    }

    /** A colour-changing display mode: its value, whether that is on, and its change callback. */
    private class Mode(
        val name: String,
        val read: () -> Any,
        val isOn: (Any) -> Boolean,
        val switchOff: () -> Unit,
        val write: (Any) -> Unit,
        val observe: ((() -> Unit)?) -> Unit
    )

    private val manager = VisionCorrectionManager()
    private val colorMode = ColorModeSettings.colorModeSetting
    /**
     * Saving and switching off follow this list's order; restoring does not, because savedModes is
     * a HashMap.
     */
    private val modes = listOf(
        Mode("correction", { manager.getSettingsCorrectionType() }, { it != 0 }, { manager.setSettingsCorrectionType(0) },
            { manager.setSettingsCorrectionType(it as Int) }, manager::setTypeCallback),
        Mode("eye_protect", { manager.settingsEyeProtectEnabled.getValue(properties[4]) }, { it == true },
            { manager.settingsEyeProtectEnabled.setValue(properties[4], false) },
            { manager.settingsEyeProtectEnabled.setValue(properties[4], it) }, manager::setEyeProtectCallback),
        Mode("color_temperature", { manager.settingsEnvTemperatureEnabled.getValue(properties[3]) }, { it == true },
            { manager.settingsEnvTemperatureEnabled.setValue(properties[3], false) },
            { manager.settingsEnvTemperatureEnabled.setValue(properties[3], it) }, manager::setColorTemperatureCallback),
        // Mode 8 is the correction's own colour mode; off gives the user's mode back.
        Mode("color_mode", { colorMode.getValue(ColorModeSettings.`$$delegatedProperties`[0]) }, { it == 8 },
            { manager.applyColorMode(false) },
            { colorMode.setValue(ColorModeSettings.`$$delegatedProperties`[0], it) }, manager::setColorModeCallback)
    )

    /** The modes that were on, with their values, until they are restored. */
    private val savedModes = HashMap<Mode, Any>()

    fun saveScreenStatus() {
        // Only modes that are on are saved. A mode that was off is never written back by
        // restoreScreenStatus.
        modes.forEach { mode -> mode.read().let { if (mode.isOn(it)) savedModes[mode] = it } }
    }

    fun resolveConflict() {
        // Each mode is read again here, so one already off is not written.
        modes.forEach { if (it.isOn(it.read())) it.switchOff() }
    }

    fun restoreScreenStatus() {
        savedModes.forEach { (mode, value) -> mode.write(value) }
        // The map is cleared, so a second restore writes nothing.
        savedModes.clear()
    }

    /** A mode turned on meanwhile aborts the test. */
    fun observeSettings() {
        // The abort action gets a fresh check of whether this mode is on now, plus the mode's
        // name.
        modes.forEach { mode -> mode.observe { NotifyAbortDetectAction({ mode.isOn(mode.read()) }, mode.name, this).invoke() } }
    }

    fun resetListeners() {
        // Passing null detaches each mode's callback, as VisionCorrectionViewModel.onCleared does.
        modes.forEach { it.observe(null) }
    }
}
