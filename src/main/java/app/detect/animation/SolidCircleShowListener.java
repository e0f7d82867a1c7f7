/*
 * On animation end, it shows the view's solid circle and requests a redraw. It then removes all
 * listeners from the animator, itself included, so a rerun of that animator does not repeat this.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SolidCircleShowListener extends AnimatorListenerAdapter {
    public final DetectCircleView view;

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setSolidCircleVisible(true);
        this.view.postInvalidate();
        animator.removeAllListeners();
    }

    public SolidCircleShowListener(DetectCircleView detectCircleView) {
        this.view = detectCircleView;
    }
}
