package vision.correction;

import collections.k_2;

/**
 * Clears the reset request after the correction preferences have been reset.
 */
public final class ResetVisionCorrectionTask extends k_2 implements w4.a_2<l4.v_2> {

    @Override
    public l4.v_2 invoke() {
        // Writing 0 fires the reset observer again, but the check then finds nothing to do.
        this.manager.settingsCorrectionReset.setValue(VisionCorrectionManager.properties[0], 0);
        return l4.v_2.a;
    }

    public ResetVisionCorrectionTask(VisionCorrectionManager manager) {
        super(0);
        this.manager = manager;
    }

    public final VisionCorrectionManager manager;
}
