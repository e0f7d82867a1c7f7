package listener;

import android.view.View;

import com.oplus.hamlet.common.preference.MarkDividerPreference;

import kotlin.jvm.functions.Function0;

/**
 * Click on a preference row (type 1: a MarkDividerPreference's main layout). Its check listener
 * may take the click; otherwise the row performs its own click.
 */
public final class PreferenceClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public PreferenceClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        MarkDividerPreference preference = (MarkDividerPreference) owner;
        Function0<Boolean> listener = preference.checkListener;
        // A check listener that returns true takes the click; with none set, or when it returns
        // false, the row's own click runs.
        if (listener == null || !listener.invoke()) {
            preference.performClick();
        }
    }
}
