/*
 * Builds a closed outline of a rectangle whose corners are smooth curves, written into a Path the
 * caller supplies. createRoundRectPath curves all four corners; buildRoundRectPath lets each
 * corner be curved or left square. The outline starts at the middle of the top edge and runs
 * clockwise through the top-right, bottom-right, bottom-left and top-left corners, each curved
 * corner being a line followed by three cubic segments whose offsets are fixed multiples of
 * radius/100.
 */
package app.drawable.shape;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public class RoundRectPathUtils {


    /**
     * Same as buildRoundRectPath with every corner curved.
     */
    @NonNull
    public static Path createRoundRectPath(@NonNull Path parseTo, RectF rect, float radius) {
        return buildRoundRectPath(parseTo, rect, radius, true, true, true, true);
    }

    @NonNull
    public static Path buildRoundRectPath(@NonNull Path parseTo, RectF rect, float radius,
                                          boolean smoothLT, boolean smoothRT, boolean smoothLB, boolean smoothRB) {
        // A negative radius is treated as 0, which collapses every curve onto its corner point and
        // yields square corners.
        if (radius < 0) {
            radius = 0.0f;
        }
        // Any previous contents of parseTo are discarded; the same Path object is filled and
        // returned.
        parseTo.reset();
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        float width = right - left;
        float height = bottom - top;
        float halfWidth = width / 2.0f;
        float halfHeight = height / 2.0f;

        // Scale factors for the corner curves once the radius approaches half of the shorter side
        double ratio = radius / Math.min(halfWidth, halfHeight);
        // rs scales each corner's reach along the edges and rc scales the first control offset;
        // both stay 1 until the ratio passes 0.5 and 0.6. Example: a 200 by 100 rect with radius
        // 40 gives ratio 40/50 = 0.8, rs = 1 - 0.75*0.13877845 ≈ 0.896 and rc = 1 +
        // 0.667*0.042454004 ≈ 1.028. A zero shorter side gives Infinity, capping both, or NaN at
        // radius 0, which leaves both at 1.
        float rs = 1f, rc = 1f;
        if (ratio > 0.5d) {
            // The min caps the change, so rs bottoms out near 0.861 once the ratio reaches 0.9.
            rs = 1.0f - Math.min(1.0f, (radius / Math.min(halfWidth, halfHeight) - 0.5f) / 0.4f) * 0.13877845f;
        }
        float ratio2 = radius / Math.min(halfWidth, halfHeight);
        if (ratio2 > 0.6f) {
            // rc likewise stops growing, near 1.042, once the ratio reaches 0.9.
            rc = 1.0f + Math.min(1.0f, (radius / Math.min(halfWidth, halfHeight) - 0.6f) / 0.3f) * 0.042454004f;
        }


        parseTo.moveTo(left + halfWidth, top);
        // A square corner is a single line to the exact corner point, and the next side starts
        // from there.
        if (!smoothRT) {
            parseTo.lineTo(left + width, top);
        } else {
            // The corner begins 1.2819*radius*rs before the edge end, never past the edge
            // midpoint; in the example, 40*1.2819*0.896 ≈ 45.94, so the line runs to left+154.06
            // on a width of 200.
            parseTo.lineTo(Math.max(halfWidth, width - ((radius / 100.0f) * 128.19f * rs)) + left, top);
            parseTo.cubicTo((left + width) - ((radius / 100.0f) * 83.62f * rc), top, (left + width) - ((radius / 100.0f) * 67.45f), top + ((radius / 100.0f) * 4.64f), (left + width) - ((radius / 100.0f) * 51.16f), top + ((radius / 100.0f) * 13.36f));
            parseTo.cubicTo((left + width) - ((radius / 100.0f) * 34.86f), top + ((radius / 100.0f) * 22.07f), (left + width) - ((radius / 100.0f) * 22.07f), top + ((radius / 100.0f) * 34.86f), (left + width) - ((radius / 100.0f) * 13.36f), top + ((radius / 100.0f) * 51.16f));
            // The curve ends down the right edge at the same reach, capped at half the height:
            // min(50, 45.94) = 45.94 in the example.
            parseTo.cubicTo((left + width) - ((radius / 100.0f) * 4.64f), top + ((radius / 100.0f) * 67.45f), left + width, top + ((radius / 100.0f) * 83.62f * rc), left + width, top + Math.min(halfHeight, (radius / 100.0f) * 128.19f * rs));
        }
        if (!smoothRB) {
            parseTo.lineTo(left + width, top + height);
        } else {
            // The other three corners mirror the top-right one across the center lines with the
            // same offsets, keeping the outline symmetric.
            parseTo.lineTo(left + width, Math.max(halfHeight, height - ((radius / 100.0f) * 128.19f * rs)) + top);
            parseTo.cubicTo(left + width, (top + height) - ((radius / 100.0f) * 83.62f * rc), (left + width) - ((radius / 100.0f) * 4.64f), (top + height) - ((radius / 100.0f) * 67.45f), (left + width) - ((radius / 100.0f) * 13.36f), (top + height) - ((radius / 100.0f) * 51.16f));
            parseTo.cubicTo((left + width) - ((radius / 100.0f) * 22.07f), (top + height) - ((radius / 100.0f) * 34.86f), (left + width) - ((radius / 100.0f) * 34.86f), (top + height) - ((radius / 100.0f) * 22.07f), (left + width) - ((radius / 100.0f) * 51.16f), (top + height) - ((radius / 100.0f) * 13.36f));
            parseTo.cubicTo((left + width) - ((radius / 100.0f) * 67.45f), (top + height) - ((radius / 100.0f) * 4.64f), (left + width) - ((radius / 100.0f) * 83.62f * rc), top + height, Math.max(halfWidth, width - ((radius / 100.0f) * 128.19f * rs)) + left, top + height);
        }
        if (!smoothLB) {
            parseTo.lineTo(left, top + height);
        } else {
            parseTo.lineTo(Math.min(halfWidth, (radius / 100.0f) * 128.19f * rs) + left, top + height);
            parseTo.cubicTo(((radius / 100.0f) * 83.62f * rc) + left, top + height, ((radius / 100.0f) * 67.45f) + left, (top + height) - ((radius / 100.0f) * 4.64f), ((radius / 100.0f) * 51.16f) + left, (top + height) - ((radius / 100.0f) * 13.36f));
            parseTo.cubicTo(((radius / 100.0f) * 34.86f) + left, (top + height) - ((radius / 100.0f) * 22.07f), ((radius / 100.0f) * 22.07f) + left, (top + height) - ((radius / 100.0f) * 34.86f), ((radius / 100.0f) * 13.36f) + left, (top + height) - ((radius / 100.0f) * 51.16f));
            parseTo.cubicTo(((radius / 100.0f) * 4.64f) + left, (top + height) - ((radius / 100.0f) * 67.45f), left, (top + height) - ((radius / 100.0f) * 83.62f * rc), left, Math.max(halfHeight, height - ((radius / 100.0f) * 128.19f * rs)) + top);
        }
        if (!smoothLT) {
            parseTo.lineTo(left, top);
        } else {
            parseTo.lineTo(left, Math.min(halfHeight, (radius / 100.0f) * 128.19f * rs) + top);
            parseTo.cubicTo(left, ((radius / 100.0f) * 83.62f * rc) + top, left + ((radius / 100.0f) * 4.64f), ((radius / 100.0f) * 67.45f) + top, left + ((radius / 100.0f) * 13.36f), ((radius / 100.0f) * 51.16f) + top);
            parseTo.cubicTo(left + ((radius / 100.0f) * 22.07f), ((radius / 100.0f) * 34.86f) + top, left + ((radius / 100.0f) * 34.86f), ((radius / 100.0f) * 22.07f) + top, left + ((radius / 100.0f) * 51.16f), ((radius / 100.0f) * 13.36f) + top);
            parseTo.cubicTo(left + ((radius / 100.0f) * 67.45f), ((radius / 100.0f) * 4.64f) + top, left + ((radius / 100.0f) * 83.62f * rc), top, Math.min(halfWidth, (radius / 100.0f) * 128.19f * rs) + left, top);
        }
        // Closes back to the top-edge midpoint where the outline began.
        parseTo.close();
        return parseTo;
    }
}
