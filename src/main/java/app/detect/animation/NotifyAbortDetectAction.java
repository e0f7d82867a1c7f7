/*
 * Handles an abort of detection. It asks the check function whether a conflict exists and logs the
 * answer together with the given name. Only when there is a conflict does it reset the model's
 * listeners, save the screen status and mark the model busy.
 */
package app.detect.animation;

import com.oplus.hamlet.app.detect.VisionDetectViewModel;

import app.settings.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyAbortDetectAction extends Lambda implements Function0 {

    public final Function0<Boolean> onCheck;

    public final String name;

    public final VisionDetectViewModel model;

    public NotifyAbortDetectAction(Function0<Boolean> function, String str, VisionDetectViewModel visionDetectViewModel) {
        super(0);
        this.onCheck = function;
        this.name = str;
        this.model = visionDetectViewModel;
    }
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        boolean hasConflict = this.onCheck.invoke();
        Logger.logDebug("VisionDetectViewModel", "notifyAbortDetect: " + this.name + ", hasConflict=" + hasConflict, null, 4);
        if (hasConflict) {
            this.model.resetListeners();
            this.model.saveScreenStatus();
            // postValue hands the value to the main thread, so this action can run on a background
            // thread.
            this.model.busyLiveData.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
