package androidx.core.view;

import app.update.ActionHandler;
import app.update.DialogHolder;
import app.update.ResultCallbacks;

/**
 * An app class despite its package: the result listener of update mode 9.
 */
public final class a_2 implements ResultCallbacks.ResultListener {
   @Override
   public void onResult(int which) {
      // Mode 9 (not downloaded, old version unusable): -1 updates now, -2 exits, any other value
      // is ignored.
      if (which != -2) {
         if (which == -1) {
            ((ActionHandler) DialogHolder.dialog).onPositive();
         }
      } else {
         ((ActionHandler) DialogHolder.dialog).onSecondaryNegative();
      }

   }
}
