/*
 * Click listener that forwards every click to the fragment's doFinish and ignores which view was
 * clicked.
 */
package app.detect.animation;

import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final VisionDetectD15Fragment fragment;

    @Override
    public final void onClick(View v) {
        VisionDetectD15Fragment fragment = this.fragment;
        // A null fragment fails here with an exception rather than later inside doFinish.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.doFinish();
    }

    public FragmentClickListener(VisionDetectD15Fragment fragment) {
        this.fragment = fragment;
    }
}
