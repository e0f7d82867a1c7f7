/*
 * Finds which segment of a SegmentedByteString holds a byte position, using a binary search over
 * its directory, whose first entries serve as the running end offsets of the segments.
 */
package app.okio;

import org.jetbrains.annotations.NotNull;

import okio.SegmentedByteString;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentSearch {
    // Binary search of the directory for the segment holding the given position
    public static final int indexOfSegment(@NotNull SegmentedByteString segments, int pos) {
        int[] directory = segments.getDirectory$okio();
        // Searching for pos + 1 sends a position equal to an end offset to the next segment: with
        // ends [3, 7], pos 2 finds 3 at index 0, and pos 3 misses and yields 1.
        int key = pos + 1;
        int length = segments.getSegments$okio().length;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int high = length - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                if (mid < 0) {
                    return ~mid;
                }
                return mid;
            }
        }
        // ~(-(low + 1)) equals low, so a miss returns the insertion point.
        int notFound = -(low + 1);
        return notFound < 0 ? ~notFound : notFound;
    }
}
