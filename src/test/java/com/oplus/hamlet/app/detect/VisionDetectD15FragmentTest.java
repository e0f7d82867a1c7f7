package com.oplus.hamlet.app.detect;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.detect.animation.CvdDisc;

import com.oplus.hamlet.R;
import com.oplus.hamlet.view.DetectCircleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VisionDetectD15FragmentTest {
    private VisionDetectActivity activity;
    private VisionDetectD15Fragment fragment;

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void start() {
        ActivityController<VisionDetectActivity> c = Robolectric.buildActivity(VisionDetectActivity.class).setup();
        activity = c.get();
        idle(2000);
        fragment = (VisionDetectD15Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.host_fragment);
        activity.findViewById(R.id.action_text).performClick();
        idle(2000);
    }

    private void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(e);
        e.recycle();
    }

    private float[] center(View v) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return new float[] {loc[0] + v.getWidth() / 2f, loc[1] + v.getHeight() / 2f};
    }

    private void drag(View from, float[] to) {
        float[] a = center(from);
        touch(MotionEvent.ACTION_DOWN, a[0], a[1]);
        idle(150);
        touch(MotionEvent.ACTION_MOVE, (a[0] + to[0]) / 2, (a[1] + to[1]) / 2);
        touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
        touch(MotionEvent.ACTION_UP, to[0], to[1]);
        idle(1000);
    }

    private DetectCircleView altWith(int index) {
        for (DetectCircleView v : fragment.getAltCircles()) {
            CvdDisc d = (CvdDisc) v.getTag(-10002);
            if (d != null && d.index == index) return v;
        }
        return null;
    }

    @Test
    public void dragFillsRing() {
        start();
        System.out.println("panel vis " + fragment.getResultPanel().getVisibility() + " size " + fragment.getCenterContainer().getWidth());
        DetectCircleView first = fragment.getPickedCircles().get(0);
        drag(altWith(1), center(first));
        System.out.println("tag0 " + first.getTag(-10002));
        assertNotNull(first.getTag(-10002));
    }
}
