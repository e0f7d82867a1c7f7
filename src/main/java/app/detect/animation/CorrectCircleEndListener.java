/*
 * When an animation ends, replaces a circle's outer ring with the correct-answer circle and
 * requests a redraw. It then schedules a CircleResetRunnable built from the same fragment, view,
 * index, disc and flag to run 800 ms later. The constructor takes its arguments in a different
 * order from the runnable, so keep that mapping in mind when changing either one.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CorrectCircleEndListener extends AnimatorListenerAdapter {

    public final DetectCircleView circleView;

    public final CvdDisc state;

    public final VisionDetectD15Fragment fragment;

    public final int index;

    public final boolean flag;

    public CorrectCircleEndListener(DetectCircleView detectCircleView, VisionDetectD15Fragment visionDetectD15Fragment, int index, CvdDisc cvdDisc, boolean flag) {
        this.circleView = detectCircleView;
        this.fragment = visionDetectD15Fragment;
        this.index = index;
        this.state = cvdDisc;
        this.flag = flag;
    }

    @Override
    // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // onAnimationEnd also fires after a cancel, so a cancelled animation still shows the mark
        // and schedules the reset.
        this.circleView.setOuterCircleVisible(false);
        this.circleView.setCorrectCircleVisible(true);
        this.circleView.postInvalidate();
        // The 800 ms delay keeps the correct mark on screen before the reset runs on the UI
        // thread.
        this.circleView.postDelayed(new CircleResetRunnable(this.fragment, this.circleView, this.index, this.state, this.flag), 800L);

    }
}
