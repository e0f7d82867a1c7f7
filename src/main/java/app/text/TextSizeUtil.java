/*
 * Adjusts text drawing: setBold picks fake bold or a medium typeface by device version, and
 * applyScaledTextSize resets a TextView's pixel size through snapTextSize, which caps the system
 * font scale to a given number of allowed steps.
 */
package app.text;

import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import device.DeviceVersion;

public class TextSizeUtil {

    public static final float[] scaleSteps = new float[]{0.9f, 1f, 1.15f, 1.35f, 1.6f};

    public static void setBold(Paint paint, boolean flag) {
        if (paint != null) {
            // Versions below 12 fake the bold stroke; later ones swap the typeface to
            // sans-serif-medium or back to the default.
            if (DeviceVersion.getVersion() < 12) {
                paint.setFakeBoldText(flag);
            } else {
                Typeface typeface;
                if (flag) {
                    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                } else {
                    typeface = Typeface.DEFAULT;
                }
                paint.setTypeface(typeface);
            }
        }
    }

    public static void applyScaledTextSize(@NonNull TextView textView, int levelCount) {
        float fontScale;
        float original = textView.getTextSize();
        Configuration cfg = textView.getResources().getConfiguration();
        textView.getResources().getDisplayMetrics();
        float scale = cfg.fontScale;
        // For these densities, or a smallest width up to 210dp, the scale is forced to 1, so with
        // two or more levels snapTextSize only rounds the size.
        boolean mIsDisplaySizeNormal = cfg.densityDpi == 300 ||
                cfg.densityDpi == 296 ||
                cfg.smallestScreenWidthDp <= 210;
        if (mIsDisplaySizeNormal) {
            // 显示大小正常
            fontScale = 1;
        } else {
            fontScale = scale;
        }
        float adjusted = snapTextSize(original, fontScale, levelCount);
        // Pixel units keep the snapped value from being scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adjusted);
    }

    /**
     * Scales at or below 1 return size unchanged; otherwise the rounded ratio is multiplied by 1.15.
     */
    public static float roundScale(float size, float fontScale) {
        float round = (float) Math.round(size / fontScale);
        if (fontScale <= 1.0f) {
            return size;
        }
        return round * 1.15f;
    }

    public static float snapTextSize(float original, float fontScale, int levelCount) {
        if (levelCount < 2) {
            return original;
        }
        if (levelCount > scaleSteps.length) {
            levelCount = scaleSteps.length;
        }
        // Dividing by fontScale recovers the unscaled size, which is then multiplied by the chosen
        // or capped step.
        float base = Math.round(original / fontScale);
        switch (levelCount) {
            case 2:
                return fontScale < 1.15f ? base * 1.0f : base * 1.15f;
            case 3:
                return fontScale < 1.15f ? base * 1.0f : fontScale < 1.6f ? base * 1.15f : base * 1.35f;
            default:
                // Four or more levels cap at scaleSteps[levelCount - 1]; e.g. 5 levels, size 92 at
                // scale 2.0 gives base 46 times 1.6, 73.6, while size 46 at scale 1.15 gives base
                // 40 and back to 46.
                if (fontScale > scaleSteps[levelCount - 1]) {
                    return base * scaleSteps[levelCount - 1];
                }
                return base * fontScale;
        }
    }
}
