package app.anim.value;

import android.graphics.Color;
import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads a colour, [r, g, b, a] from 0 to 1, into an ARGB int; the scale does not apply.
 */
public class ColorParser implements ValueParser<Integer> {

    public static final ColorParser INSTANCE = new ColorParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        float[] rgba = KeyframeParser.readNumbers(reader, 4);
        // Missing channels read as 0, so [1, 0, 0] gives a fully transparent red.
        return Color.argb(rgba[3], rgba[0], rgba[1], rgba[2]);
    }
}
