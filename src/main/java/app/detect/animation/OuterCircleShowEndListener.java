/*
 * When an animation ends, makes the circle's outer ring visible and requests a redraw.
 * PressAnimStartAction uses it after clearing every ring of the end slot, so the ring reappears
 * only once its animation finishes, including after a cancel.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OuterCircleShowEndListener extends AnimatorListenerAdapter {

    public final DetectCircleView circleView;

    public OuterCircleShowEndListener(DetectCircleView detectCircleView) {
        this.circleView = detectCircleView;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.circleView.setOuterCircleVisible(true);
        this.circleView.postInvalidate();
    }
}
