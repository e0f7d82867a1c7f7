/*
 * Compares its arguments as CvdDisc by their index field, in ascending order; an argument of any
 * other type fails the cast.
 */
package app.detect.animation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DiscIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CvdDisc) first).index, ((CvdDisc) second).index);
    }
}
