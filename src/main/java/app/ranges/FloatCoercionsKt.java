package app.ranges;

public class FloatCoercionsKt {
	/**
	 * Ensures that this value is not less than the specified [min].
	 *
	 * @return this value if it's not less than [min], or [min] otherwise.
	 */
	public static final float coerceAtLeast(float value, float min) {
		// In both methods a NaN value is returned unchanged, because every comparison with NaN is
		// false.
		return value < min ? min : value;
	}

	/**
	 * Ensures that this value is not greater than the specified [max].
	 *
	 * @return this value if it's not greater than [max], or [max] otherwise.
	 */
	public static final float coerceAtMost(float value, float max) {
		return value > max ? max : value;
	}
}
