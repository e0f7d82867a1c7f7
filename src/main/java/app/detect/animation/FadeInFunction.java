/*
 * Two-argument function taking a view and a target alpha. It sets the alpha to 0, then after a 250
 * ms delay animates it to the target over 250 ms.
 */
package app.detect.animation;

import android.view.View;

import anim.Interpolators;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FadeInFunction extends Lambda implements Function2 {
    public static final FadeInFunction instance = new FadeInFunction();

    @Override
    public Object invoke(Object first, Object second) {
        View view = (View) first;
        float floatValue = ((Number) second).floatValue();
        Intrinsics.checkNotNullParameter(view, "view");
        view.setAlpha(0.0f);
        // AlphaResetListener then sets alpha to 1 at the end, so a target below 1, such as 0.5,
        // jumps to full opacity.
        view.animate().setStartDelay(250L).setDuration(250L).setInterpolator(Interpolators.standard).alpha(floatValue).setListener(new AlphaResetListener(view)).start();
        return Unit.INSTANCE;
    }

    public FadeInFunction() {
        super(2);
    }
}
