package app.update;

import android.app.Activity;

import sau.AppBoardUpdate;

/**
 * Carries out the buttons of the dialog its AlertInfo describes. Both "now" actions hand the
 * package to the system updater, which downloads or installs it, and close the dialog.
 */
public class DialogHandle implements ActionHandler {
    private final AlertInfo info;

    public DialogHandle(AlertInfo info) {
        this.info = info;
    }

    @Override
    public void onPositive() {
        AppBoardUpdate.startUpdate(info.context, info.pkgName);
        dismiss();
    }

    @Override
    public void onNegative() {
        dismiss();
    }

    @Override
    public void onSecondaryPositive() {
        AppBoardUpdate.startUpdate(info.context, info.pkgName);
        dismiss();
    }

    @Override
    public void onSecondaryNegative() {
        // The dialog is dismissed first and its activity finished after.
        dismiss();
        // Only an Activity context can be finished; with any other context the dialog just closes.
        if (info.context instanceof Activity) {
            ((Activity) info.context).finish();
        }
    }

    private void dismiss() {
        // dialog and its Dialog must be set before any button action arrives.
        info.dialog.dialog.dismiss();
    }
}
