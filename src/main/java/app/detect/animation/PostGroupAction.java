/*
 * Posts a type-0 PostActionRunnable to the fragment's result container and returns, as a Boolean,
 * whether View.post queued it.
 */
package app.detect.animation;

import android.view.ViewGroup;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostGroupAction extends Lambda implements Function0 {
    public final VisionDetectD15Fragment fragment;

    @Override
    public Object invoke() {
        ViewGroup resultContainer = this.fragment.getResultContainer();
        VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
        // The runnable runs later on the view's UI thread, not inside this call, so the fragment
        // state changes only after invoke returns.
        return Boolean.valueOf(resultContainer.post(new PostActionRunnable(visionDetectD15Fragment, 0)));
    }

    public PostGroupAction(VisionDetectD15Fragment visionDetectD15Fragment) {
        super(0);
        this.fragment = visionDetectD15Fragment;
    }
}
