/*
 * Yields first, first+step and so on, stopping only when a value equals last, so last must lie a
 * whole number of steps from first. If step > 0 and first > last, or step <= 0 and first < last,
 * hasNext starts false and nextInt throws at once.
 */
package app.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

	public final int step;
	public final int last;
	public boolean isNotLast;
	public int next;

	public IntProgressionIterator(int first, int last, int step) {
		this.step = step;
		this.last = last;
		boolean isNotLast = true;
		if (step > 0 ? first > last : first < last) {
			isNotLast = false;
		}
		this.isNotLast = isNotLast;
		next = isNotLast ? first : last;
	}

	@Override
	public boolean hasNext() {
		return isNotLast;
	}

	@Override
	public int nextInt() {
		int value = next;
		if (value == last) {
			if (!isNotLast) {
				throw new NoSuchElementException();
			}
			isNotLast = false;
		} else {
			next = step + value;
		}
		return value;
	}
}
