/*
 * When an animation ends, hides the circle's outer ring, shows its slim correct-answer circle and
 * requests a redraw. Unlike CorrectCircleEndListener, nothing is scheduled afterwards, so the
 * circle keeps this look until other code changes it.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CorrectSlimCircleEndListener extends AnimatorListenerAdapter {

    public final DetectCircleView circleView;

    public CorrectSlimCircleEndListener(DetectCircleView detectCircleView) {
        this.circleView = detectCircleView;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.circleView.setOuterCircleVisible(false);
        this.circleView.setCorrectSlimCircleVisible(true);
        // postInvalidate lets the redraw be requested from any thread.
        this.circleView.postInvalidate();
    }
}
