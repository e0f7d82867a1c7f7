package anim;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The easing curves of the colour test's animations, under the names its callers use: moves,
 * scales and rotations ease out and in, fades in decelerate, fades out accelerate.
 */
public final class Interpolators {
    /**
     * All the named curves below are aliases of these three objects, so replacing one base changes
     * every alias that points to it.
     */
    public static final Interpolator standard = new FastOutSlowInInterpolator();
    public static final Interpolator fadeIn = new LinearOutSlowInInterpolator();
    public static final Interpolator fadeOut = new FastOutLinearInInterpolator();

    public static final Interpolator entryMove = standard;
    public static final Interpolator entryFade = fadeIn;
    public static final Interpolator pickAnimation = standard;
    /**
     * Upper-case names point at the same shared instance as the others, so they carry no separate
     * setting.
     */
    public static final Interpolator CIRCLE_SCALE = standard;
    public static final Interpolator alphaScale = standard;
    public static final Interpolator rotation = standard;
    public static final Interpolator DEFAULT = standard;
    public static final Interpolator fadeInterpolator = fadeIn;
}
