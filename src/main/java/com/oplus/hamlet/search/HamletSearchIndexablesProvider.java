/*
 * Feeds the system settings search with the vision correction screen. The constructor registers
 * one indexable resource and a fixed set of preference keys, and getScreenTitles supplies two
 * titles. The enabled state of each key is answered from two flags. prepareKeys fills those flags
 * from the stored correction type, while isKeyEnabled only reads them, so until prepareKeys runs
 * every key except key_correction_enable reports false.
 */
package com.oplus.hamlet.search;

import android.content.Context;

import com.oplus.hamlet.R;
import com.oplus.hamlet.common.base.BaseSearchIndexablesProvider;
import com.oplus.hamlet.res.R$string;

import vision.correction.VisionCorrectionManager;

import common.ext.AndroidExtKt;

import java.util.List;

import util.CommonUtils;

import org.jetbrains.annotations.NotNull;

public final class HamletSearchIndexablesProvider extends BaseSearchIndexablesProvider {
    public boolean correctionEnabled;

    @NotNull
    public final VisionCorrectionManager correctionSettings;

    public boolean strengthEnabled;

    public HamletSearchIndexablesProvider() {
        this.correctionSettings = new VisionCorrectionManager();
        // Registers the vision_correction XML screen with its icon, launch intent action and this
        // app's package; the only string resource passed is color_vision_correction, wrapped in a
        // one-element list.
        this.resources.add(new BaseSearchIndexablesProvider.IndexableResource(0, true, R.xml.vision_correction, R.drawable.ic_search_vision_correction, "oplus.intent.action.VISION_CORRECTION", AndroidExtKt.getPackageName(), "", CommonUtils.asList(R$string.color_vision_correction), null, 256));
        addKey("key_correction_enable");
        addKey("key_correction_grayscale");
        addKey("key_correction_red");
        addKey("key_correction_green");
        addKey("key_correction_blue");
        addKey("key_correction_personal");
        addKey("key_correction_strength");
        // The two group keys have no case in isKeyEnabled, so they fall to the default branch and
        // are always reported as disabled.
        addKey("group_correction_type");
        addKey("group_correction_strength");
    }

    @Override
    @NotNull
    public List<BaseSearchIndexablesProvider.SettingsScreenTitle> getScreenTitles() {
        BaseSearchIndexablesProvider.SettingsScreenTitle[] titles = new BaseSearchIndexablesProvider.SettingsScreenTitle[2];
        Context context = getContext();
        // A null context yields a null string, which is then replaced by an empty title rather
        // than passed on.
        String title = context == null ? null : context.getString(R.string.search_settings_title);
        titles[0] = new BaseSearchIndexablesProvider.SettingsScreenTitle("com.android.settings", title == null ? "" : title, "");
        Context subtitleContext = getContext();
        String subtitle = subtitleContext == null ? null : subtitleContext.getString(R.string.search_settings_subtitle);
        titles[1] = new BaseSearchIndexablesProvider.SettingsScreenTitle("com.android.settings", subtitle == null ? "" : subtitle, "");
        return CommonUtils.asList(titles);
    }

    @Override
    public void prepareKeys() {
        // Type 0 turns both flags off. For example, type 1 gives correctionEnabled true and
        // strengthEnabled false, and type 2 gives both true, so the strength key is enabled only
        // for types other than 0 and 1.
        this.correctionEnabled = this.correctionSettings.getSettingsCorrectionType() != 0;
        this.strengthEnabled = this.correctionSettings.getSettingsCorrectionType() != 0 && this.correctionSettings.getSettingsCorrectionType() != 1;
    }

    @Override
    public boolean isKeyEnabled(@NotNull String key) {
        // Switching on hashCode and then checking equals stops a different string with the same
        // hash from matching. key_correction_strength needs both flags, and the enable key is
        // always true.
        switch (key.hashCode()) {
            case -1334800880:
                return key.equals("key_correction_red") ? this.correctionEnabled : false;
            case -1116012794:
                return key.equals("key_correction_grayscale") ? this.correctionEnabled : false;
            case -810555359:
                return key.equals("key_correction_personal") ? this.correctionEnabled : false;
            case 537596450:
                return !key.equals("key_correction_strength") ? false : this.correctionEnabled && this.strengthEnabled;
            case 1441808578:
                return key.equals("key_correction_green") ? this.correctionEnabled : false;
            case 1570376379:
                return key.equals("key_correction_blue") ? this.correctionEnabled : false;
            case 1685318564:
                return key.equals("key_correction_enable") ? true : false;
            default:
                return false;
        }
    }
}
