/*
 * Dialog click handler that forwards every button press, whatever which is, to the onDialogClick
 * method of the fragment's view model.
 */
package app.correction.listeners;

import android.content.DialogInterface;

import com.oplus.hamlet.app.correction.VisionCorrectionFragment;
import com.oplus.hamlet.app.correction.VisionCorrectionViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击后交由 fragment 的 viewModel 处理
 */
public final class ViewModelClickListener implements DialogInterface.OnClickListener {
    private final VisionCorrectionFragment fragment;

    public ViewModelClickListener(VisionCorrectionFragment visionCorrectionFragment) {
        this.fragment = visionCorrectionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VisionCorrectionViewModel viewModel = fragment.viewModel;
        // An unassigned view model throws UninitializedPropertyAccessException naming viewModel;
        // nothing here catches it, so onDialogClick is not reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.onDialogClick();
    }
}
