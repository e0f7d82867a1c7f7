/*
 * Dialog dismiss handler that clears the fragment's dialog field on every dismissal, whether from
 * a button, a cancel or a direct dismiss call.
 */
package app.correction.listeners;

import android.content.DialogInterface;

import com.oplus.hamlet.app.correction.VisionCorrectionFragment;

/**
 * 当提示框关闭的时候将提示框赋值为null
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    private final VisionCorrectionFragment fragment;

    public DialogDismissListener(VisionCorrectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        fragment.dialog = null;
    }

}
