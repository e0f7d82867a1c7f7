/*
 * Shows the view's inner circle once an animation ends and schedules a redraw. Unlike
 * SolidCircleShowListener, it leaves the animator's listeners attached.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class InnerCircleShowListener extends AnimatorListenerAdapter {
    public final DetectCircleView view;

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.view.setInnerCircleVisible(true);
        this.view.postInvalidate();
    }

    public InnerCircleShowListener(DetectCircleView detectCircleView) {
        this.view = detectCircleView;
    }
}
