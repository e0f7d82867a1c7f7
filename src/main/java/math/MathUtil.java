/*
 * Holds a float absolute-value helper that delegates to Math.abs.
 */
package math;

public class MathUtil {

    public static float abs(float value) {
        return Math.abs(value);
    }
}
