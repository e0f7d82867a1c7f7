package app.ripple;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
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

        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 1)));
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 50)));
    }
}
