package anim;

import android.view.animation.PathInterpolator;

/**
 * Easing of the press-feedback release. The first commit does not hold its own curve, so it uses
 * the press curve.
 */
public class ReleaseInterpolator extends PathInterpolator {
    public ReleaseInterpolator() {
        super(0.17f, 0.17f, 0.67f, 1f);
    }
}
