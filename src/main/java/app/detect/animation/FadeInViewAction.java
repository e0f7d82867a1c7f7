/*
 * Shared two-argument action that fades a view in. It sets the view's alpha to 0 at once, then
 * animates it to the given alpha over 250 ms after a 250 ms start delay, using the fade
 * interpolator.
 */
package app.detect.animation;

import android.view.View;

import kotlin.Unit;
import anim.Interpolators;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeInViewAction extends Lambda implements Function2 {

    public static final FadeInViewAction instance =  new FadeInViewAction();

    public FadeInViewAction() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object alpha) {
        View view = (View) obj;
        float floatValue = ((Number) alpha).floatValue();
        Intrinsics.checkNotNullParameter(view, "view");
        // Resetting alpha first makes the fade start from invisible even when the view was already
        // showing.
        view.setAlpha(0.0f);
        view.animate().setStartDelay(250L).setDuration(250L).setInterpolator(Interpolators.fadeInterpolator).alpha(floatValue).start();
        return Unit.INSTANCE;
    }
}
