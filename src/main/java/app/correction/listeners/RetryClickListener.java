/*
 * Dialog click handler that calls the fragment's retry; which is ignored, so any button bound to
 * it triggers a retry.
 */
package app.correction.listeners;

import android.content.DialogInterface;

import com.oplus.hamlet.app.correction.VisionCorrectionFragment;

/**
 * 重试按钮的点击事件
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {

    private final VisionCorrectionFragment fragment;

    public RetryClickListener(VisionCorrectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.retry();
    }
}
