/* Stand-in for the vendor's RecyclerView (shipped in the androidx package): the AndroidX
 * RecyclerView. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class COUIRecyclerView extends RecyclerView {
    public COUIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
