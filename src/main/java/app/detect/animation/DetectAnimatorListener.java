/*
 * Chains two circle animations on the detection screen. When the watched animation ends, it starts
 * the view's solid-circle animation with a DetectEndListener, which then finishes the step on the
 * fragment. Start, repeat and cancel only null-check their argument.
 */
package app.detect.animation;

import android.animation.Animator;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DetectAnimatorListener implements Animator.AnimatorListener {
    public final VisionDetectD15Fragment fragment;
    public final DetectCircleView view;

    public DetectAnimatorListener(DetectCircleView detectCircleView, VisionDetectD15Fragment visionDetectD15Fragment) {
        this.view = detectCircleView;
        this.fragment = visionDetectD15Fragment;
    }

    /**
     * Cancel does nothing here; only onAnimationEnd moves on to the next animation.
     */
    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        this.view.animateSolidCircle(new DetectEndListener(this.fragment, this.view));
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
