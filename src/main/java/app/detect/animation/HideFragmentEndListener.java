/*
 * Animator listener that sets the fragment's result panel to INVISIBLE when the animation it is
 * attached to ends. The start, cancel and repeat callbacks only null-check their argument.
 */
package app.detect.animation;

import android.animation.Animator;
import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HideFragmentEndListener implements Animator.AnimatorListener {
    public final VisionDetectD15Fragment fragment;

    @Override
    public void onAnimationStart(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * For standard Android animators, cancel is followed by onAnimationEnd, so a cancelled
     * animation also hides the panel.
     */
    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        VisionDetectD15Fragment fragment = this.fragment;
        // INVISIBLE rather than GONE keeps the panel's space in the layout, so surrounding views
        // do not shift.
        fragment.getResultPanel().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public HideFragmentEndListener(VisionDetectD15Fragment fragment) {
        this.fragment = fragment;
    }
}
