/*
 * Draws the ripple's mask, a RadiusShapeDrawable and a pressed TextView into bitmaps and checks
 * single pixels. The checks cover the mask's rounded corner, the shape's tint, state and color
 * filter, and the press colour shown on screen. Native graphics mode makes the canvases really
 * draw, so pixel values can be read back.
 */
package app.ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextRippleDrawableTest {

    @Test
    public void rippleMaskIsRoundedByTheGivenRadius() {
        TextRippleDrawable ripple = new TextRippleDrawable(RuntimeEnvironment.getApplication(), 20);
        Drawable mask = ripple.findDrawableByLayerId(android.R.id.mask);
        mask.setBounds(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        mask.draw(new Canvas(bitmap));

        // With a corner of radius 20 centred at (20, 20), pixel (1, 1) lies about 27 from that
        // centre, outside the arc, so it stays transparent. The top-edge pixel (50, 1) and the
        // centre (50, 50) are covered and opaque.
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 1)));
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 50)));
    }

    /**
     * Draws into a fresh 10 by 10 bitmap and returns the middle pixel, which lies inside the 10 by
     * 10 bounds the shape is given.
     */
    private static int centre(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(5, 5);
    }

    @Test
    public void shapeDrawsItsTintStateAndFilter() {
        // Radius 0 means no rounded corners, so the centre pixel shows the plain fill colour.
        RadiusShapeDrawable shape = new RadiusShapeDrawable(0);
        shape.setBounds(0, 0, 10, 10);
        // A tint set after the bounds: the shape still fills them.
        shape.setTintList(new ColorStateList(new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {Color.RED, Color.BLUE}));
        // With no state set, only the empty-state entry of the list matches, giving blue. Once
        // pressed, the first entry matches and gives red.
        assertEquals(Color.BLUE, centre(shape));
        shape.setState(new int[] {android.R.attr.state_pressed});
        assertEquals(Color.RED, centre(shape));
        // SRC_IN paints green wherever the shape covers, so the centre reads green even though the
        // pressed tint is red.
        shape.setColorFilter(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN));
        assertEquals(Color.GREEN, centre(shape));
    }

    /** The window as the screen shows it (the ripple draws only on a hardware canvas). */
    private static Bitmap screen(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The copy's result callback is ignored; the bitmap is simply read after the waits below.
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Idling the looper delivers main-thread work for half a second, and the real sleep gives
        // the asynchronous copy time to fill the bitmap.
        Thread.sleep(500);
        return bitmap;
    }

    @Test
    public void pressedTextShowsThePressColour() throws InterruptedException {
        // Selects hardware rendering for PixelCopy, which the ripple needs in order to draw. The
        // finally block clears it so later tests in the same JVM keep the default.
        System.setProperty("robolectric.pixelCopyRenderMode", "hardware");
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            TextView text = new TextView(activity);
            text.setBackground(new TextRippleDrawable(activity, 20));
            text.setClickable(true);
            activity.setContentView(text, new FrameLayout.LayoutParams(200, 80));
            shadowOf(Looper.getMainLooper()).idle();
            text.setPressed(true);
            // The first frame starts the ripple, the second shows it.
            screen(activity);
            Bitmap bitmap = screen(activity);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            // (100, 40) is the middle of the 200 by 80 text view. Adding 120 to y puts the second
            // pixel 40 below the view's bottom, on the window background.
            int pressed = bitmap.getPixel(at[0] + 100, at[1] + 40);
            int beside = bitmap.getPixel(at[0] + 100, at[1] + 120);
            // The pressed pixel must be more than 10 lower in red than the background beside it.
            // Its hex value becomes the failure message.
            assertTrue(Integer.toHexString(pressed), Color.red(pressed) < Color.red(beside) - 10);
        } finally {
            System.clearProperty("robolectric.pixelCopyRenderMode");
        }
    }
}
