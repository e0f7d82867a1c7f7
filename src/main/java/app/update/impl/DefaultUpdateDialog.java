/*
 * Builds a vertical column of text views inside an AlertDialog at construction; the setters then
 * fill the texts, the buttons and whether the dialog can be cancelled. The mode picks the button
 * labels: 6 and 7 install, 8 and 9 upgrade, and 7 and 9 replace "later" with exit. Both buttons
 * forward their which value to resultListener.
 */
package app.update.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.oplus.hamlet.R;

import app.update.UpdateDialog;

/**
 * The update dialog as an AlertDialog: version name, size, description and the action-state
 * prompt, with two buttons whose texts follow the mode.
 */
public class DefaultUpdateDialog extends UpdateDialog {
    private final Context context;
    private final AlertDialog alertDialog;
    private final TextView versionView;
    private final TextView sizeView;
    private final TextView promptView;

    public DefaultUpdateDialog(Context context, Integer themeResId) {
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The order of adds is the display order: version, size, a fixed description heading, the
        // description, then the prompt.
        versionView = addText(content);
        sizeView = addText(content);
        addText(content).setText(R.string.sau_dialog_description_head);
        descriptionView = addText(content);
        promptView = addText(content);
        // A null theme passes 0, which lets AlertDialog.Builder use its default dialog theme.
        alertDialog = new AlertDialog.Builder(context, themeResId == null ? 0 : themeResId)
                .setTitle(R.string.sau_dialog_new_version)
                .setView(content)
                .create();
        // The base class's dialog field is what show displays and what DialogHandle dismisses.
        dialog = alertDialog;
    }

    private static TextView addText(LinearLayout content) {
        TextView view = new TextView(content.getContext());
        content.addView(view);
        return view;
    }

    @Override
    public void setCanUseOld(boolean canUseOld) {
        // Without the old version to go back to, only the buttons close the dialog.
        dialog.setCancelable(canUseOld);
    }

    @Override
    public void setMode(int mode) {
        // Modes 6 and 7 mean the patch is on the device, so the positive button installs rather
        // than upgrades.
        boolean downloaded = mode == 6 || mode == 7;
        // One listener for both buttons; resultListener is read at click time, so it may be set
        // after this call.
        DialogInterface.OnClickListener onClick = (d, which) -> resultListener.onResult(which);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getString(downloaded ? R.string.sau_dialog_install_now : R.string.sau_dialog_upgrade_now), onClick);
        // Exit wins for 7 and 9; otherwise 6 gets install later and 8, like any other mode,
        // upgrade later.
        int negative = mode == 7 || mode == 9 ? R.string.sau_dialog_upgrade_exit
                : downloaded ? R.string.sau_dialog_install_later : R.string.sau_dialog_upgrade_later;
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(negative), onClick);
    }

    @Override
    public void setVersionName(String versionName) {
        versionView.setText(context.getString(R.string.sau_dialog_vername, versionName));
    }

    @Override
    public void setSize(String size) {
        sizeView.setText(context.getString(R.string.sau_dialog_size, size));
    }

    @Override
    public void setActionState(int state) {
        // State 2 shows the downloaded prompt, 1 the mobile-data prompt, and 0 or any other state
        // clears the text.
        promptView.setText(state == 2 ? context.getString(R.string.sau_dialog_downloaded_prompt)
                : state == 1 ? context.getString(R.string.sau_dialog_mobile_propmt) : "");
    }

    @Override
    public void show() {
        dialog.show();
    }
}
