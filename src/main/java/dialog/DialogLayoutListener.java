/*
 * Runs on the first global layout of a dialog window to restyle its panel and place the window. If
 * the parentPanel view is a COUIAlertDialogMaxLinearLayout, it sets that view's width, margins,
 * shadow and background from resources. It then positions the window through
 * DialogLayoutUtils.layoutDialog with the saved state and installs a SizeChangeListener carrying
 * that same state on the panel.
 */
package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.garberex.appcompat.dialog.widget.COUIAlertDialogMaxLinearLayout;
import com.support.appcompat.R;
import com.support.appcompat.R$dimen;

import ui.ShadowUtils;

public class DialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Window window;
    public final DialogLayoutUtils.LayoutState state;

    public DialogLayoutListener(Window window, DialogLayoutUtils.LayoutState state) {
        this.window = window;
        this.state = state;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this a one-shot listener, so later layout passes don't restyle
        // the panel or add listeners again.
        window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The cast requires the state to be a DialogLayoutState; any other LayoutState
        // implementation throws ClassCastException here.
        DialogLayoutState state = (DialogLayoutState) this.state;
        // From here on, the window stored in the state is used, and it shadows the listener's own
        // window field.
        Window window = state.window;
        int parentPanel = R.id.parentPanel;
        View parent = window.findViewById(parentPanel);
        if (parent instanceof COUIAlertDialogMaxLinearLayout) {
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            // A missing resource id yields width 0 through getDimensionOrDefault.
            params.width = DialogLayoutUtils.getDimensionOrDefault(
                    window, R$dimen.coui_dialog_max_width_in_bottom_free, 0);
            // The shadow-size margin goes on every side and is doubled at the bottom; 10px gives
            // margins 10, 10, 10 and 20.
            int margin = DialogLayoutUtils.getDimensionOrDefault(window, R$dimen.support_shadow_size_level_four, 0);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin * 2);
            }
            parent.setLayoutParams(params);
            ShadowUtils.applyShadow(parent, margin, ContextCompat.getColor(window.getContext(), R.color.coui_dialog_follow_hand_spot_shadow_color), parent.getResources().getDimensionPixelOffset(R$dimen.support_shadow_size_level_for_lowerP));
            int background = R.drawable.coui_alert_dialog_builder_background;
            // getDrawable returns null for a null context or a zero id, and setBackground(null)
            // then removes the background.
            parent.setBackground(getDrawable(window.getDecorView().getContext(), background));
            parent.requestLayout();
        }
        // This runs whether or not the panel matched, so the window is positioned even without the
        // restyling.
        DialogLayoutUtils.layoutDialog(state.window, state.view, state.position, state.offset);
        SizeChangeListener listener = new SizeChangeListener(state);
        View panel = window.findViewById(parentPanel);
        if (panel instanceof COUIAlertDialogMaxLinearLayout) {
            ((COUIAlertDialogMaxLinearLayout) panel).setOnSizeChangeListener(listener);
        }
    }

    /**
     * A null context or a zero id returns null without a resource lookup.
     */
    private static Drawable getDrawable(Context context, int id) {
        if (context == null || id == 0) {
            return null;
        }
        return context.getDrawable(id);
    }
}
