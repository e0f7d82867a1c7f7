/*
 * Value type for one disc: an index, an int color and a non-null data object. Equality, hashing
 * and toString are built from all three fields in that order.
 */
package app.detect.animation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CvdDisc {
    public final int index;
    public final int color;
    @NotNull
    public final Object data;

    /**
     * data must not be null, since hashCode calls data.hashCode() directly and would throw.
     */
    public CvdDisc(int index, int color, @NotNull Object data) {
        this.index = index;
        this.color = color;
        this.data = data;
    }

    @Override
    @NotNull
    public String toString() {
        int index = this.index;
        int color = this.color;
        Object data = this.data;
        return new StringBuilder("CVDDisc(index=").append(index).append(", color=").append(color).append(", data=").append(data).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: index 1, color 2 and a data hash of 0 give
        // (1*31+2)*31+0 = 1023.
        return (Integer.hashCode(this.index) * 31 + Integer.hashCode(this.color)) * 31 + this.data.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CvdDisc)) {
            return false;
        } else {
            CvdDisc that = (CvdDisc)other;
            // The int fields are compared first; data equality is then decided by the data
            // object's own equals.
            if (this.index != that.index) {
                return false;
            } else if (this.color != that.color) {
                return false;
            } else {
                return Intrinsics.areEqual(this.data, that.data);
            }
        }
    }
}
