/*
 * Dialog click handler that finishes the activity; which is ignored, so every button bound to it
 * closes the screen.
 */
package app.correction.listeners;

import android.content.DialogInterface;

import com.oplus.hamlet.app.correction.VisionCorrectionActivity;

/**
 * 点击后关闭当前界面
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener {

    private final VisionCorrectionActivity activity;

    public FinishActivityListener(VisionCorrectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
