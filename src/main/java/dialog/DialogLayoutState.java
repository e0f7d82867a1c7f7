/*
 * Holds, in final fields, the window, anchor view, requested point and extra offset that
 * DialogLayoutListener passes to DialogLayoutUtils.layoutDialog.
 */
package dialog;

import android.graphics.Point;
import android.view.View;
import android.view.Window;

public class DialogLayoutState implements DialogLayoutUtils.LayoutState {

    public final Window window;
    public final View view;
    public final Point position;
    public final Point offset;

    public DialogLayoutState(Window window, View view, Point position, Point offset) {
        this.window = window;
        this.view = view;
        this.position = position;
        this.offset = offset;
    }
}
