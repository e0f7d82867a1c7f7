/*
 * A no-argument function object that, when run, writes 0 back to the given manager's
 * vision-correction reset setting, lowering the reset flag.
 */
package vision.correction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetVisionCorrectionTask extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        this.manager.settingsCorrectionReset.setValue(VisionCorrectionManager.properties[0], 0);
        return Unit.INSTANCE;
    }

    public ResetVisionCorrectionTask(VisionCorrectionManager manager) {
        // Lambda takes the function's arity, and 0 matches Function0.
        super(0);
        this.manager = manager;
    }

    public final VisionCorrectionManager manager;
}
