/*
 * Menu item handler for the panel fragment that dismisses the bottom sheet dialog fragment hosting
 * it. The dialog is taken from the panel's parent fragment. If the panel has no parent of that
 * type, the click changes nothing. The handler returns true in every case, so the click is
 * reported as consumed.
 */
package app.detect.animation;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment;
import com.oplus.hamlet.app.detect.VisionDetectD15PanelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PanelMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final VisionDetectD15PanelFragment fragment;

    public PanelMenuClickListener(VisionDetectD15PanelFragment visionDetectD15PanelFragment) {
        this.fragment = visionDetectD15PanelFragment;
    }
    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Fragment panelFragment = this.fragment;
        Intrinsics.checkNotNullParameter(panelFragment, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");
        Fragment parentFragment = panelFragment.getParentFragment();
        COUIBottomSheetDialogFragment dialog;
        // instanceof is false for null, so a panel without any parent fragment also leaves dialog
        // null.
        if (parentFragment instanceof COUIBottomSheetDialogFragment) {
            dialog = (COUIBottomSheetDialogFragment) parentFragment;
        } else {
            dialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        return true;
    }
}
