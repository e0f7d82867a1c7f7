package util;

/**
 * Units of the spring simulation: scale is the number of display units (pixels) in one simulation
 * unit, timeStep the fixed length of one frame in seconds.
 */
public class ScaleUtil {

    public static final float scale = 100f;

    /**
     * Example: 3 units per second moves 0.05 units, 5 pixels, in one step.
     */
    public static final float timeStep = 1f / 60f;

    /**
     * Below a thousandth of a simulation unit (a tenth of a pixel), or of a unit per second.
     */
    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.001f;
    }
}
