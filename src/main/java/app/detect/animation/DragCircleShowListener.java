/*
 * When an animation ends, it marks the view's drag circle visible, requests a redraw and then runs
 * the supplied callback.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DragCircleShowListener extends AnimatorListenerAdapter {
    public final Function0<Unit> callback;
    public final DetectCircleView view;

    public DragCircleShowListener(DetectCircleView detectCircleView, Function0<Unit> function) {
        this.view = detectCircleView;
        this.callback = function;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setDragCircleVisible(true);
        // postInvalidate may be called from any thread. It only schedules the redraw, and the
        // callback runs after the flag is already set.
        this.view.postInvalidate();
        this.callback.invoke();
    }
}
