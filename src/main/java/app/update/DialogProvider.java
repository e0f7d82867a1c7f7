package app.update;

import android.content.Context;

/**
 * Supplies PatchUpdater with a new update dialog (themeResId may be null) and its extra part.
 */
public interface DialogProvider {
    /**
     * DefaultUpdateDialog turns a null theme into 0, the builder's default theme.
     */
    UpdateDialog createView(Context context, Integer themeResId);

    ComponentDelegate createDelegate(Context context);
}
