/*
 * Posts a PostActionRunnable, built from this fragment and the value 0, to the fragment's result
 * container. It returns the Boolean from post, which is false when the runnable could not be
 * queued.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostLayoutAction extends Lambda implements Function0 {

    public final VisionDetectD15Fragment fragment;

    public PostLayoutAction(VisionDetectD15Fragment visionDetectD15Fragment) {
        super(0);
        this.fragment = visionDetectD15Fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
        return visionDetectD15Fragment.getResultContainer().post(
                new PostActionRunnable(this.fragment, 0));
    }
}
