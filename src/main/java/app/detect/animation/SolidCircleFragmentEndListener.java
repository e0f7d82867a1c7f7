package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import org.jetbrains.annotations.NotNull;

import collections.Intrinsics;

/**
 * When the animation ends, fills the fragment's centre circle and then moves the fragment on.
 */
public final class SolidCircleFragmentEndListener extends AnimatorListenerAdapter {
    public final VisionDetectD15Fragment fragment;

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.h(animation, "animation");
        VisionDetectD15Fragment fragment = this.fragment;
        int zero = VisionDetectD15Fragment.zero;
        fragment.getCenterView().setSolidCircleVisible(true);
        this.fragment.getCenterView().postInvalidate();
        // Runs only after the centre circle has been shown and its redraw requested.
        VisionDetectD15Fragment.extraCircle6$default(this.fragment, false, false, 3);
    }

    public SolidCircleFragmentEndListener(VisionDetectD15Fragment fragment) {
        this.fragment = fragment;
    }
}
