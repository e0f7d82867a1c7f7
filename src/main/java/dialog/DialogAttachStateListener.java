/*
 * Ties the builder's component callbacks to a dialog view's attachment. On attach it passes
 * builder.C to registerComponentCallbacks on the builder's context. On detach it removes itself
 * from the decor view and unregisters builder.C when that is non-null.
 */
package dialog;

import android.view.View;
import android.view.Window;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;

public class DialogAttachStateListener implements View.OnAttachStateChangeListener {

    public final Window window;
    public final COUIAlertDialogBuilder builder;

    public DialogAttachStateListener(COUIAlertDialogBuilder builder, Window window) {
        this.builder = builder;
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        builder.getContext().registerComponentCallbacks(builder.C);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Removing itself first means later re-attachments of the decor view no longer register
        // builder.C.
        window.getDecorView().removeOnAttachStateChangeListener(this);
        if (builder.C != null) {
            builder.getContext().unregisterComponentCallbacks(builder.C);
        }
    }


}
