/*
 * Wraps a varargs array as a fixed-size list that is backed by it.
 */
package util;

import java.util.Arrays;
import java.util.List;

public final class CommonUtils {
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return Arrays.asList(items);
    }
}
