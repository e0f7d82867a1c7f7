/*
 * Runnable that chooses its work by a type code. Type 0 treats the target as the detection
 * fragment and ends its press-or-shrink state. Any other type treats the target as a
 * RecommendedPreference and refreshes its summary. A target that does not match its type throws
 * ClassCastException when run.
 */
package app.detect.animation;

import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.common.preference.RecommendedPreference;

import kotlin.jvm.internal.Intrinsics;

public final class PostActionRunnable implements Runnable {
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                VisionDetectD15Fragment visionDetectD15Fragment = (VisionDetectD15Fragment) this.target;
                Intrinsics.checkNotNullParameter(visionDetectD15Fragment, "this$0");
                // Clears the flag, hides the result container, sets its rotation back to 0 so it
                // next appears unrotated, and schedules a frame.
                visionDetectD15Fragment.pressOrShrinkAnimating = false;
                visionDetectD15Fragment.getResultContainer().setVisibility(View.INVISIBLE);
                visionDetectD15Fragment.getResultContainer().setRotation(0.0f);
                visionDetectD15Fragment.scheduleFrame(true, true);
                return;
            // Every nonzero type takes this branch, not only 1.
            default:
                RecommendedPreference recommendedPreference = (RecommendedPreference) this.target;
                Intrinsics.checkNotNullParameter(recommendedPreference, "this$0");
                // notifyChanged is protected; setting the summary provider again runs it.
                recommendedPreference.setSummaryProvider(recommendedPreference.getSummaryProvider());
                return;
        }
    }

    public PostActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
