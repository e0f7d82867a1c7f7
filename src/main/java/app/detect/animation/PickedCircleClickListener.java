/*
 * Handles a click on a picked circle by moving its disc back to an empty alternate circle. The
 * click is ignored while a press or shrink animation runs, while a drag is in progress, when the
 * clicked circle holds no disc, or when no empty alternate circle is found. On a move, the tag
 * transfers, the source resets, the target fills, and a frame is scheduled.
 */
package app.detect.animation;

import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import app.settings.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PickedCircleClickListener implements View.OnClickListener {

    public final VisionDetectD15Fragment fragment;

    public final DetectCircleView view;

    public PickedCircleClickListener(VisionDetectD15Fragment visionDetectD15Fragment, DetectCircleView detectCircleView) {
        this.fragment = visionDetectD15Fragment;
        this.view = detectCircleView;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
        DetectCircleView clickedView = this.view;
        Intrinsics.checkNotNullParameter(visionDetectD15Fragment, "this$0");
        Intrinsics.checkNotNullParameter(clickedView, "$view");
        // Checked first, so a click during an animation or a drag reads and changes no tags.
        if (!visionDetectD15Fragment.pressOrShrinkAnimating && !visionDetectD15Fragment.isDragging()) {
            Object tag = clickedView.getTag(-10002);
            if (tag != null) {
                DetectCircleView activeView = visionDetectD15Fragment.findEmptyAltView();
                if (activeView != null) {
                    // The source tag is cleared before the target gets the disc, so the disc is
                    // never on two views at once.
                    clickedView.setTag(-10002, null);
                    activeView.setTag(-10002, tag);
                    Logger.logDebug("VisionDetectFragment",
                            "onPickedCircleClicked: clickedView=" + clickedView + ", activeView=" + activeView, null, 4);
                    visionDetectD15Fragment.resetCircle(clickedView, EmptyAction.instance);
                    visionDetectD15Fragment.fillCircle(activeView, true, EmptyAction.instance);
                    visionDetectD15Fragment.scheduleFrame(true, true);
                }
            }
        }
    }
}
