/*
 * Drives PressFeedbackController with synthetic touch events on a plain View. It checks that the
 * background colour reaches the pressed colour on down and returns to the normal colour on
 * release, including a release that arrives before the press animation has run. The controller is
 * wired by setting its view, colours and listener directly, and time moves only when the main
 * looper is idled.
 */
package widget.touch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PressFeedbackControllerTest {

    @Test
    public void touchAnimatesToPressedColourAndBackOnRelease() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setClickable(true);
        PressFeedbackController controller = new PressFeedbackController();
        controller.feedbackView = view;
        controller.normalColor = Color.WHITE;
        controller.pressedColor = Color.GRAY;
        view.setOnTouchListener(controller.touchListener);

        touch(view, MotionEvent.ACTION_DOWN);
        // Idling lets the colour animation finish before the background is read.
        idle();
        assertEquals(Color.GRAY, colour(view));
        touch(view, MotionEvent.ACTION_UP);
        idle();
        assertEquals(Color.WHITE, colour(view));

        // A quick tap: the release waits for the press animation to end, then runs.
        touch(view, MotionEvent.ACTION_DOWN);
        // No idle between down and up, so the release arrives while the press animation is still
        // pending.
        touch(view, MotionEvent.ACTION_UP);
        idle();
        assertEquals(Color.WHITE, colour(view));
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        // Each event is a fresh MotionEvent at (5, 5), with down time equal to event time and no
        // meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    private static void idle() {
        // One second of simulated time on the main looper runs the posted work and animation
        // frames that fall due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int colour(View view) {
        // Reads the background as a ColorDrawable, so the test depends on the controller leaving
        // that drawable type on the view.
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}
