/*
 * Holds a step-1 closed integer range whose start and end are the inherited first and last. Any
 * range with first > last is empty; all empty ranges are equal and hash to -1. Non-empty ranges
 * compare by first and last, so 2..5 hashes to 31*2+5 = 67. EMPTY is 1..0, Companion is null, and
 * toString prints first..last even when the range is empty.
 */
package app.ranges;

import kotlin.ranges.IntProgression;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression implements ClosedRange<Integer> {

	@NotNull
	public static final IntRange Companion = null;
	@NotNull
	public static final IntRange EMPTY = new IntRange(1, 0);

	public IntRange(int start, int endInclusive) {
		// Stride = 1
		super(start, endInclusive, 1);
	}

	@Override
	@NotNull
	public Integer getEndInclusive() {
		return Integer.valueOf(this.getLast());
	}

	@Override
	@NotNull
	public Integer getStart() {
		return Integer.valueOf(this.getFirst());
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (other instanceof IntRange) {
			if (this.isEmpty() && ((IntRange)other).isEmpty()) {
				return true;
			}

			IntRange range = (IntRange)other;
			if (this.getFirst() == range.getFirst() && this.getLast() == range.getLast()) {
				return true;
			}
		}

		return false;
	}

	@Override
	public int hashCode() {
		return this.isEmpty() ? -1 : 31 * this.getFirst() + this.getLast();
	}

	@Override
	public boolean isEmpty() {
		return this.getFirst() > this.getLast();
	}

	@Override
	@NotNull
	public String toString() {
		return String.valueOf(this.getFirst()) + ".." + this.getLast();
	}
}
