/*
 * On animation end, it shows the solid circle on two views, redrawing each, and then runs the
 * callback. In CircleAnimationAction the first view is the one whose solid circle was scaled, and
 * the second is the one whose outer circle was animated.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SolidCirclesShowListener extends AnimatorListenerAdapter {
    public final Function0<Unit> callback;
    public final DetectCircleView firstView;
    public final DetectCircleView secondView;

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.firstView.setSolidCircleVisible(true);
        this.firstView.postInvalidate();
        this.secondView.setSolidCircleVisible(true);
        this.secondView.postInvalidate();
        // The callback runs only after both views have been updated, so it sees both solid circles
        // shown.
        this.callback.invoke();
    }

    public SolidCirclesShowListener(DetectCircleView firstCircleView, DetectCircleView secondCircleView, Function0<Unit> function) {
        this.firstView = firstCircleView;
        this.secondView = secondCircleView;
        this.callback = function;
    }
}
