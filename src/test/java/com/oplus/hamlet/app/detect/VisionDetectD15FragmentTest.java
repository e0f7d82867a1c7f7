/*
 * Runs the 15-cap arrangement test in VisionDetectActivity with real touch events sent to the
 * window, then checks the ring, the result screen and the result intent. start builds the activity
 * and presses start, and drag, tap and place move caps from the loose set onto the ring. Each cap
 * is identified by the CvdDisc its view carries as a tag. idle alternates between the background
 * Dispatcher and the main looper clock, because the fragment's work runs on both. Other tests
 * cover restarting after a wrong order, eye protection closing the test, and rebinding views after
 * detach and attach.
 */
package com.oplus.hamlet.app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.detect.animation.CvdDisc;

import com.oplus.hamlet.R;
import com.oplus.hamlet.view.DetectCircleView;

import common.ext.Dispatcher;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The D-15 test driven through its views: caps dragged with touch events, then the result. */
@RunWith(RobolectricTestRunner.class)
public class VisionDetectD15FragmentTest {
    /**
     * Caps alternate from the two ends of 1..15 (15, 1, 14, 2 and on down to 8); placed in this
     * order the result reads wrong, with type 7.
     */
    private static final int[] PROTAN = {15, 1, 14, 2, 13, 3, 12, 4, 11, 5, 10, 6, 9, 7, 8};

    private ActivityController<VisionDetectActivity> controller;
    private VisionDetectActivity activity;
    private VisionDetectD15Fragment fragment;

