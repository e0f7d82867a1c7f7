/*
 * On animation end, it marks the view's outer circle visible, requests a redraw and then runs the
 * callback. CircleAnimationAction attaches it to the first view's outer-circle animation.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RestartedOuterCircleShowListener extends AnimatorListenerAdapter {
    public final Function0<Unit> callback;
    public final DetectCircleView view;

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setOuterCircleVisible(true);
        this.view.postInvalidate();
        // The callback runs after the flag is set, so it already sees the outer circle as visible.
        this.callback.invoke();
    }

    public RestartedOuterCircleShowListener(DetectCircleView detectCircleView, Function0<Unit> function) {
        this.view = detectCircleView;
        this.callback = function;
    }
}
