/*
 * When an animation ends, makes the circle's inner ring visible and requests a redraw.
 * PressAnimStartAction uses it to restore the inner ring of the circle it empties. Because
 * onAnimationEnd also runs on cancel, the ring shows even if the animation is cancelled.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PressedInnerCircleShowListener extends AnimatorListenerAdapter {

    public final DetectCircleView circleView;

    public PressedInnerCircleShowListener(DetectCircleView detectCircleView) {
        this.circleView = detectCircleView;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.circleView.setInnerCircleVisible(true);
        this.circleView.postInvalidate();
    }
}
