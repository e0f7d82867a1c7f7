package listener;

import android.view.View;

import com.oplus.hamlet.common.preference.MarkDividerPreference;

import kotlin.jvm.functions.Function0;

/**
 * Click on a row's switch area (type 1: a MarkDividerPreference's switch layout), handed to its
 * switch listener.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int type;

    public SwitchClickListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        Function0<Boolean> listener = ((MarkDividerPreference) owner).switchListener;
        // With no switch listener the click does nothing; the listener's Boolean result is never
        // read.
        if (listener != null) {
            listener.invoke();
        }
    }
}
