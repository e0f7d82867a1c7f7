/*
 * Places a dialog window by writing x and y into its WindowManager attributes, and reads pixel
 * dimensions with a fallback. With an anchor view, AnchorPositioner computes the point from the
 * decor view's measured size. If no point was given and the result lies above the top threshold,
 * it is moved down 8dp. The point is then shifted up by the frame top and moved by the optional
 * offset.
 */
package dialog;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import ui.AnchorPositioner;

public class DialogLayoutUtils {

    public static void layoutDialog(Window parentWindow, View parentView, Point position, Point offset) {
        WindowManager.LayoutParams lp = parentWindow.getAttributes();
        // With no anchor view but a given point, that point is written to the window unchanged.
        if (parentView != null || position == null) {
            if (position != null) {
                AnchorPositioner.setAnchor(parentView, position.x, position.y);
                // computePosition's result replaces the local point, so the later adjustments
                // apply to that returned object.
                position = AnchorPositioner.computePosition(parentView.getContext(), parentWindow.getDecorView().getMeasuredWidth(), parentWindow.getDecorView().getMeasuredHeight(), true);
            } else {
                AnchorPositioner.setAnchor(parentView, 0, 0);
                position = AnchorPositioner.computePosition(parentView.getContext(), parentWindow.getDecorView().getMeasuredWidth(), parentWindow.getDecorView().getMeasuredHeight(), true);
                // Shift down by 8dp when above the threshold
                if (position.y < AnchorPositioner.getTopThreshold()) {
                    // At display density 2.0 the 8dp shift comes to 16 pixels.
                    position.y += Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, parentView.getContext().getResources().getDisplayMetrics()));
                }
            }

            // Makes y relative to AnchorPositioner.frame's top; y 300 with a frame top of 80
            // becomes 220.
            position.y -= AnchorPositioner.frame.top;

            if (offset != null) {
                // The offset is applied last; offset (5, -10) moves (100, 220) to (105, 210).
                position.x += offset.x;
                position.y += offset.y;
            }
        }
        lp.x = position.x;
        lp.y = position.y;
        parentWindow.setAttributes(lp);
    }

    public static int getDimensionOrDefault(@NonNull Window that, int resId, int defaultValue) {
        Resources resources = that.getDecorView().getResources();
        // Null Resources or a zero resource id returns defaultValue without a lookup.
        return resources != null && resId != 0 ? resources.getDimensionPixelOffset(resId) : defaultValue;
    }

    /**
     * A marker with no members; DialogLayoutListener casts it to DialogLayoutState.
     */
    public interface LayoutState {}
}
