/*
 * Forwards a click to the refresh callback of the RefreshableMarkPreference captured at
 * construction. The clicked view is not used.
 */
package app.preference.ui;

import android.view.View;

import com.oplus.hamlet.common.preference.RefreshableMarkPreference;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshableMarkClickListener implements View.OnClickListener {

    public final RefreshableMarkPreference preference;

    public RefreshableMarkClickListener(RefreshableMarkPreference refreshableMarkPreference) {
        this.preference = refreshableMarkPreference;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RefreshableMarkPreference refreshableMarkPreference = this.preference;
        // Throws if the preference was null; then hands the click to the preference's listener.
        Intrinsics.checkNotNullParameter(refreshableMarkPreference, "this$0");
        // When no refreshListener is set, the click is a no-op instead of a NullPointerException.
        if (refreshableMarkPreference.refreshListener != null) {
            refreshableMarkPreference.refreshListener.run();
        }
    }
}
