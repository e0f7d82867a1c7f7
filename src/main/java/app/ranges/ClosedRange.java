package app.ranges;

/**
 * A range of values from start to endInclusive (kotlin.ranges.ClosedRange, whose contains the
 * ranges here do not have).
 */
public interface ClosedRange<T extends Comparable<? super T>> {
	T getStart();

	T getEndInclusive();

	/**
	 * True when the range holds no values, as when start exceeds endInclusive.
	 */
	boolean isEmpty();
}
