package app.anim.value;

import android.util.JsonReader;
import android.util.JsonToken;

import app.anim.json.AnimationException;

import com.oplus.anim.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {

    /**
     * Reads an animated property, {"k": value} or {"k": [{"t": frame, "s": value}, ...]}; a value
     * that does not change becomes one keyframe at frame 0. Easing is not read, so
     * multiDimensional (one easing per dimension) changes nothing here.
     */
    public static List parse(JsonReader reader, a_2 composition, float scale, ValueParser valueParser, boolean multiDimensional) throws AnimationException {
        // Several "k" entries would each append their keyframes to this one list.
        List<Keyframe<Object>> keyframes = new ArrayList<>();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                // Any key other than "k" is skipped whole.
                if (!reader.nextName().equals("k")) {
                    reader.skipValue();
                } else if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                    // A lone number (or another non-array value) is passed straight to the value
                    // parser as a single keyframe at frame 0.
                    keyframes.add(new Keyframe<>(composition, valueParser.parse(reader, scale), 0f));
                } else {
                    reader.beginArray();
                    // The first element decides the form. An empty array takes the else branch and
                    // yields one keyframe whose numbers are all 0.
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        while (reader.hasNext()) {
                            keyframes.add(parseKeyframe(reader, composition, scale, valueParser));
                        }
                    } else {
                        // A value written as an array of numbers: the parser reads from the open array.
                        keyframes.add(new Keyframe<>(composition, valueParser.parse(reader, scale), 0f));
                        while (reader.hasNext()) reader.skipValue();
                    }
                    reader.endArray();
                }
            }
            reader.endObject();
        } catch (IOException e) {
            // Only I/O failures are turned into AnimationException.
            throw new AnimationException(e);
        }
        return keyframes;
    }

    private static Keyframe<Object> parseKeyframe(JsonReader reader, a_2 composition, float scale, ValueParser valueParser) throws IOException {
        // The defaults are used for missing keys: frame 0 and a null value.
        float frame = 0f;
        Object value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    frame = (float) reader.nextDouble();
                    break;
                case "s":
                    value = valueParser.parse(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Keyframe<>(composition, value, frame);
    }

    /**
     * Up to count numbers, from an array or from the numbers left in an array already open; a
     * lone number gives the first. Missing ones stay 0.
     */
    public static float[] readNumbers(JsonReader reader, int count) throws IOException {
        boolean array = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (array) reader.beginArray();
        float[] numbers = new float[count];
        // Stops at count or at the first non-number. For example, [1, 2, 3] with count 2 gives {1,
        // 2}.
        for (int i = 0; i < count && reader.peek() == JsonToken.NUMBER; i++) {
            numbers[i] = (float) reader.nextDouble();
        }
        if (array) {
            while (reader.hasNext()) reader.skipValue();
            reader.endArray();
        }
        return numbers;
    }
}
