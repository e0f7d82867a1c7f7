/*
 * Function reference bound to a VisionDetectD15Fragment. It forwards a circle view and its
 * accessibility node info to the fragment's onInitCircleNodeInfoCallback. The superclass arguments
 * hold arity 2, the bound receiver, the owner class, the method name and its JVM signature, which
 * Kotlin uses for reference equality and reflection.
 */
package app.detect.animation;

import android.view.accessibility.AccessibilityNodeInfo;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.view.DetectCircleView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InitCircleNodeInfoCallbackRef extends FunctionReferenceImpl implements Function2 {
    public InitCircleNodeInfoCallbackRef(Object obj) {
        super(2, obj, VisionDetectD15Fragment.class, "onInitCircleNodeInfoCallback", "onInitCircleNodeInfoCallback(Lcom/oplus/hamlet/view/DetectCircleView;Landroid/view/accessibility/AccessibilityNodeInfo;)V", 0);
    }

    @Override
    public Object invoke(Object first, Object second) {
        DetectCircleView detectCircleView = (DetectCircleView) first;
        AccessibilityNodeInfo accessibilityNodeInfo = (AccessibilityNodeInfo) second;
        // Both arguments must be non-null and of the cast types; otherwise a cast or null-check
        // exception is thrown before the fragment is called.
        Intrinsics.checkNotNullParameter(detectCircleView, "p0");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfo, "p1");
        ((VisionDetectD15Fragment) this.receiver).onInitCircleNodeInfoCallback(detectCircleView, accessibilityNodeInfo);
        return Unit.INSTANCE;
    }
}
