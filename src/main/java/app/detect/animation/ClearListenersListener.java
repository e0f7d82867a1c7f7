/*
 * Detaches every listener from an animator when it ends, this one included, so a later run of the
 * same animator fires no earlier callbacks.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClearListenersListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        animator.removeAllListeners();
    }
}
