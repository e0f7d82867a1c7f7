/*
 * Value holder for a list of discs; equality, hash and text form all delegate to the list, so two
 * instances holding equal lists in the same order are equal.
 */
package app.detect.animation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CvdData {
    @NotNull
    public final List<CvdDisc> discList;

    /**
     * The list is stored as given, not copied, so later changes made through the caller's
     * reference show through here.
     */
    public CvdData(@NotNull List<CvdDisc> discList) {
        this.discList = discList;
    }

    @Override
    @NotNull
    public String toString() {
        return "CVDData(discList=" + this.discList + ")";
    }

    @Override
    public int hashCode() {
        return this.discList.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CvdData)) {
            return false;
        } else {
            CvdData that = (CvdData)other;
            return Intrinsics.areEqual(this.discList, that.discList);
        }
    }
}
