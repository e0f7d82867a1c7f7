/*
 * Resets one circle view to its plain look and may then play a slim-ring animation. run cancels
 * the view's animators, hides the correct and error rings, shows the outer and solid circles and
 * requests a redraw. It then animates either the correct slim ring or the error slim ring, or
 * neither. Each animation goes through startCircleAnimation with a getter and setter lambda, so
 * the view keeps the new animator in its own field, plus an end listener bound to the same view.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import anim.Interpolators;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CircleResetRunnable implements Runnable {
    public final VisionDetectD15Fragment fragment;

    public final DetectCircleView circleView;

    public final int index;

    public final CvdDisc discData;

    public final boolean animateReset;

    @Override
    public final void run() {
        VisionDetectD15Fragment fragment = this.fragment;
        DetectCircleView circleView = this.circleView;
        int index = this.index;
        CvdDisc discData = this.discData;
        boolean animateReset = this.animateReset;
        // Each check throws at once if a captured reference is null, before any view state is
        // touched.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(circleView, "$view");
        Intrinsics.checkNotNullParameter(discData, "$discData");
        // wrongAnim is true when the slot index this runnable was built with differs from the
        // disc's own index. For example, index 3 with discData.index 5 gives true. It is only
        // consulted when animateReset is false.
        boolean wrongAnim = index != discData.index;
        circleView.cancelAllAnimators();
        circleView.setCorrectCircleVisible(false);
        circleView.setCorrectSlimCircleVisible(false);
        circleView.setErrorCircleVisible(false);
        circleView.setErrorSlimCircleVisible(false);
        circleView.setOuterCircleVisible(true);
        circleView.setSolidCircleVisible(true);
        circleView.postInvalidate();
        // animateReset takes priority: when both flags hold, only the correct slim ring animates,
        // and when neither holds the view stays static after the reset above.
        if (animateReset) {
            CorrectSlimCircleEndListener correctListener = new CorrectSlimCircleEndListener(circleView);
            // Animates from 1.7539432 to 1.0 over 300 ms; the lambdas let startCircleAnimation
            // read and replace correctSlimCircleAnimator on the view.
            circleView.startCircleAnimation(1.7539432F, 1.0F, 300L, Interpolators.alphaScale, () -> circleView.correctSlimCircleAnimator, animator -> {
                circleView.correctSlimCircleAnimator = animator;
                return Unit.INSTANCE;
            }, correctListener);
        } else if (wrongAnim) {
            ErrorSlimCircleEndListener errorListener = new ErrorSlimCircleEndListener(circleView);
            circleView.startCircleAnimation(1.7539432F, 1.0F, 300L, Interpolators.alphaScale, () -> circleView.errorSlimCircleAnimator, animator -> {
                circleView.errorSlimCircleAnimator = animator;
                return Unit.INSTANCE;
            }, errorListener);
        }

    }

    public CircleResetRunnable(VisionDetectD15Fragment fragment, DetectCircleView view, int index, CvdDisc discData, boolean animateReset) {
        this.fragment = fragment;
        this.circleView = view;
        this.index = index;
        this.discData = discData;
        this.animateReset = animateReset;
    }
}
