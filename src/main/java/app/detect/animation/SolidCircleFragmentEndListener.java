/*
 * When its animation ends, shows the solid fill of the fragment's center circle, requests a redraw
 * and then asks the fragment to schedule a frame with both flags set to true. The order puts the
 * circle's visibility change before the frame request.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SolidCircleFragmentEndListener extends AnimatorListenerAdapter {
    public final VisionDetectD15Fragment fragment;

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        VisionDetectD15Fragment fragment = this.fragment;
        fragment.getCenterCircle().setSolidCircleVisible(true);
        this.fragment.getCenterCircle().postInvalidate();
        this.fragment.scheduleFrame(true, true);
    }

    public SolidCircleFragmentEndListener(VisionDetectD15Fragment fragment) {
        this.fragment = fragment;
    }
}
