/*
 * Starts the press animation for a drop into the picked row. Each disc named in the index list
 * shifts one slot, forward when the flag is true and backward when it is false. The circle this
 * action was built with is then emptied and its inner ring animated in. The slot at the far end of
 * the shift has its outer ring animated in, and DropToPickedViewAction settles the circles once
 * the animation ends.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PressAnimStartAction extends Lambda implements Function2 {

    public final DetectCircleView circleView;

    public final VisionDetectD15Fragment fragment;

    public PressAnimStartAction(DetectCircleView detectCircleView, VisionDetectD15Fragment visionDetectD15Fragment) {
        super(2);
        this.circleView = detectCircleView;
        this.fragment = visionDetectD15Fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        boolean booleanValue = ((Boolean) first).booleanValue();
        List list = (List) second;
        Intrinsics.checkNotNullParameter(list, "rotateIndexList");
        Logger.logDebug("VisionDetectFragment", "doDropToPickedView.doPressAnim: start", null, 4);
        if (list.isEmpty()) {
            Logger.logDebug("VisionDetectFragment", "doDropToPickedView.doPressAnim: start rotateIndexList is empty", null, 4);
        } else {
            // Forward moves walk from the highest index down, so each disc is copied onward before
            // its slot is overwritten. For example, [3,4,5] moves 5→6, then 4→5, then 3→4.
            // Backward moves keep ascending order for the same reason: 3→2, 4→3, 5→4.
            Iterable indices = booleanValue ? CollectionsKt.asReversed(list) : list;
            VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                DetectCircleView detectCircleView = visionDetectD15Fragment.getPickedCircles().get(intValue);
                List<DetectCircleView> pickedViews;
                if (booleanValue) {
                    pickedViews = visionDetectD15Fragment.getPickedCircles();
                    intValue++;
                } else {
                    pickedViews = visionDetectD15Fragment.getPickedCircles();
                    intValue--;
                }
                // Each index and its neighbour must lie inside getPickedCircles, or get throws.
                DetectCircleView targetView = pickedViews.get(intValue);
                // the tag under key -10002 holds the disc placed on a circle
                CvdDisc status = (CvdDisc) detectCircleView.getTag(-10002);
                targetView.setTag(-10002, status);
                targetView.setSolidCircleColor(status != null ? status.color : 0);
                detectCircleView.cancelAllAnimators();
                detectCircleView.setTag(-10002, null);
                detectCircleView.setSolidCircleColor(0);
                detectCircleView.setSolidCircleVisible(false);
                // The emptied source hides its solid fill. It shows its outer ring if it held a
                // disc and its inner ring if it did not.
                detectCircleView.setInnerCircleVisible(status == null);
                detectCircleView.setOuterCircleVisible(status != null);
                detectCircleView.postInvalidate();
            }
            // This circle loses its disc tag and every ring. PressedInnerCircleShowListener makes
            // the inner ring visible when its animation ends.
            this.circleView.setTag(-10002, null);
            this.circleView.cancelAllAnimators();
            this.circleView.setSolidCircleColor(0);
            this.circleView.setSolidCircleVisible(false);
            this.circleView.setOuterCircleVisible(false);
            this.circleView.setInnerCircleVisible(false);
            this.circleView.setActiveCircleVisible(false);
            this.circleView.postInvalidate();
            this.circleView.animateInnerCircle(new PressedInnerCircleShowListener(this.circleView));
            VisionDetectD15Fragment visionDetectD15Fragment2 = this.fragment;
            List<DetectCircleView> pickedViews2 = visionDetectD15Fragment2.getPickedCircles();
            int target;
            // The end slot is where the outermost disc landed. For [3,4,5] that is slot 6 moving
            // forward (last + 1) and slot 2 moving backward (first − 1).
            if (booleanValue) {
                target = ((Number) CollectionsKt.last(list)).intValue() + 1;
            } else {
                if (list.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                target = ((Number) list.get(0)).intValue() - 1;
            }
            // This slot keeps the disc tag set in the loop. Only its rings are hidden here until
            // the outer ring's animation ends.
            DetectCircleView freedView = pickedViews2.get(target);
            freedView.cancelAllAnimators();
            freedView.setSolidCircleVisible(false);
            freedView.setOuterCircleVisible(false);
            freedView.setInnerCircleVisible(false);
            freedView.setActiveCircleVisible(false);
            freedView.postInvalidate();
            freedView.animateOuterCircle(new OuterCircleShowEndListener(freedView));
        }
        return Unit.INSTANCE;
    }
}
