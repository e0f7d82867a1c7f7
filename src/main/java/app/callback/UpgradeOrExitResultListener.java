package app.callback;

import android.content.DialogInterface;

import app.update.DialogHolder;
import app.update.UpdateDialog;

/**
 * The result listener of update mode 9.
 */
public final class UpgradeOrExitResultListener implements UpdateDialog.ResultListener {
   /**
    * The positive button calls onPositive, while the negative one shares onSecondaryNegative with
    * install-or-exit.
    */
   @Override
   public void onResult(int which) {
      // Mode 9 (not downloaded, old version unusable): -1 updates now, -2 exits, any other value
      // is ignored.
      if (which != DialogInterface.BUTTON_NEGATIVE) {
         if (which == DialogInterface.BUTTON_POSITIVE) {
            DialogHolder.dialog.onPositive();
         }
      } else {
         DialogHolder.dialog.onSecondaryNegative();
      }

   }
}
