/*
 * When its animation ends or is cancelled, sets the circle's outer ring visible and posts an
 * invalidate so the change is drawn. It never hides anything, so any other rings stay as they
 * were.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OuterCircleShowListener extends AnimatorListenerAdapter {

    public final DetectCircleView circleView;

    public OuterCircleShowListener(DetectCircleView detectCircleView) {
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
