/*
 * Panel fragment that hides two of the panel's built-in views, adds its own layout with a
 * subclass-configured toolbar into the panel content, and fills the container view with a child
 * fragment that the subclass creates.
 */
package com.oplus.hamlet.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garberex.appcompat.panel.COUIPanelFragment;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.oplus.hamlet.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePanelFragment extends COUIPanelFragment {

    @Override
    public @Nullable View onCreateView(final @NotNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // the panel's drag view
        final View dragView = g;
        dragView.setVisibility(View.GONE);
        // the panel's default toolbar
        final View defaultToolbar = h;
        defaultToolbar.setVisibility(View.GONE);
        FragmentActivity activity;
        View rootView;
        // With no activity, the layout is not inflated, initToolbar is not called, and rootView
        // stays null.
        if ((activity = getActivity()) != null && (rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_base_panel, null, false)) != null) {
            initToolbar(rootView.findViewById(R.id.base_toolbar));
        } else {
            rootView = null;
        }
        final View panelContent = i;
        ViewGroup contentGroup = null;
        // The layout is added only when the panel content is a ViewGroup.
        if (panelContent instanceof ViewGroup) {
            contentGroup = (ViewGroup) panelContent;
        }
        if (contentGroup != null) {
            contentGroup.addView(rootView);
        }
        return view;
    }

    /**
     * Creates the fragment placed in R.id.container.
     */
    public abstract @NotNull Fragment createContentFragment();

    /**
     * Receives the base_toolbar view from the inflated panel layout; it is not called when the
     * fragment has no activity.
     */
    public abstract void initToolbar(final @Nullable COUIToolbar toolbar);

    @Override
    public void e(final @NotNull View rootView) {
        // Each run replaces whatever is in R.id.container with a newly created content fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.container, createContentFragment()).commit();
    }

}
