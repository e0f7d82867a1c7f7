package app.update;

import android.app.Activity;

/**
 * Carries out the buttons of the dialog its AlertInfo describes. Handing the download or install
 * over to the system updater is not part of this code, so both "now" actions only close the
 * dialog.
 */
public class DialogHandle implements ActionHandler {
    private final AlertInfo info;

    public DialogHandle(AlertInfo info) {
        this.info = info;
    }

    @Override
    public void onPositive() {
        dismiss();
    }

    @Override
    public void onNegative() {
        dismiss();
    }

    @Override
    public void onSecondaryPositive() {
        dismiss();
    }

    @Override
    public void onSecondaryNegative() {
        dismiss();
        if (info.context instanceof Activity) {
            ((Activity) info.context).finish();
        }
    }

    private void dismiss() {
        info.dialog.dialog.dismiss();
    }
}
