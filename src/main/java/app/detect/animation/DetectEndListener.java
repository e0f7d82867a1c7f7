package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.LinearLayout;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import collections.Intrinsics;

/**
 * Final step of the detect animation: re-enables the next button, hides the content layout and
 * leaves the solid circle shown.
 */
public final class DetectEndListener extends AnimatorListenerAdapter {
    public final VisionDetectD15Fragment fragment;
    public final DetectCircleView view;

    public DetectEndListener(VisionDetectD15Fragment visionDetectD15Fragment, DetectCircleView detectCircleView) {
        this.fragment = visionDetectD15Fragment;
        this.view = detectCircleView;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        int i = VisionDetectD15Fragment.zero;
        this.fragment.getNextButton().setClickable(true);
        ((LinearLayout) this.fragment.contentLayout.getValue()).setVisibility(4);
        this.view.setSolidCircleVisible(true);
        this.view.postInvalidate();
        VisionDetectD15Fragment.resetDetectState$default(this.fragment, false, false, 3);
    }
}
