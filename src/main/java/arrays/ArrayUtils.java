/*
 * Static helpers over the fixed ten-element sequence 1 to 10: a zero check, a decrement that
 * rejects zero, and a copy of the sequence's first values.
 */
package arrays;

public final class ArrayUtils {
    public static final int[] sequence = {1,  2,  3,  4,  5,  6,  7,  8,  9, 10};

    public static void requireNonZero(int argument) {
        if (argument == 0) {
            // Throwing null raises a NullPointerException, so a zero argument ends with that
            // exception.
            throw null;
        }
    }
    public static int decrementChecked(int value) {
        // At zero the null is unboxed to int, which throws a NullPointerException; otherwise 5
        // returns 4.
        return value == 0 ? null : value - 1;
    }

    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        // A length above 10 makes arraycopy throw IndexOutOfBoundsException; 3 yields {1, 2, 3}.
        System.arraycopy(sequence, 0, result, 0, length);
        return result;
    }
}
