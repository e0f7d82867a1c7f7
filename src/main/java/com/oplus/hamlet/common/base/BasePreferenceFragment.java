/*
 * Preference fragment base that loads preferences from an XML resource given by the subclass, then
 * calls an optional hook, and resolves its title from a string resource given by the subclass.
 */
package com.oplus.hamlet.common.base;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePreferenceFragment extends HighlightPreferenceFragment {

    public abstract int getPreferencesResId();

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        addPreferencesFromResource(getPreferencesResId());
        onPreferencesCreated(
                savedInstanceState,
                rootKey
        );
    }

    /**
     * Empty hook that runs right after the resource is added, so an override can look up and
     * adjust the inflated preferences.
     */
    public void onPreferencesCreated(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
    }

    public abstract int getTitleResId();

    @NotNull
    @Override
    public String getTitle() {
        // Fragment.getResources throws when the fragment is not attached, so getTitle needs an
        // attached fragment.
        return getResources().getString(
                getTitleResId()
        );
    }

}
