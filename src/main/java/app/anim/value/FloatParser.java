/*
 * Reads one number through KeyframeParser.readNumbers and multiplies it by the scale.
 */
package app.anim.value;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads a float.
 */
public class FloatParser implements ValueParser<Float> {

    public static final FloatParser INSTANCE = new FloatParser();

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        // A missing number stays 0, so an empty array gives 0.
        return KeyframeParser.readNumbers(reader, 1)[0] * scale;
    }
}
