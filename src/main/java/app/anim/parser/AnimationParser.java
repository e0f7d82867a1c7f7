/*
 * Parses animation JSON values into typed results. Each parse method reads a keyframe list through
 * KeyframeParser with the value parser that matches the target type, then wraps the list in an
 * IntegerResult, FloatResult, ColorResult or PointResult. Integer and color values are read at
 * scale 1. Point values are always read at DisplayScale.getScale(), and float values are too
 * unless the caller switches scaling off. Point parsing is the only path that passes true as the
 * last KeyframeParser argument.
 */
package app.anim.parser;

import app.anim.value.KeyframeParser;
import app.anim.value.ColorParser;
import app.anim.value.FloatParser;
import app.anim.value.IntegerParser;
import app.anim.value.PointParser;
import app.anim.value.ValueParser;

import app.anim.json.AnimationException;
import android.util.JsonReader;

import app.anim.util.DisplayScale;

import com.oplus.anim.a_2;

import java.util.List;

import app.anim.model.ColorResult;
import app.anim.model.FloatResult;
import app.anim.model.IntegerResult;
import app.anim.model.PointResult;

public class AnimationParser {

    // remainder moved up by the divisor when it comes out negative
    public static final int floorMod(int x, int y) {
        // For a positive divisor the result lies in 0..y-1: floorMod(-1, 5) gives -1 % 5 = -1,
        // which is negative, so it returns 4; floorMod(7, 5) returns 2. A zero divisor throws
        // ArithmeticException.
        int r = x % y;
        return r < 0 ? r + y : r;
    }

    /**
     * Scaled variant; the false flag is passed the same way as in parseKeyframes, only the scale
     * differs.
     */
    public static List parseKeyframesWithScale(JsonReader reader, float scale, a_2 composition, ValueParser valueParser) throws AnimationException {
        // The scale is handed to KeyframeParser unchanged, so a scale of 1 behaves like
        // parseKeyframes.
        return KeyframeParser.parse(reader, composition, scale, valueParser, false);
    }

    public static List parseKeyframes(JsonReader reader, a_2 composition, ValueParser valueParser) throws AnimationException {
        // A scale of 1 leaves parsed values as they appear in the JSON.
        return KeyframeParser.parse(reader, composition, 1f, valueParser, false);
    }

    public static IntegerResult parseIntegerResult(JsonReader reader, a_2 composition) throws AnimationException {
        // Integer keyframes are never scaled, whatever the display density.
        return new IntegerResult(parseKeyframes(reader, composition, IntegerParser.INSTANCE));
    }

    /**
     * Shorthand for parseFloatResult with display scaling switched on.
     */
    public static FloatResult parseFloatResult(JsonReader reader, a_2 composition) throws AnimationException {
        return parseFloatResult(reader, composition, true);
    }

    public static FloatResult parseFloatResult(JsonReader reader, a_2 composition, boolean scaleSelected) throws AnimationException {

        // The default of 1 is kept when scaling is off, so the float values pass through unscaled.
        float scale = 1f;

        if(scaleSelected) {
            // The scale is read on every call, not cached, so a display change is seen by the next
            // parse.
            scale = DisplayScale.getScale();
        }

        return new FloatResult(parseKeyframesWithScale(reader, scale, composition, FloatParser.INSTANCE));
    }

    public static ColorResult parseColorResult(JsonReader reader, a_2 composition) throws AnimationException {
        // Color keyframes are read unscaled, like integers.
        return new ColorResult(parseKeyframes(reader, composition, ColorParser.INSTANCE));
    }

    public static PointResult parsePointResult(JsonReader reader, a_2 composition) throws AnimationException {
        // Points are always scaled by the display factor, and this is the only call that passes
        // true to KeyframeParser.
        return new PointResult(KeyframeParser.parse(reader, composition, DisplayScale.getScale(), PointParser.INSTANCE, true));
    }

}
