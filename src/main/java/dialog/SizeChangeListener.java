/*
 * Holds the dialog layout state for a COUIAlertDialogMaxLinearLayout size callback;
 * DialogLayoutListener installs it on the panel.
 */
package dialog;

import com.garberex.appcompat.dialog.widget.COUIAlertDialogMaxLinearLayout;

public class SizeChangeListener implements COUIAlertDialogMaxLinearLayout.a_2 {
    public final DialogLayoutState state;

    public SizeChangeListener(DialogLayoutState state) {
        this.state = state;
    }
}
