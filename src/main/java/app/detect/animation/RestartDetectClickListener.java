/*
 * Restarts detection from the result screen. It sets the activity result to cancelled, runs
 * PrepareDetectAction for the view model through Dispatcher, and fades the result layout out while
 * the test controls fade back in. It also resets the picked-circle hint and leaves the next button
 * clickable but disabled.
 */
package app.detect.animation;

import android.app.Activity;
import android.view.View;

import com.oplus.hamlet.app.detect.VisionDetectD15Fragment;
import com.oplus.hamlet.app.detect.VisionDetectViewModel;
import com.oplus.hamlet.vision.R$string;

import app.settings.Logger;
import common.ext.Dispatcher;
import anim.Interpolators;
import kotlin.jvm.internal.Intrinsics;

public final class RestartDetectClickListener implements View.OnClickListener {

    public final VisionDetectD15Fragment fragment;

    public RestartDetectClickListener(VisionDetectD15Fragment visionDetectD15Fragment) {
        this.fragment = visionDetectD15Fragment;
    }
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VisionDetectD15Fragment visionDetectD15Fragment = this.fragment;
        Intrinsics.checkNotNullParameter(visionDetectD15Fragment, "this$0");
        Logger.logDebug("VisionDetectFragment", "doStartDetectFromRestart", null, 4);
        visionDetectD15Fragment.requireActivity().setResult(Activity.RESULT_CANCELED);
        VisionDetectViewModel model = visionDetectD15Fragment.viewModel;
        // Reaching this point before viewModel is set throws UninitializedPropertyAccessException
        // instead of continuing with null.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Dispatcher.execute(new PrepareDetectAction(model)::invoke);
        // Alpha is forced to 1 so the 250 ms fade-out starts fully visible. FragmentRevealListener
        // receives the fade's lifecycle events.
        visionDetectD15Fragment.getResultLayout().setAlpha(1.0f);
        visionDetectD15Fragment.getResultLayout().animate().setDuration(250L).setInterpolator(Interpolators.fadeInterpolator).alpha(0.0f).setListener(new FragmentRevealListener(visionDetectD15Fragment)).start();
        FadeInViewAction fade = FadeInViewAction.instance;
        // Each view goes transparent and starts fading in after a 250 ms delay, which is when the
        // 250 ms fade-out of the result layout ends.
        fade.invoke(visionDetectD15Fragment.getNextButtonHolder(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getTitleText(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getPickedHintText(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getCenterContainer(), 1.0f);
        fade.invoke(visionDetectD15Fragment.getResultPanel(), 1.0f);
        visionDetectD15Fragment.changePickedHint(R$string.correction_test_guide_04, false);
        visionDetectD15Fragment.getNextButtonHolder().setClickable(true);
        // With enabled false, the button ignores clicks until other code enables it.
        visionDetectD15Fragment.getNextButtonHolder().setEnabled(false);
    }
}
