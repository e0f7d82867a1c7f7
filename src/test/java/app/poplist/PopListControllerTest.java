/*
 * Drives a tap on an anchor button through PopListController. It checks that the touch point
 * reaches the click listener and that the list pops up. It then checks that choosing a row reports
 * its item's position and closes the list.
 */
package app.poplist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PopListControllerTest {

    @Test
    public void tapOnAnchorOpensListAtTouchPointAndReportsChosenItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor, new FrameLayout.LayoutParams(100, 40));
        // Runs the work that setContentView posted, such as the layout pass, so the anchor has its
        // 100 by 40 size before the controller is built on it.
        shadowOf(Looper.getMainLooper()).idle();

        PopListController controller = new PopListController(activity, anchor);
        int[] touched = new int[2];
        controller.clickListener = (view, x, y) -> {
            touched[0] = x;
            touched[1] = y;
        };
        int[] chosen = {-1};
        controller.popList.v = (parent, view, position, id) -> chosen[0] = position;
        ArrayList<PopListItem> items = new ArrayList<>();
        items.add(new PopListItem("Copy", false, 0));
        items.add(new PopListItem("Share", false, 1));
        controller.attachToView(anchor, items);

        long now = SystemClock.uptimeMillis();
        // A down and an up at (30, 10), 50 ms apart and inside the anchor's bounds, make a single
        // tap.
        anchor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 10, 0));
        anchor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 30, 10, 0));
        // Runs whatever the tap posted, over one second of looper time, before the popup's state
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertArrayEquals(new int[]{30, 10}, touched);
        assertTrue(controller.popList.isShowing());
        ListView list = (ListView) controller.popList.getContentView();
        // Row 2 of the list arrives at the listener as position 1, the index of Share in items. So
        // the list's rows run one ahead of the item indices.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        assertEquals(1, chosen[0]);
        assertFalse(controller.popList.isShowing());
    }
}
