/*
 * Animator listener that sets its view's alpha back to 1, fully opaque, when the animation ends,
 * whatever alpha the animation had reached.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaResetListener extends AnimatorListenerAdapter {
    public final View view;

    public AlphaResetListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setAlpha(1.0f);
    }
}
