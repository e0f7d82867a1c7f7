package l5;

import app.update.ActionHandler;
import app.update.DialogHolder;
import app.update.ResultCallbacks;

public final class ResultHandler implements ResultCallbacks.ResultListener {
   @Override
   public void onResult(int which) {
      // Mode 6 (downloaded, old version usable): -1 installs now, -2 is later, any other value is
      // ignored.
      if (which != -2) {
         if (which == -1) {
            ((ActionHandler) DialogHolder.dialog).onSecondaryPositive();
         }
      } else {
         ((ActionHandler) DialogHolder.dialog).onNegative();
      }

   }
}
