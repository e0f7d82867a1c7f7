/* Stand-in for the vendor UI library's bottom-sheet panel page: a Fragment whose view holds a
 * drag handle (g), a default toolbar (h) and the panel's content view (i); e(root) is the hook
 * that fills the panel once its view exists. */
package com.garberex.appcompat.panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.garberex.appcompat.toolbar.COUIToolbar;

public class COUIPanelFragment extends Fragment {
    public View g;
    public View h;
    public View i;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        g = new View(inflater.getContext());
        h = new COUIToolbar(inflater.getContext());
        i = new FrameLayout(inflater.getContext());
        panel.addView(g);
        panel.addView(h);
        panel.addView(i, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return panel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        e(view);
    }

    public void e(View rootView) {
    }
}
