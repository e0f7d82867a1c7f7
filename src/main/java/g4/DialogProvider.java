package g4;

import android.content.Context;

import app.update.ComponentDelegate;
import app.update.ResultCallbacks;

/**
 * Supplies PatchUpdater with a new update dialog (themeResId may be null) and its extra part.
 */
public interface DialogProvider {
    ResultCallbacks createView(Context context, Integer themeResId);

    ComponentDelegate createDelegate(Context context);
}
