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
        final View view1 = g;
        view1.setVisibility(View.GONE);
        // the panel's default toolbar
        final View view2 = h;
        view2.setVisibility(View.GONE);
        FragmentActivity fa;
        View rootView;
        // The base panel layout is inflated only when an activity is attached. Otherwise
        // initToolbar is not called.
        if ((fa = getActivity()) != null && (rootView = LayoutInflater.from(fa).inflate(R.layout.fragment_base_panel, null, false)) != null) {
            initToolbar((COUIToolbar) rootView.findViewById(R.id.base_toolbar));
        } else {
            rootView = null;
        }
        final View view3 = i;
        ViewGroup pv = null;
        // Only a ViewGroup can host the inflated layout, and any other view is left untouched.
        if (view3 instanceof ViewGroup) {
            pv = (ViewGroup) view3;
        }
        if (pv != null) {
            pv.addView(rootView);
        }
        return view;
    }

    public abstract @NotNull Fragment createContentFragment();

    public abstract void initToolbar(final @Nullable COUIToolbar toolbar);

    @Override
    public void e(final @NotNull View rootView) {
        // Replaces whatever the container holds, so repeated calls leave a single content
        // fragment.
        getChildFragmentManager().beginTransaction().replace(R.id.container, createContentFragment()).commit();
    }

}
