/*
 * Runs when the shrink animation ends. For each index in the rotated list it settles the circle
 * one slot below: solid and outer rings are shown, and inner and active rings are hidden. It then
 * calls the completion callback.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import java.util.Iterator;
import java.util.List;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShrinkEndAction extends Lambda implements Function1 {

    public final Function0<Boolean> onComplete;

    public final VisionDetectD15Fragment fragment;

    public ShrinkEndAction(Function0<Boolean> function, VisionDetectD15Fragment visionDetectD15Fragment) {
        super(1);
        this.onComplete = function;
        this.fragment = visionDetectD15Fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "rotateIndexList");
        Logger.logDebug("VisionDetectFragment", "checkShrink.doShrinkAnim: end", null, 4);
        if (list.isEmpty()) {
            Logger.logDebug("VisionDetectFragment", "checkShrink.doShrinkAnim: end, empty list", null, 4);
        } else {
            VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Index i settles slot i−1, so an index of 0 makes get throw. For example, [4,5]
                // settles slots 3 and 4.
                DetectCircleView detectCircleView = visionDetectD15Fragment.getPickedCircles().get(intValue - 1);
                // Cancelling runs before the setters, so anything an end listener sets during the
                // cancel is overwritten below.
                detectCircleView.cancelAllAnimators();
                detectCircleView.setSolidCircleVisible(true);
                detectCircleView.setOuterCircleVisible(true);
                detectCircleView.setInnerCircleVisible(false);
                detectCircleView.setActiveCircleVisible(false);
                detectCircleView.postInvalidate();
            }
        }
        // Called whether or not the list was empty.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
