/*
 * Runs when the press animation of a drop into the picked row ends. For each rotated index it
 * settles the neighbouring circle that a disc moved into, then calls the completion callback. The
 * boolean gives the direction, as in PressAnimStartAction: true means the disc moved to index+1,
 * and false means it moved to index−1.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import java.util.Iterator;
import java.util.List;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropToPickedViewAction extends Lambda implements Function2 {

    public final Function0<Boolean> onComplete;

    public final VisionDetectD15Fragment fragment;

    public DropToPickedViewAction(Function0<Boolean> function, VisionDetectD15Fragment visionDetectD15Fragment) {
        super(2);
        this.onComplete = function;
        this.fragment = visionDetectD15Fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object first, Object second) {
        boolean booleanValue = ((Boolean) first).booleanValue();
        List list = (List) second;
        Intrinsics.checkNotNullParameter(list, "rotateIndexList");
        Logger.logDebug("VisionDetectFragment", "doDropToPickedView.doPressAnim: end", null, 4);
        if (list.isEmpty()) {
            Logger.logDebug("VisionDetectFragment", "doDropToPickedView.doPressAnim: end, rotateIndexList is empty", null, 4);
        } else {
            VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                List pickedViews = visionDetectD15Fragment.getPickedCircles();
                // For example, with the flag true and index 3 the circle at 4 is settled, and with
                // false the one at 2. Every index must have that neighbour inside
                // getPickedCircles, or get throws.
                int offset = booleanValue ? 1 : -1;
                DetectCircleView detectCircleView = (DetectCircleView) pickedViews.get(intValue + offset);
                Object tag = detectCircleView.getTag(-10002);
                // Animations are cancelled before the visibility setters run, so the values set
                // below win over anything an end listener sets during the cancel.
                detectCircleView.cancelAllAnimators();
                // A circle that now holds a disc shows its solid and outer rings. An empty one
                // shows only its inner ring. The active ring is hidden either way.
                detectCircleView.setSolidCircleVisible(tag != null);
                detectCircleView.setOuterCircleVisible(tag != null);
                detectCircleView.setInnerCircleVisible(tag == null);
                detectCircleView.setActiveCircleVisible(false);
                detectCircleView.postInvalidate();
            }
        }
        // Runs whether or not the list was empty, so the caller's next step is not skipped.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
