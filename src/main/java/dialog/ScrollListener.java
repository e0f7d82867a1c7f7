/*
 * Holds a dialog builder and a view group for a COUIMaxHeightNestedScrollView callback; the class
 * declares no methods, only the two references set in the constructor.
 */
package dialog;

import android.view.ViewGroup;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;
import com.garberex.appcompat.dialog.widget.COUIMaxHeightNestedScrollView;

public class ScrollListener implements COUIMaxHeightNestedScrollView.b_2 {
    public final COUIAlertDialogBuilder builder;
    public final ViewGroup group;

    public ScrollListener(COUIAlertDialogBuilder builder, ViewGroup group) {
        this.builder = builder;
        this.group = group;
    }
}
