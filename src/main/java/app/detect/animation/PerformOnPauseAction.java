/*
 * Pause-time action that holds the view model's monitor while it logs. Unless a conflict is
 * pending, it also resets the model's listeners and restores the screen status. Locking on the
 * model serialises it with PerformOnResumeAction, which reads the same conflictPending flag under
 * the same lock.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectViewModel;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PerformOnPauseAction extends Lambda implements Function0 {

    public final VisionDetectViewModel model;

    public PerformOnPauseAction(VisionDetectViewModel visionDetectViewModel) {
        super(0);
        this.model = visionDetectViewModel;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public Object invoke() {
        VisionDetectViewModel visionDetectViewModel = this.model;
        synchronized (visionDetectViewModel) {
            Logger.logDebug("VisionDetectViewModel", "performOnPause", null, 4);
            if (!visionDetectViewModel.conflictPending) {
                visionDetectViewModel.resetListeners();
                visionDetectViewModel.restoreScreenStatus();
            }
        }
        return Unit.INSTANCE;
    }
}
