package app.callback;

import android.content.DialogInterface;

import app.update.DialogHolder;
import app.update.UpdateDialog;

/**
 * Unlike install-or-exit, the negative button here calls onNegative rather than
 * onSecondaryNegative.
 */
public final class InstallOrLaterResultListener implements UpdateDialog.ResultListener {
   @Override
   public void onResult(int which) {
      // Mode 6 (downloaded, old version usable): -1 installs now, -2 is later, any other value is
      // ignored.
      if (which != DialogInterface.BUTTON_NEGATIVE) {
         if (which == DialogInterface.BUTTON_POSITIVE) {
            DialogHolder.dialog.onSecondaryPositive();
         }
      } else {
         DialogHolder.dialog.onNegative();
      }

   }
}
