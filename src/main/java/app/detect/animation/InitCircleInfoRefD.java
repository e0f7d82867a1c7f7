/*
 * Function reference that adapts a two-argument callback to the fragment's
 * onInitCircleNodeInfoCallback. invoke casts its arguments to a circle view and an accessibility
 * node info, rejects nulls, forwards both to the fragment held as receiver and returns Unit.
 */
package app.detect.animation;

import android.view.accessibility.AccessibilityNodeInfo;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InitCircleInfoRefD extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the caller passes anything other than a
        // DetectCircleView and an AccessibilityNodeInfo.
        DetectCircleView view = (DetectCircleView) p1;
        AccessibilityNodeInfo info = (AccessibilityNodeInfo) p2;
        Intrinsics.checkNotNullParameter(view, "p0");
        Intrinsics.checkNotNullParameter(info, "p1");
        ((VisionDetectD15Fragment) this.receiver).onInitCircleNodeInfoCallback(view, info);
        return Unit.INSTANCE;
    }

    public InitCircleInfoRefD(Object receiver) {
        // The arity, owner class, method name and JVM signature given here are what the reference
        // reports about itself and what reference equality compares.
        super(2, receiver, VisionDetectD15Fragment.class, "onInitCircleNodeInfoCallback", "onInitCircleNodeInfoCallback(Lcom/oplus/hamlet/view/DetectCircleView;Landroid/view/accessibility/AccessibilityNodeInfo;)V", 0);
    }
}
