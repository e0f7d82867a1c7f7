/*
 * Preference fragment that highlights one preference chosen by a key taken from its arguments or
 * from its activity's intent. onCreateAdapter builds a HighlightPreferenceGroupAdapter with that
 * key and the restored highlighted flag. onBindPreferences hooks an observer onto the list's
 * adapter, and both a full data change and onResume post a HighlightScrollTask 300 ms later. The
 * highlighted flag survives recreation through the saved-state bundle and is read from the adapter
 * when one exists.
 */
package com.oplus.hamlet.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.anim.HighlightScrollTask;

import com.garberex.appcompat.preference.COUIPreferenceWithAppbarFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HighlightPreferenceFragment extends COUIPreferenceWithAppbarFragment {
    @Nullable
    public RecyclerView.Adapter<?> observedAdapter;
    /**
     * Guards against registering the observer twice; observedAdapter remembers where it was
     * registered so that unbinding can remove it.
     */
    public boolean bound;
    public boolean highlighted;
    public HighlightPreferenceGroupAdapter highlightAdapter;

    /**
     * Only onChanged reacts, and range updates are ignored, so a highlight is scheduled only on a
     * full data-set change.
     */
    @NotNull
    public final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
            }

            @Override
            public void onChanged() {
                HighlightPreferenceFragment.this.highlightPreference();
            }
        };

    @Override
    @SuppressLint("RestrictedApi")
    public void onBindPreferences() {
        if (!bound) {
            // Detaches from any earlier adapter first so the observer is never left on a stale
            // one.
            RecyclerView.Adapter<?> oldAdapter = observedAdapter;
            if (oldAdapter != null) {
                oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
            // The list view must already have its adapter at bind time, because the next line
            // registers on it without a check.
            observedAdapter = getListView().getAdapter();
            //noinspection DataFlowIssue
            observedAdapter.registerAdapterDataObserver(adapterDataObserver);
            bound = true;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onUnbindPreferences() {
        if (bound) {
            RecyclerView.Adapter<?> oldAdapter = observedAdapter;
            if (oldAdapter != null) {
                oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
            observedAdapter = null;
            bound = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without saved state the field keeps its default of false; otherwise the saved flag is
        // what onCreateAdapter hands to the adapter.
        highlighted = savedInstanceState != null ? savedInstanceState.getBoolean("android:preference_highlighted") : highlighted;
    }

    @Nullable
    @Override
    public RecyclerView.Adapter<?> onCreateAdapter(@NotNull PreferenceScreen preferenceScreen) {
        Bundle arguments = getArguments();
        String key = arguments != null ? arguments.getString(":settings:fragment_args_key") : null;
        Activity activity = getActivity();
        Intent intent = activity != null ? activity.getIntent() : null;
        // The fragment arguments win; the intent extras are read only when the argument key is
        // null or empty.
        if (TextUtils.isEmpty(key) && intent != null) {
            Bundle extras = intent.getExtras();
            key = extras != null ? extras.getString(":settings:fragment_args_key") : null;
        }
        highlightAdapter = new HighlightPreferenceGroupAdapter(preferenceScreen, key, highlighted);
        return highlightAdapter;
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the adapter's flag; a fragment whose adapter was never created (its view never
        // made, as on the back stack) keeps the flag it restored.
        outState.putBoolean("android:preference_highlighted", highlightAdapter != null ? highlightAdapter.highlighted : highlighted);
    }

    @Override
    public void onResume() {
        super.onResume();
        highlightPreference();
    }

    /**
     * Does nothing when there is no view or the fragment is detached, since the task is posted on
     * the view and built from the list view.
     */
    public void highlightPreference() {
        View view = getView();
        if (view == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // Each call posts a fresh task, so several calls within 300 ms each run their own.
        view.postDelayed(new HighlightScrollTask(highlightAdapter, getListView()), 300L);
    }
}
