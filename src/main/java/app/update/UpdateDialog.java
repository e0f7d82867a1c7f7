package app.update;

import android.app.Dialog;
import android.widget.TextView;

/**
 * The update dialog: PatchUpdater fills it in, and its buttons report to resultListener.
 */
public abstract class UpdateDialog {
    /**
     * DialogHandle dismisses this after every button action, so it must be set before the dialog
     * is shown.
     */
    public Dialog dialog;
    public TextView descriptionView;
    /**
     * The buttons call this unconditionally, so it must be set before any click.
     */
    public ResultListener resultListener;

    public abstract void setCanUseOld(boolean canUseOld);

    /**
     * 6 and 7: the patch is on the device; 8 and 9: it is still to download; 7 and 9: the old
     * version cannot be kept.
     */
    public abstract void setMode(int mode);

    public abstract void setVersionName(String versionName);

    public abstract void setSize(String size);

    /** 0: Wi-Fi, 1: mobile data or no network, 2: already downloaded. */
    public abstract void setActionState(int state);

    public abstract void show();

    public interface ResultListener {
        /** which is DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2). */
        void onResult(int which);
    }
}
