/*
 * Resume-time counterpart of PerformOnPauseAction. It runs under the view model's lock and does
 * its work only when no conflict is pending: it saves the screen status, resolves the conflict and
 * starts observing settings.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectViewModel;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PerformOnResumeAction extends Lambda implements Function0 {

    public final VisionDetectViewModel model;

    public PerformOnResumeAction(VisionDetectViewModel visionDetectViewModel) {
        super(0);
        this.model = visionDetectViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        VisionDetectViewModel visionDetectViewModel = this.model;
        synchronized (visionDetectViewModel) {
            Logger.logDebug("VisionDetectViewModel", "performOnResume", null, 4);
            if (!visionDetectViewModel.conflictPending) {
                // The three calls run as one step under the lock, so a pause action cannot run
                // between them.
                visionDetectViewModel.saveScreenStatus();
                visionDetectViewModel.resolveConflict();
                visionDetectViewModel.observeSettings();
            }
        }
        return Unit.INSTANCE;
    }
}
