/*
 * Forwards a click on a COUIEmptyStatusPage to the page's listener in field i by calling its a(),
 * doing nothing when i is null.
 */
package app.emptystate;

import android.view.View;

import com.garberex.appcompat.emptypage.COUIEmptyStatusPage;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyPageClickListener implements View.OnClickListener {

    public final COUIEmptyStatusPage page;

    @Override
    public final void onClick(View view) {
        COUIEmptyStatusPage emptyStatusPage = this.page;
        int ignored = COUIEmptyStatusPage.j;
        // Fails fast if the page given to the constructor was null.
        Intrinsics.checkNotNullParameter(emptyStatusPage, "this$0");
        COUIEmptyStatusPage.a_2 listener = emptyStatusPage.i;
        if (listener != null) {
            listener.a();
        }
    }

    public EmptyPageClickListener(COUIEmptyStatusPage emptyPage) {
        this.page = emptyPage;
    }
}
