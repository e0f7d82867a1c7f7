/* Stand-in for the vendor's press-feedback helper of a view: b(pressed) shows or clears the
 * view's pressed state. */
package h0;

import android.view.View;

public class a_2 {
    public final View view;

    public a_2(View view) {
        this.view = view;
    }

    public void b(boolean pressed) {
        view.setPressed(pressed);
    }
}
