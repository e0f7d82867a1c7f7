/*
 * Reads the first two numbers and scales both into a PointF.
 */
package app.anim.value;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads a point, [x, y].
 */
public class PointParser implements ValueParser<PointF> {

    public static final PointParser INSTANCE = new PointParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        // A bare number as the value fills x only, so 3 at scale 2 gives (6, 0).
        float[] xy = KeyframeParser.readNumbers(reader, 2);
        return new PointF(xy[0] * scale, xy[1] * scale);
    }
}
