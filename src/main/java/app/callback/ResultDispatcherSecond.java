package app.callback;

import app.update.ActionHandler;
import app.update.DialogHolder;
import app.update.ResultCallbacks;

public final class ResultDispatcherSecond implements ResultCallbacks.ResultListener {
   @Override
   public void onResult(int which) {
      // Only -2 and -1 trigger a callback: -2 calls onSecondaryNegative, -1 calls
      // onSecondaryPositive, and any other value is ignored.
      if (which != -2) {
         if (which == -1) {
            ((ActionHandler) DialogHolder.dialog).onSecondaryPositive();
         }
      } else {
         ((ActionHandler) DialogHolder.dialog).onSecondaryNegative();
      }

   }
}
