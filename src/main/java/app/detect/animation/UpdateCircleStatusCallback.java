/*
 * Runs on a Choreographer frame to sync circle state with tag -10002. Each picked and alt circle
 * gets drag-and-drop and accessibility importance enabled exactly when that tag is set. Only
 * picked circles decide hit, which enables the next button when all of them are tagged. The hint
 * text is then chosen from hit and the drag view's state. Finally updateNextActivePickedView and
 * checkShrinkLater run, in that order, if their flags are set.
 */
package app.detect.animation;

import android.view.Choreographer;
import android.view.View;
import android.widget.ImageView;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;
import com.oplus.hamlet.vision.R$string;

import java.util.Iterator;

import app.settings.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCircleStatusCallback implements Choreographer.FrameCallback {
    public final VisionDetectD15Fragment fragment;

    public final boolean shouldPrepare;

    public final boolean shouldRefresh;

    @Override
    public final void doFrame(long frameTimeNanos) {
        VisionDetectD15Fragment fragment = this.fragment;
        boolean shouldPrepare = this.shouldPrepare;
        boolean shouldRefresh = this.shouldRefresh;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Logger.logDebug("VisionDetectFragment", "updateCircleViewStatus", null, 4);
        Iterator<DetectCircleView> pickedIterator = fragment.getPickedCircles().iterator();
        // Stays true only while every picked circle is filled
        boolean hit = true;

        boolean drop;
        // The outer loop body completes only once: it walks the picked circles, then handles the
        // alt circles and the rest, and breaks.
        while(true) {
            if (pickedIterator.hasNext()) {
                DetectCircleView v = pickedIterator.next();
                drop = v.getTag(-10002) != null;
                v.setDragDropEnabled(drop);
                int importance = drop ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
                v.setImportantForAccessibility(importance);
                // Any picked circle without the tag clears hit for good; with an empty picked list
                // hit stays true.
                if (hit && drop) {
                    continue;
                }

                hit = false;
                continue;
            }

            Iterator<DetectCircleView> altIterator = fragment.getAltCircles().iterator();

            while(altIterator.hasNext()) {
                DetectCircleView view = altIterator.next();
                drop = view.getTag(-10002) != null;
                view.setDragDropEnabled(drop);
                int altImportance;
                if (drop) {
                    altImportance = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
                } else {
                    altImportance = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
                }

                view.setImportantForAccessibility(altImportance);
            }

            // Both enabled and clickable follow hit, so the next button responds only while every
            // picked circle is tagged.
            fragment.getNextButtonHolder().setEnabled(hit);
            fragment.getNextButtonHolder().setClickable(hit);
            ImageView dragView = fragment.dragDropView;
            drop = false;
            if (dragView != null) {
                // drop is reused to record whether the drag view's tag -10001 equals 2; a null
                // drag view counts as false.
                drop = Intrinsics.areEqual(dragView.getTag(-10001), Integer.valueOf(2));
            }

            int hintRes;
            // Guide 04 is shown only when some picked circle lacks the tag and the drag state is
            // not 2. Example: all tagged gives guide 06, and one untagged circle with drag tag 1
            // gives guide 04.
            if (!hit && !drop) {
                hintRes = R$string.correction_test_guide_04;
            } else {
                hintRes = R$string.correction_test_guide_06;
            }

            fragment.changePickedHint(hintRes, true);
            // When both flags are set, updateNextActivePickedView runs before checkShrinkLater.
            if (shouldPrepare) {
                fragment.updateNextActivePickedView();
            }

            if (shouldRefresh) {
                fragment.checkShrinkLater();
            }
            break;
        }

    }

    public UpdateCircleStatusCallback(VisionDetectD15Fragment fragment, boolean shouldPrepare, boolean shouldRefresh) {
        this.fragment = fragment;
        this.shouldPrepare = shouldPrepare;
        this.shouldRefresh = shouldRefresh;
    }
}
