package app.anim.util;

import android.content.res.Resources;

public class DisplayScale {

    /**
     * Pixels per dp of the display.
     */
    public static float getScale() {
        // System density, for example 3.0 at 480 dpi. It ignores per-context configuration
        // overrides.
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
