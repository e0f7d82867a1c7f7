/*
 * When its animation ends, marks the view's inner circle visible, requests a redraw and then runs
 * onEnd, so callers can chain the next step after the circle is shown.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InnerCircleEndListener extends AnimatorListenerAdapter {
    public final DetectCircleView circleView;

    public final Function0<Unit> onEnd;

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Visibility is set before onEnd runs, so whatever onEnd starts already sees the inner
        // circle shown; postInvalidate may be called from any thread.
        this.circleView.setInnerCircleVisible(true);
        this.circleView.postInvalidate();
        this.onEnd.invoke();
    }

    public InnerCircleEndListener(DetectCircleView view, Function0<Unit> onEnd) {
        this.circleView = view;
        this.onEnd = onEnd;
    }
}
