/*
 * On animation end, it shows the fragment's center container and result panel. The result layout
 * stays invisible but is set to alpha 1, so showing it later makes it opaque at once. It then
 * calls reset(false) and records the end time in pendingTimestamp.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentRevealListener extends AnimatorListenerAdapter {
    public final VisionDetectD15Fragment fragment;

    public FragmentRevealListener(VisionDetectD15Fragment visionDetectD15Fragment) {
        this.fragment = visionDetectD15Fragment;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.fragment.getCenterContainer().setVisibility(View.VISIBLE);
        this.fragment.getResultPanel().setVisibility(View.VISIBLE);
        this.fragment.getResultLayout().setVisibility(View.INVISIBLE);
        this.fragment.getResultLayout().setAlpha(1.0f);
        this.fragment.reset(false);
        // elapsedRealtime counts milliseconds since boot, including sleep, so changes to the wall
        // clock do not affect it.
        this.fragment.pendingTimestamp = SystemClock.elapsedRealtime();
    }
}
