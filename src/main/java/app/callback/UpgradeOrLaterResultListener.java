/*
 * Routes the dialog's buttons: positive (-1) calls onPositive and negative (-2) onNegative on
 * DialogHolder.dialog, update now and later; any other value does nothing.
 */
package app.callback;

import android.content.DialogInterface;

import app.update.DialogHolder;
import app.update.UpdateDialog;

public final class UpgradeOrLaterResultListener implements UpdateDialog.ResultListener {
   @Override
   public void onResult(int which) {
      if (which != DialogInterface.BUTTON_NEGATIVE) {
         if (which == DialogInterface.BUTTON_POSITIVE) {
            DialogHolder.dialog.onPositive();
         }
      } else {
         DialogHolder.dialog.onNegative();
      }

   }
}
