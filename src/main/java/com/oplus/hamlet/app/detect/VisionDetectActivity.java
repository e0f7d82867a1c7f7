package com.oplus.hamlet.app.detect;

import androidx.fragment.app.Fragment;

import com.oplus.hamlet.common.base.BaseFragmentActivity;

import org.jetbrains.annotations.Nullable;

/**
 * Hosts the D-15 colour test. Started for a result: the fragment sets RESULT_OK with the
 * personal correction (EXTRA_TYPE, EXTRA_STRENGTH) when the test gives one, and 0 on restart.
 */
public final class VisionDetectActivity extends BaseFragmentActivity {
    /**
     * VisionCorrectionFragment.onActivityResult reads these keys.
     */
    public static final String EXTRA_TYPE = "vision_correction_type";
    public static final String EXTRA_STRENGTH = "vision_correction_strength";

    @Override
    public @Nullable Class<? extends Fragment> getFragmentClass() {
        // The test runs full-screen here; VisionDetectD15PanelFragment hosts the same test as a
        // bottom sheet.
        return VisionDetectD15Fragment.class;
    }
}
