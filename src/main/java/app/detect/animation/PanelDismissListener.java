/*
 * Runs when a bottom sheet dialog is dismissed. It finishes the dialog's host activity and then
 * turns off the activity's transition animation by passing 0 for both enter and exit. The activity
 * is looked up again for each step, and each step is skipped if the fragment is detached and
 * returns null.
 */
package app.detect.animation;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PanelDismissListener implements DialogInterface.OnDismissListener {

    public final COUIBottomSheetDialogFragment dialog;

    public PanelDismissListener(COUIBottomSheetDialogFragment cOUIBottomSheetDialogFragment) {
        this.dialog = cOUIBottomSheetDialogFragment;
    }
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Fragment fragment = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "$this_apply");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        Activity activity1 = fragment.getActivity();
        if (activity1 != null) {
            // Called after finish so that the finishing transition is the one suppressed.
            activity1.overridePendingTransition(0, 0);
        }
    }
}