    /**
     * Each of two rounds waits up to 5 s for a marker task on Dispatcher, so work queued before it
     * has had its turn if tasks run in order, then advances the looper by half of ms; idle(2000)
     * gives 2 × 1000 ms. The await result is ignored, so a stuck dispatcher only costs the
     * timeout.
     */
    private void idle(long ms) throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            Dispatcher.execute(done::countDown);
            done.await(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 2));
        }
    }

    /** Opens the test as the correction screen does and presses start. */
    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(VisionDetectActivity.class).setup();
        activity = controller.get();
        idle(2000);
        fragment = (VisionDetectD15Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        // The content layout must already be visible after the first idle, before start is
        // pressed.
        assertEquals(View.VISIBLE, fragment.getContentLayout().getVisibility());
        activity.findViewById(R.id.action_text).performClick();
        idle(2000);
    }

    private void touch(int action, float[] at) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are window coordinates, as center returns them, and the event goes to the
        // decor view so the normal dispatch finds the cap; it is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    private static float[] center(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // This is the view's top-left in the window plus half its size; for example, a 100x100
        // view at (20, 40) gives (70, 90).
        return new float[] {location[0] + view.getWidth() / 2f, location[1] + view.getHeight() / 2f};
    }

    /** Holds the cap past the drag delay, moves it to the point and lets go. */
    private void drag(View cap, float[] to) throws InterruptedException {
        float[] from = center(cap);
        touch(MotionEvent.ACTION_DOWN, from);
        // The 150 ms idle between down and the first move keeps the press past the drag delay, and
        // the move through the midpoint gives the drag a step before it reaches the end point.
        idle(150);
        touch(MotionEvent.ACTION_MOVE, new float[] {(from[0] + to[0]) / 2, (from[1] + to[1]) / 2});
        touch(MotionEvent.ACTION_MOVE, to);
        touch(MotionEvent.ACTION_UP, to);
        // The 800 ms idle lets whatever the drop posted settle before the asserts read the views.
        idle(800);
    }

    /** A tap on the cap: down and up at its centre, before the drag delay. */
    private void tap(View cap) throws InterruptedException {
        // No idle between down and up, so the press stays shorter than the drag delay and counts
        // as a tap.
        touch(MotionEvent.ACTION_DOWN, center(cap));
        touch(MotionEvent.ACTION_UP, center(cap));
        idle(800);
    }

    private static int index(View view) {
        // An empty slot carries no tag and gives -1; 0 is a real index, the one the centre circle
        // holds.
        CvdDisc disc = (CvdDisc) view.getTag(-10002);
        return disc == null ? -1 : disc.index;
    }

    /** Drags the loose caps onto the ring in the given order. */
    private void place(int[] order) throws InterruptedException {
        // For each cap number in turn, the loose view holding it is dragged to the ring centre;
        // the ring fills slot by slot, so the order given becomes the ring order.
        for (int cap : order) {
            for (DetectCircleView alt : fragment.getAltCircles()) {
                if (index(alt) == cap) {
                    drag(alt, center(fragment.getCenterContainer()));
                }
            }
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void dragsFillTheRingAndEnableNext() throws InterruptedException {
        start();
        assertEquals(View.VISIBLE, fragment.getResultPanel().getVisibility());
        assertEquals(0, index(fragment.getCenterCircle()));
        DetectCircleView first = fragment.getPickedCircles().get(0);
        DetectCircleView alt = fragment.getAltCircles().get(3);
        int cap = index(alt);

        drag(alt, center(fragment.getCenterContainer()));
        // The dragged cap fills the first ring slot and its loose slot is left empty.
        assertEquals(cap, index(first));
        assertEquals(-1, index(alt));
        // Dropped outside the ring band, a cap from the ring goes back among the loose caps.
        drag(first, new float[] {2, 2});
        assertEquals(-1, index(first));
        // With the ring not full, the next button stays disabled.
        assertFalse(fragment.getNextButtonHolder().isEnabled());

        place(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
        // After placing caps 1 to 15 in order, slot i holds cap i + 1.
        for (int i = 0; i < 15; i++) {
            assertEquals(i + 1, index(fragment.getPickedCircles().get(i)));
        }
        assertTrue(fragment.getNextButtonHolder().isEnabled());
    }

    @Test
    public void tapsMoveCapsToTheRingAndBack() throws InterruptedException {
        start();
        DetectCircleView first = fragment.getPickedCircles().get(0);
        DetectCircleView alt = fragment.getAltCircles().get(3);
        int cap = index(alt);
        tap(alt);
        assertEquals(cap, index(first));
        assertEquals(-1, index(alt));
        tap(first);
        assertEquals(-1, index(first));

        // Tapping a loose cap fills the next free ring slot, so tapping caps 1 to 15 in turn fills
        // slots 0 to 14, which is checked after each tap.
        for (int i = 1; i <= 15; i++) {
            for (DetectCircleView loose : fragment.getAltCircles()) {
                if (index(loose) == i) {
                    tap(loose);
                }
            }
            assertEquals(i, index(fragment.getPickedCircles().get(i - 1)));
        }
        assertTrue(fragment.getNextButtonHolder().isEnabled());
        activity.findViewById(R.id.next_active_btn).performClick();
        idle(1000);
        // The tapped correct order gives result type 6, the same as the dragged correct order in
        // the next test.
        assertEquals(6, shadowOf(activity).getResultIntent().getIntExtra(VisionDetectActivity.EXTRA_TYPE, -1));
    }

    @Test
    public void correctOrderIsNormalAndGoesBackAsTheResult() throws InterruptedException {
        start();
        place(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15});
        activity.findViewById(R.id.next_active_btn).performClick();
        idle(1000);

        assertEquals(activity.getString(R.string.detect_check_result_correct), text(R.id.result_desc_text));
        for (DetectCircleView circle : fragment.getResultCircles()) {
            // In a correct order, every result circle shows the correct mark.
            assertTrue(circle.correctCircleVisible);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(6, shadowOf(activity).getResultIntent().getIntExtra(VisionDetectActivity.EXTRA_TYPE, -1));
        // The strength must be 0.0, compared with a 1e-9 tolerance.
        assertEquals(0.0, shadowOf(activity).getResultIntent().getDoubleExtra(VisionDetectActivity.EXTRA_STRENGTH, -1), 1e-9);
    }

    @Test
    public void protanOrderIsWrongAndRestartGivesAFreshRing() throws InterruptedException {
        start();
        place(PROTAN);
        activity.findViewById(R.id.next_active_btn).performClick();
        idle(1000);

        assertEquals(activity.getString(R.string.detect_check_result_wrong), text(R.id.result_desc_text));
        List<DetectCircleView> result = fragment.getResultCircles();
        assertTrue(result.get(0).correctCircleVisible);
        assertTrue(result.get(1).errorCircleVisible);
        // The protan order reports type 7, whereas the correct order reports 6.
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra(VisionDetectActivity.EXTRA_TYPE, -1));

        // left_btn restarts the test: the result code returns to 0, the result layout hides, the
        // ring shows again, every ring slot is empty and every loose slot holds a cap.
        activity.findViewById(R.id.left_btn).performClick();
        idle(1000);
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(View.INVISIBLE, fragment.getResultLayout().getVisibility());
        assertEquals(View.VISIBLE, fragment.getCenterContainer().getVisibility());
        for (int i = 0; i < 15; i++) {
            assertNull(fragment.getPickedCircles().get(i).getTag(-10002));
            assertNotNull(fragment.getAltCircles().get(i).getTag(-10002));
        }
    }

    @Test
    public void eyeProtectionTurnedOnClosesTheTestAndTheModesComeBack() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Colour temperature regulation is on before start; the test must switch it off while it
        // runs and restore it once the test is left.
        Settings.System.putInt(resolver, "setting_enable_color_temperature_regulation", 1);
        start();
        assertEquals(0, Settings.System.getInt(resolver, "setting_enable_color_temperature_regulation"));

        // The write comes from another thread and is joined before idling, so the screen learns of
        // it only through the change notification, not through a call on its own thread.
        Thread user = new Thread(() -> Settings.System.putInt(resolver, "oplus_customize_eye_protect_enable", 1));
        user.start();
        user.join();
        idle(500);
        assertTrue(activity.isFinishing());
        // Restoration is checked only after pause and an idle; before that point, only the
        // finishing of the activity is checked.
        controller.pause();
        idle(500);
        assertEquals(1, Settings.System.getInt(resolver, "setting_enable_color_temperature_regulation"));
        assertEquals(1, Settings.System.getInt(resolver, "oplus_customize_eye_protect_enable"));
    }

    @Test
    public void aNewViewOfTheTestIsTheOneUpdated() throws InterruptedException {
        start();
        // Detaching and attaching with commitNow destroys and rebuilds the fragment's view while
        // keeping the same fragment instance, so the getters must return children of the new view.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle(2000);
        assertSame(fragment.requireView().findViewById(R.id.resultLayout), fragment.getResultLayout());
        assertSame(fragment.requireView().findViewById(R.id.resCircle0), fragment.getResultCircles().get(0));
    }
}
