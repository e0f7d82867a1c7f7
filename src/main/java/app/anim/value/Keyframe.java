package app.anim.value;

import com.oplus.anim.a_2;

/**
 * The value a property takes from startFrame on; the last keyframe of a file may have none.
 */
public class Keyframe<T> {

    public final a_2 composition;
    /**
     * Null when the keyframe object had no "s" entry.
     */
    public final T startValue;
    /**
     * 0 when no "t" entry was given.
     */
    public final float startFrame;

    public Keyframe(a_2 composition, T startValue, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.startFrame = startFrame;
    }
}
