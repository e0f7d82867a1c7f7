package app.anim.parser;

import app.anim.value.KeyframeParser;
import app.anim.value.ParseMode;
import app.anim.value.PathParser;
import app.anim.value.TargetState;
import app.anim.value.TrackDebugFlags;
import app.anim.value.ValueParser;

import app.anim.json.AnimationException;
import android.util.JsonReader;

import app.anim.util.DisplayScale;

import com.oplus.anim.a_2;

import java.util.List;

import app.anim.model.FeatureResult;
import app.anim.model.LayerResult;
import app.anim.model.MarkerResult;
import app.anim.model.ScaledResult;

public class AnimationParser {

    // remainder moved up by the divisor when it comes out negative
    public static final int floorMod(int x, int y) {
        // Java's % keeps the sign of x, so floorMod(-3, 5) gives -3 + 5 = 2; assumes y is
        // positive.
        int r = x % y;
        return r < 0 ? r + y : r;
    }

    /**
     * Scaled variant; the false flag is passed the same way as in parseLayers, only the scale
     * differs.
     */
    public static List parseLayersWithScale(JsonReader reader, float scale, a_2 composition, ValueParser valueParser) throws AnimationException {
        return KeyframeParser.parse(reader, composition, scale, valueParser, false);
    }

    /**
     * Unscaled parse: a scale of 1 leaves parsed values as read.
     */
    public static List parseLayers(JsonReader reader, a_2 composition, ValueParser valueParser) throws AnimationException {
        return KeyframeParser.parse(reader, composition, 1f, valueParser, false);
    }

    public static LayerResult parseLayerResult(JsonReader reader, a_2 composition) throws AnimationException {
        return new LayerResult(parseLayers(reader, composition, ParseMode.INSTANCE));
    }

    /**
     * Shorthand for parseScaledResult with display scaling switched on.
     */
    public static ScaledResult parseSelectedResult(JsonReader reader, a_2 composition) throws AnimationException {
        return parseScaledResult(reader, composition, true);
    }

    /**
     * Scale stays 1 unless scaleSelected, in which case the current display scale is applied.
     */
    public static ScaledResult parseScaledResult(JsonReader reader, a_2 composition, boolean scaleSelected) throws AnimationException {

        float scale = 1f;

        if(scaleSelected) {
            scale = DisplayScale.getScale();
        }

        return new ScaledResult(parseLayersWithScale(reader, scale, composition, TargetState.INSTANCE));
    }

    public static FeatureResult parseFeatureResult(JsonReader reader, a_2 composition) throws AnimationException {
        return new FeatureResult(parseLayers(reader, composition, TrackDebugFlags.INSTANCE));
    }

    /**
     * The only path here that passes true to KeyframeParser, and it always applies display scale.
     */
    public static MarkerResult parseMarkerResult(JsonReader reader, a_2 composition) throws AnimationException {
        return new MarkerResult(KeyframeParser.parse(reader, composition, DisplayScale.getScale(), PathParser.INSTANCE, true));
    }

}
