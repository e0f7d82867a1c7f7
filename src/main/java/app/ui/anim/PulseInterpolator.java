/*
 * Maps animation progress to a pulse: rising from 0 to 1 by about 0.069, holding 1 until about
 * 0.379, then falling back to 0 by about 0.724.
 */
package app.ui.anim;

import android.animation.TimeInterpolator;

public final class PulseInterpolator implements TimeInterpolator {

    public static final PulseInterpolator instance = new PulseInterpolator();

    @Override
    public final float getInterpolation(float f) {
        if (f < 0.0f) return 0.0f;
        if (f < 0.06896552f) {
            return f / 0.06896552f;
        }
        if (f < 0.37931034f) {
            return 1.0f;
        }
        if (f < 0.7241379f) {
            // E.g. 0.55 gives about 0.5.
            return (0.7241379f - f) / 0.3448276f;
        }
        return 0.0f;
    }
}
