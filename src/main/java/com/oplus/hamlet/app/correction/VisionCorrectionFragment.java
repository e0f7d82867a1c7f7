/*
 * Wires the correction preferences to a VisionCorrectionViewModel and redraws them from its live
 * data. The switch and personal listeners return false, so those preferences change only when
 * typeData reports back through showType. Choosing the personal row with no stored result, or
 * refreshing it, starts VisionDetectActivity, whose OK result is applied as the personal type and
 * strength. A conflict report opens a dialog only while none has been made.
 */
package com.oplus.hamlet.app.correction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;

import app.correction.listeners.ConflictObserver;
import app.correction.listeners.DialogDismissListener;
import app.correction.listeners.StrengthObserver;
import app.correction.listeners.TypeObserver;
import app.correction.listeners.ViewModelClickListener;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;
import com.garberex.appcompat.preference.COUISwitchPreference;
import com.oplus.hamlet.R;
import com.oplus.hamlet.app.detect.VisionDetectActivity;
import com.oplus.hamlet.common.base.BasePreferenceFragment;
import com.oplus.hamlet.common.preference.MarkDividerPreference;
import com.oplus.hamlet.common.preference.RecommendedPreference;
import com.oplus.hamlet.common.preference.RefreshableMarkPreference;
import com.oplus.hamlet.common.preference.TitledSeekBarPreference;

import java.util.Collections;

import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * The colour-vision-correction screen: the switch, the correction types and the strength.
 */
public final class VisionCorrectionFragment extends BasePreferenceFragment {
    /** The type rows by key, in the types the manager stores. */
    private static final String[] TYPE_KEYS = {null, "key_correction_grayscale", "key_correction_red",
            "key_correction_blue", "key_correction_green"};

    /**
     * Request code checked in onActivityResult to pick out the colour test's result.
     */
    private static final int REQUEST_DETECT = 1;

    /**
     * Set in onPreferencesCreated; onResume and every listener use it afterwards.
     */
    public VisionCorrectionViewModel viewModel;
    /**
     * Set when the conflict dialog is made; while non-null, further conflict reports open no new
     * dialog.
     */
    @Nullable
    public Dialog dialog;

    @Override
    public int getPreferencesResId() {
        return R.xml.vision_correction;
    }

    @Override
    public int getTitleResId() {
        return R.string.color_vision_correction;
    }

    @Override
    public void onPreferencesCreated(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        viewModel = new ViewModelProvider(this).get(VisionCorrectionViewModel.class);
        COUISwitchPreference enable = findPreference("key_correction_enable");
        enable.setOnPreferenceChangeListener((preference, value) -> {
            viewModel.setEnabled((Boolean) value);
            // Returning false leaves the switch as it is; it follows typeData once the view model
            // applies the change.
            return false;
        });
        // Index 0 has no row, so rows start at type 1; each row's type is its index, e.g.
        // key_correction_blue chooses 3.
        for (int type = 1; type < TYPE_KEYS.length; type++) {
            // A final copy, since the lambda cannot capture the changing loop variable.
            final int chosen = type;
            MarkDividerPreference row = findPreference(TYPE_KEYS[type]);
            row.checkListener = () -> {
                viewModel.chooseType(chosen);
                return true;
            };
        }
        RefreshableMarkPreference personal = findPreference("key_correction_personal");
        personal.setOnPreferenceChangeListener((preference, value) -> {
            int personalType = ((Number) viewModel.manager.spCorrectionPersonalType.getValue(
                    vision.correction.VisionCorrectionManager.properties[12])).intValue();
            // 5: no personal result yet, so the colour test runs first.
            if (personalType == 5) {
                retry();
            } else {
                // A stored personal result is chosen directly, without a new test.
                viewModel.chooseType(personalType);
            }
            return false;
        });
        // The row's refresh action also reruns the test, even when a result exists.
        personal.refreshListener = this::retry;
        TitledSeekBarPreference strength = findPreference("key_correction_strength");
        // Every progress report goes to the view model; the bar itself is moved by strengthData.
        strength.setProgressListener(progress -> {
            viewModel.setStrength(progress);
            return Unit.INSTANCE;
        });
        RecommendedPreference recommended = findPreference("key_recommended");
        // A single recommendation entry, opening the system display settings.
        recommended.updateEntities(Collections.singletonList(new RecommendedPreference.RecommendedEntity(
                getString(R.string.vision_settings_recommend_summary), new Intent(Settings.ACTION_DISPLAY_SETTINGS), null)));

        // Each live datum redraws one part: type sets switch and rows, strength moves the bar,
        // conflict opens the dialog.
        viewModel.typeData.observe(this, new TypeObserver(type -> {
            showType((Integer) type);
            return Unit.INSTANCE;
        }));
        viewModel.strengthData.observe(this, new StrengthObserver(value -> {
            strength.updateProgress((Integer) value);
            return Unit.INSTANCE;
        }));
        viewModel.conflictData.observe(this, new ConflictObserver(conflict -> {
            if ((Boolean) conflict && dialog == null) {
                showConflictDialog();
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the view model to reload on every resume, so the rows reflect the stored state
        // again.
        viewModel.refresh();
    }

    /** Type rows are enabled while correction is on, the strength for types other than 0 and 1. */
    private void showType(int type) {
        ((COUISwitchPreference) findPreference("key_correction_enable")).setChecked(type != 0);
        findPreference("group_correction_type").setEnabled(type != 0);
        findPreference("group_correction_strength").setEnabled(type != 0 && type != 1);
        // Each row is checked only when its index equals the type, e.g. 3 checks blue; types 6 and
        // up check only the personal row.
        for (int i = 1; i < TYPE_KEYS.length; i++) {
            ((MarkDividerPreference) findPreference(TYPE_KEYS[i])).setChecked(type == i);
        }
        ((RefreshableMarkPreference) findPreference("key_correction_personal")).setChecked(type >= 6);
    }

    private void showConflictDialog() {
        COUIAlertDialogBuilder builder = new COUIAlertDialogBuilder(requireContext(), R.style.COUIAlertDialog_Center);
        builder.m(getString(R.string.vision_correction_conflict_1));
        builder.g(getString(R.string.vision_mode_conflict_hint_2));
        builder.k(getString(R.string.vision_mode_conflict_hint_3), new ViewModelClickListener(this));
        // Cancel clears the conflict so that the view model stops reporting it.
        builder.i(getString(R.string.dialog_cancel), (d, which) -> viewModel.conflictData.setValue(false));
        // Kept in dialog so that further conflict reports do not open a second one.
        dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(this));
        // Cancelling the dialog clears the conflict too, the same as the cancel button.
        dialog.setOnCancelListener(d -> viewModel.conflictData.setValue(false));
        dialog.show();
    }

    /** Runs the colour test again; its result becomes the personal correction. */
    public void retry() {
        // The result arrives in onActivityResult under REQUEST_DETECT.
        startActivityForResult(new Intent(requireContext(), VisionDetectActivity.class), REQUEST_DETECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data counts; otherwise no personal correction is applied.
        if (requestCode == REQUEST_DETECT && resultCode == Activity.RESULT_OK && data != null) {
            // Missing extras fall back to type 5, the no-result value, and strength 0.
            viewModel.applyPersonal(data.getIntExtra(VisionDetectActivity.EXTRA_TYPE, 5),
                    data.getDoubleExtra(VisionDetectActivity.EXTRA_STRENGTH, 0.0D));
        }
    }
}
