package com.oplus.hamlet.app.detect

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.detect.animation.CvdData
import app.detect.animation.CvdResult
import app.detect.animation.PerformOnPauseAction
import app.detect.animation.PerformOnResumeAction
import common.ext.Dispatcher
import cvd.CvdD15TestLogic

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
        Dispatcher.execute { PerformOnResumeAction(this).invoke() }
    }

    override fun onPause(owner: LifecycleOwner) {
        Dispatcher.execute { PerformOnPauseAction(this).invoke() }
    }

    /** Scores the arrangement; the display modes go back to the user's until a restart. */
    fun detect(data: CvdData) {
        Dispatcher.execute {
            val result = CvdD15TestLogic.detect(data)
            synchronized(this) {
                resetListeners()
                restoreScreenStatus()
                conflictPending = true
                pendingRestore = false
            }
            statusData.postValue(result)
        }
    }

    fun saveScreenStatus() {
    }

    fun resolveConflict() {
    }

    fun restoreScreenStatus() {
    }

    fun observeSettings() {
    }

    fun resetListeners() {
    }
}
