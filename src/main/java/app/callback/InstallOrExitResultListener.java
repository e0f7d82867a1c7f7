/*
 * Routes the dialog's buttons: positive (-1) calls onSecondaryPositive and negative (-2)
 * onSecondaryNegative on DialogHolder.dialog, install and exit; any other value does nothing.
 */
package app.callback;

import android.content.DialogInterface;

import app.update.DialogHolder;
import app.update.UpdateDialog;

public final class InstallOrExitResultListener implements UpdateDialog.ResultListener {
   @Override
   public void onResult(int which) {
      if (which != DialogInterface.BUTTON_NEGATIVE) {
         if (which == DialogInterface.BUTTON_POSITIVE) {
            DialogHolder.dialog.onSecondaryPositive();
         }
      } else {
         DialogHolder.dialog.onSecondaryNegative();
      }

   }
}
