/*
 * Two-argument callback that sets a view's alpha to the given start value and then fades it to
 * fully transparent over 250 ms with the alphaScale interpolator.
 */
package app.detect.animation;

import android.view.View;

import kotlin.Unit;
import anim.Interpolators;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeOutViewAction extends Lambda implements Function2 {
    public static final FadeOutViewAction instance = new FadeOutViewAction();

    @Override
    public Object invoke(Object view, Object startAlpha) {
        View target = (View)view;
        // The start alpha arrives boxed; any Number is accepted and converted to float.
        float alpha = ((Number)startAlpha).floatValue();
        Intrinsics.checkNotNullParameter(target, "view");
        // Setting alpha first makes the fade begin from a known value whatever alpha the view had
        // before.
        target.setAlpha(alpha);
        target.animate().setDuration(250L).setInterpolator(Interpolators.alphaScale).alpha(0.0F).start();
        return Unit.INSTANCE;
    }

    public FadeOutViewAction() {
        super(2);
    }
}
