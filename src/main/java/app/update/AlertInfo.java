package app.update;

import android.content.Context;

/**
 * Everything one update dialog is built from; its handle receives the dialog's button actions.
 */
public class AlertInfo {
    public UpdateDialog dialog;
    public ComponentDelegate extra;
    public Context context;
    public UpdateInfo pkgInfo;
    public String pkgName;
    public String newVersionName;
    public String description;
    public int size;
    public boolean canUseOld;
    public boolean patchFinished;
    public boolean downloadFinished;
    public String fileName;
    public boolean fileLost;
    /**
     * Built in the field initializer, so every AlertInfo has its own handle, tied to this instance
     * from the start.
     */
    public DialogHandle dialogHandle = new DialogHandle(this);
}
