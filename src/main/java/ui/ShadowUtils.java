package ui;

import android.os.Build;
import android.view.View;

/**
 * Casts a view's shadow through its elevation.
 */
public final class ShadowUtils {
    /**
     * Elevation size, with the spot shadow in color from API 28 on; below that the color can't be
     * set and the lowerPSize elevation is used.
     */
    public static void applyShadow(View view, int size, int color, int lowerPSize) {
        // setOutlineSpotShadowColor exists only from API 28, so older versions must skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setElevation(size);
            view.setOutlineSpotShadowColor(color);
        } else {
            view.setElevation(lowerPSize);
        }
    }
}
