package app.callback;

import app.update.ActionHandler;
import app.update.DialogHolder;
import app.update.ResultCallbacks;

public final class ResultDispatcher implements ResultCallbacks.ResultListener {
   @Override
   public void onResult(int which) {
      // Only -2 and -1 trigger a callback: -2 calls onNegative, -1 calls onPositive, and any other
      // value is ignored.
      if (which != -2) {
         if (which == -1) {
            ((ActionHandler) DialogHolder.dialog).onPositive();
         }
      } else {
         ((ActionHandler) DialogHolder.dialog).onNegative();
      }

   }
}
