/*
 * Value type that combines a cvdType code, a severity held as a double and the CvdData it belongs
 * to; equals, hashCode and toString cover all three fields.
 */
package app.detect.animation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CvdResult {
    public final int cvdType;
    public final double severity;
    @NotNull
    public final CvdData cvdData;

    public CvdResult(int cvdType, double severity, @NotNull CvdData cvdData) {
        this.cvdType = cvdType;
        this.severity = severity;
        this.cvdData = cvdData;
    }

    @Override
    @NotNull
    public String toString() {
        int cvdType = this.cvdType;
        double severity = this.severity;
        CvdData cvdData = this.cvdData;
        return "CVDResult(cvdType=" + cvdType + ", severity=" + severity + ", cvdData=" + cvdData + ")";
    }

    @Override
    public int hashCode() {
        // Double.hashCode folds the 64-bit pattern of severity into an int, so results that differ
        // only in severity usually still hash differently.
        return (Integer.hashCode(this.cvdType) * 31 + Double.hashCode(this.severity)) * 31 + this.cvdData.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CvdResult)) {
            return false;
        } else {
            CvdResult that = (CvdResult)other;
            if (this.cvdType != that.cvdType) {
                return false;
            } else if (Double.compare(this.severity, that.severity) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cvdData, that.cvdData);
            }
        }
    }
}
