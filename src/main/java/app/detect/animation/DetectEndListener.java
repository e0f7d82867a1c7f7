/*
 * Finishes a detection circle animation. On end the fragment's next button becomes clickable, the
 * content layout is hidden and the view's solid circle is shown and redrawn. Then a frame is
 * scheduled on the fragment.
 */
package app.detect.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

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
        this.fragment.getNextButtonHolder().setClickable(true);
        // INVISIBLE rather than GONE keeps the layout's space, so the views around it do not
        // shift.
        this.fragment.getContentLayout().setVisibility(View.INVISIBLE);
        this.view.setSolidCircleVisible(true);
        this.view.postInvalidate();
        this.fragment.scheduleFrame(true, true);
    }
}
