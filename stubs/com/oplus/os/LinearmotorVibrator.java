/* Stand-in for the vendor OS's linear-motor vibrator service ("linearmotor"): plays each waveform
 * as the host vibrator's click effect, the one predefined effect every host has. */
package com.oplus.os;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class LinearmotorVibrator {
    private final Vibrator vibrator;

    public LinearmotorVibrator(Context context) {
        vibrator = context.getSystemService(Vibrator.class);
    }

    public void vibrate(WaveformEffect effect) {
        // The effect's type, strength and usage hint are ignored here, so every waveform plays the
        // same click, unlike the vendor service, which plays the waveform it is given.
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
    }
}
