package app.anim.value;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animated property, multiplied by scale.
 */
public interface ValueParser<V> {

    /**
     * The reader may already be inside an open array, and parse reads from there.
     */
    V parse(JsonReader reader, float scale) throws IOException;
}
