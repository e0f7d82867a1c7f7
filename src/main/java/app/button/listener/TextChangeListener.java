/*
 * Watches text changes for the COUILoadingButton given at construction; only onTextChanged has a
 * body, which reads the static E and checks the stored button reference.
 */
package app.button.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.garberex.appcompat.button.COUILoadingButton;

import java.util.Objects;

public class TextChangeListener implements TextWatcher {
    public final COUILoadingButton button;

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        COUILoadingButton button = this.button;
        int unusedValue = COUILoadingButton.E;
        // Throws NullPointerException on every text change if the listener was built with a null
        // button.
        Objects.requireNonNull(button);
    }

    public TextChangeListener(COUILoadingButton button) {
        this.button = button;
    }
}
