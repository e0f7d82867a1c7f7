/*
 * Prepares the view model for detection while holding its lock. If a conflict is pending, it first
 * saves the screen status and resolves the conflict. It then marks a restore pending, clears the
 * conflict flag and starts observing settings.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectViewModel;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrepareDetectAction extends Lambda implements Function0 {
    public final VisionDetectViewModel model;

    @Override
    public Object invoke() {
        VisionDetectViewModel visionDetectViewModel = this.model;
        // Locking on the model itself makes this block wait for, and exclude, any other code
        // synchronized on the same object.
        synchronized (visionDetectViewModel) {
            Logger.logDebug("VisionDetectViewModel", "performPrepareDetect", null, 4);
            if (visionDetectViewModel.conflictPending) {
                visionDetectViewModel.saveScreenStatus();
                visionDetectViewModel.resolveConflict();
            }
            visionDetectViewModel.pendingRestore = true;
            visionDetectViewModel.conflictPending = false;
            visionDetectViewModel.observeSettings();
        }
        return Unit.INSTANCE;
    }

    public PrepareDetectAction(VisionDetectViewModel visionDetectViewModel) {
        super(0);
        this.model = visionDetectViewModel;
    }
}
