package ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * Places a window at a point on an anchor view, inside the visible frame of the anchor's window.
 */
public final class AnchorPositioner {
    /**
     * The visible display frame of the anchor's window, read by setAnchor.
     */
    public static final Rect frame = new Rect();
    private static final int[] anchorPoint = new int[2];

    /**
     * Takes the point (x, y) of the anchor, in the anchor's own coordinates.
     */
    public static void setAnchor(View anchor, int x, int y) {
        anchor.getWindowVisibleDisplayFrame(frame);
        anchor.getLocationOnScreen(anchorPoint);
        // Turns the point into screen coordinates: an anchor at (100, 200) with (30, 10) gives
        // (130, 210).
        anchorPoint[0] += x;
        anchorPoint[1] += y;
    }

    /**
     * Screen position of a width x height window whose top-left is the anchor point. With keepInFrame
     * the window is moved left and up as needed to end inside the frame.
     */
    public static Point computePosition(Context context, int width, int height, boolean keepInFrame) {
        // Uses the last setAnchor call; this static state is shared by all callers.
        int x = anchorPoint[0];
        int y = anchorPoint[1];
        if (keepInFrame) {
            // Right edge applies first, then the left: a window wider than the frame starts at
            // frame.left.
            x = Math.max(frame.left, Math.min(x, frame.right - width));
            // No lower bound: the top may still lie above frame.top.
            y = Math.min(y, frame.bottom - height);
        }
        return new Point(x, y);
    }

    /**
     * A window placed above this y starts above the visible frame.
     */
    public static int getTopThreshold() {
        return frame.top;
    }
}
