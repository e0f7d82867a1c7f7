package anim;

import android.view.animation.PathInterpolator;

/**
 * Easing of the press-feedback release: the press curve.
 */
public class ReleaseInterpolator extends PathInterpolator {
    public ReleaseInterpolator() {
        // The second control point sits at y 1, so the motion eases to a stop.
        super(0.17f, 0.17f, 0.67f, 1f);
    }
}
