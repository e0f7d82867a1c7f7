/*
 * Runs on a Choreographer frame to play the shrink step for one picked circle. It looks up
 * circleView in the fragment's picked circles; if it is not there, both callbacks get an empty
 * list at once. Otherwise each later picked circle that has tag -10002 set has its solid color
 * copied onto the extra circle at the same position, and those positions are collected, while
 * every other extra circle is cleared. startCallback receives that list, the result container then
 * rotates by one slot over 333 ms, and the same list goes to endCallback through the rotation's
 * end listener.
 */
package app.detect.animation;

import android.view.Choreographer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import java.util.ArrayList;
import java.util.Iterator;

import app.settings.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import anim.Interpolators;
import common.ext.AndroidExtKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShrinkAnimFrameCallback implements Choreographer.FrameCallback {
    public final VisionDetectD15Fragment fragment;

    public final DetectCircleView circleView;

    public final Function1 startCallback;

    public final Function1 endCallback;

    @Override
    public final void doFrame(long frameTimeNanos) {
        VisionDetectD15Fragment fragment = this.fragment;
        DetectCircleView circleView = this.circleView;
        Function1 startCallback = this.startCallback;
        Function1 endCallback = this.endCallback;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(startCallback, "$pressAnimStartCallback");
        Intrinsics.checkNotNullParameter(endCallback, "$pressAnimEndCallback");
        Logger.logDebug("VisionDetectFragment", "doShrinkAnim", null, 4);
        // firstEmptyIndex holds the position of circleView in the picked list, or -1 when it is
        // not in the list.
        int firstEmptyIndex = fragment.getPickedCircles().indexOf(circleView);
        if (firstEmptyIndex < 0) {
            Logger.logDebug("VisionDetectFragment", "doShrinkAnim: skip, firstEmptyIndex=" + firstEmptyIndex, null, 4);
            // The skip path still calls both callbacks, each with an empty list and in the same
            // order as the animated path.
            EmptyList emptyList = EmptyList.INSTANCE;
            startCallback.invoke(emptyList);
            endCallback.invoke(emptyList);
        } else {
            Logger.logDebug("VisionDetectFragment", "doShrinkAnim: start, firstEmptyIndex=" + firstEmptyIndex, null, 4);
            ArrayList<Integer> shiftedIndices = new ArrayList<>();
            Iterator<DetectCircleView> iterator = fragment.getPickedCircles().iterator();
            int index = 0;

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE, throwing instead of
                // indexing with a negative number.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                DetectCircleView pickedView = (DetectCircleView) item;
                // The extra circles list must be at least as long as the picked list, because it
                // is read at every picked position.
                DetectCircleView extraView = fragment.getExtraCircles().get(index);
                // Circles after the emptied slot are mirrored onto the extra circles
                if (index > firstEmptyIndex && pickedView.getTag(-10002) != null) {
                    extraView.setSolidCircleVisible(true);
                    extraView.setSolidCircleColor(pickedView.getSolidCircleColor());
                    extraView.postInvalidate();
                    shiftedIndices.add(Integer.valueOf(index));
                } else {
                    extraView.setSolidCircleVisible(false);
                    extraView.setSolidCircleColor(0);
                    extraView.postInvalidate();
                }
                index = nextIndex;
            }

            // startCallback runs after every extra circle has been updated and before the rotation
            // begins.
            startCallback.invoke(shiftedIndices);
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            int direction = AndroidExtKt.isRtlLayout(activity) ? -1 : 1;
            // A full turn split into size+1 slots: five picked circles give -360/6 = -60 degrees
            // in left-to-right layouts and +60 in right-to-left layouts.
            float rotation = -360.0F / (fragment.getPickedCircles().size() + 1) * direction;
            fragment.getResultContainer().setVisibility(View.VISIBLE);
            // Rotation is reset to 0 first, so each shrink turns exactly one slot from the rest
            // position instead of adding to an earlier turn.
            fragment.getResultContainer().setRotation(0.0F);
            fragment.getResultContainer().animate().setDuration(333L).setInterpolator(Interpolators.rotation).rotation(rotation).setListener(new IndexListEndListener(endCallback, shiftedIndices)).start();
        }

    }

    public ShrinkAnimFrameCallback(VisionDetectD15Fragment fragment, DetectCircleView circleView, Function1 startCallback, Function1 endCallback) {
        this.fragment = fragment;
        this.circleView = circleView;
        this.startCallback = startCallback;
        this.endCallback = endCallback;
    }
}
