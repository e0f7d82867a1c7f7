/*
 * Holds an array of atomic slots that grows on demand. Reads past the end return null. A write
 * past the end copies the elements into a new array and then publishes it through the volatile
 * field. The new array's length is the larger of double the old length and index + 1.
 */
package app.async;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrowableArray<T> {

    @NotNull
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray(int initialLength) {
        this.array = new AtomicReferenceArray<>(initialLength);
    }

    public final int length() {
        return this.array.length();
    }

    @Nullable
    public final T get(int index) {
        AtomicReferenceArray<T> current = this.array;
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    public final void set(int index, @Nullable T value) {
        AtomicReferenceArray<T> current = this.array;
        int length = current.length();
        if (index < length) {
            current.set(index, value);
            return;
        }
        // Grow to at least double the current length, copying the old elements over.
        AtomicReferenceArray<T> grown = new AtomicReferenceArray<>(index + 1 < length * 2 ? length * 2 : index + 1);
        for (int i = 0; i < length; i++) {
            grown.set(i, current.get(i));
        }
        grown.set(index, value);
        this.array = grown;
    }
}
