/*
 * Choreographer frame callback that asks the fragment to remove the given circle view from its
 * float container on the frame it is posted for. The frame time is ignored; the callback only
 * carries the fragment and the view until that frame runs.
 */
package app.detect.animation;

import android.view.Choreographer;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import kotlin.jvm.internal.Intrinsics;

public final class FrameCircleCallback implements Choreographer.FrameCallback {
    public final VisionDetectD15Fragment fragment;
    public final DetectCircleView view;

    @Override
    public final void doFrame(long frameTimeNanos) {
        VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
        DetectCircleView detectCircleView = this.view;
        // A null fragment or view throws here, before the removal is attempted.
        Intrinsics.checkNotNullParameter(visionDetectD15Fragment, "this$0");
        Intrinsics.checkNotNullParameter(detectCircleView, "$floatView");
        visionDetectD15Fragment.removeDragViewFromFloatContainer(detectCircleView);
    }

    public FrameCircleCallback(VisionDetectD15Fragment visionDetectD15Fragment, DetectCircleView detectCircleView) {
        this.fragment = visionDetectD15Fragment;
        this.view = detectCircleView;
    }
}
