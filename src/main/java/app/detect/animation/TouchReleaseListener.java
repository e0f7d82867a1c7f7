/*
 * When an animation ends, it removes the touch listener from the fragment's action text, so
 * touches on that view no longer reach a listener.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TouchReleaseListener extends AnimatorListenerAdapter {
    public final VisionDetectD15Fragment fragment;

    public TouchReleaseListener(VisionDetectD15Fragment visionDetectD15Fragment) {
        this.fragment = visionDetectD15Fragment;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Passing null clears any OnTouchListener set earlier.
        this.fragment.getActionText().setOnTouchListener(null);
    }
}
