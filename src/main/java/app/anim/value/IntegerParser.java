/*
 * Reads one number, scales it, then rounds it to the nearest int.
 */
package app.anim.value;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads an integer, rounded.
 */
public class IntegerParser implements ValueParser<Integer> {

    public static final IntegerParser INSTANCE = new IntegerParser();

    @Override
    public Integer parse(JsonReader reader, float scale) throws IOException {
        // Scaling comes before rounding: 2.4 at scale 2 gives 4.8, then 5.
        return Math.round(KeyframeParser.readNumbers(reader, 1)[0] * scale);
    }
}
