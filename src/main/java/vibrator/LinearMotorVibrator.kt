/*
 * Plays a sequence of linear-motor waveform effects, each after a delay, from a coroutine launched
 * on GlobalScope, so vibrateByLinearMotor returns before any effect plays.
 */
package vibrator

import android.annotation.SuppressLint
import com.oplus.os.LinearmotorVibrator
import com.oplus.os.WaveformEffect
import app.settings.Logger
import common.ext.appContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LinearMotorVibrator {
    val effectPair = Pair(
        longArrayOf(
            0L,
            1L
        ), longArrayOf(0L, 250L)
    )

    @SuppressLint("WrongConstant")
    fun vibrateByLinearMotor(effect: LongArray): Boolean {
        // An empty sequence counts as success, while a missing vibrator service yields false.
        if (effect.isEmpty()) {
            Logger.logDebug("Vibrator", "vibrateByLinearMotor: effect is empty, skip", null, 4)
            return true
        }
        val vibrator =
            appContext.getSystemService("linearmotor") as LinearmotorVibrator? ?: let {
                Logger.logDebug("Vibrator", "vibrateByLinearMotor: vibrator service is null, skip", null, 4)
                return false
            }

        // effect holds pairs of (delay, effect type); a trailing delay has no effect type
        GlobalScope.launch {
            // Rounding up covers odd lengths: [10, 5, 20] gives 2 steps, delaying 10 ms, playing
            // type 5, then delaying 20 ms with nothing played.
            val size = (effect.size + 1) / 2
            for (i in 0 until size) {
                delay(effect[i * 2])
                val j = i * 2 + 1
                if (j < effect.size) {
                    // Strength and usage hint are the same fixed values for every step.
                    val waveformEffect = WaveformEffect.Builder().setEffectType(effect[j].toInt())
                        .setEffectStrength(2).setUsageHint(5).build()
                    Logger.logDebug(
                        "Vibrator",
                        "vibrateByLinearMotor: start vibrate waveformEffect = $waveformEffect", null, 4
                    )
                    vibrator.vibrate(waveformEffect)
                }
            }
        }
        // True only means the playback was launched.
        return true
    }
}
