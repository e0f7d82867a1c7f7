package app.detect.animation;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.app.detect.VisionDetectViewModel;

import log.Logger;
import common.ext.Dispatcher;
import anim.Interpolators;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that restarts detection from the result screen: it resets the view model, fades
 * out the result and fades the detection views back in.
 */
public final class RestartDetectClickListener implements View.OnClickListener {

    public final VisionDetectD15Fragment fragment;

    public RestartDetectClickListener(VisionDetectD15Fragment visionDetectD15Fragment) {
        this.fragment = visionDetectD15Fragment;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
        Intrinsics.checkNotNullParameter(visionDetectD15Fragment, "this$0");
        Logger.debug("VisionDetectFragment", "doStartDetectFromRestart", null, 4);
        // Result code 0 is set before the restart, so leaving now reports no finished result.
        visionDetectD15Fragment.requireActivity().setResult(0);
        VisionDetectViewModel model = visionDetectD15Fragment.viewModel;
        // An unset view model throws here, before any restart work or animation begins.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Dispatcher.execute(new RestartDetectAction(model));
        visionDetectD15Fragment.getResultView().setAlpha(1.0f);
        // The result view starts at full alpha so the 250 ms fade always runs from 1 to 0.
        visionDetectD15Fragment.getResultView().animate().setDuration(250L).setInterpolator(Interpolators.fadeInterpolator).alpha(0.0f).setListener(new ResultFadeOutListener(visionDetectD15Fragment)).start();
        FadeViewAction fade = FadeViewAction.instance;
        fade.invoke(visionDetectD15Fragment.getActionButton(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getTitleView(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getSummaryView(), 1.0f);
        fade.invoke((ConstraintLayout) visionDetectD15Fragment.circleContainer.getValue(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getTipView(), 1.0f);
        // The action button stays clickable but disabled until later state changes enable it.
        visionDetectD15Fragment.setActionButtonText(2131755075, false);
        visionDetectD15Fragment.getActionButton().setClickable(true);
        visionDetectD15Fragment.getActionButton().setEnabled(false);
    }
}
