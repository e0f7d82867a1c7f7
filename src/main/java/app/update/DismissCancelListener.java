package app.update;

import android.content.DialogInterface;

/**
 * Attached to every update dialog so that cancelling leaves no state behind.
 */
public final class DismissCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling the dialog needs no extra handling.
    }
}
