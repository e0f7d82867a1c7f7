/* Stand-in for the vendor UI library's lock-screen password input: a FrameLayout holding the
 * password field (d) and the listener (f) that is given the typed password. */
package com.garberex.appcompat.input;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

public class COUILockScreenPwdInputLayout extends FrameLayout {
    public final PwdInput d;
    public OnInputListener f;

    public COUILockScreenPwdInputLayout(Context context) {
        super(context);
        d = new PwdInput(new PwdEditText(context));
        addView(d.editText);
    }

    /** The field: whether a minimum length applies (f), that length, and the count typed. */
    public static class PwdInput {
        public boolean f;
        public int minInputCount;
        public final PwdEditText editText;

        PwdInput(PwdEditText editText) {
            this.editText = editText;
        }

        public int getInputCount() {
            return editText.length();
        }
    }

    public static class PwdEditText extends AppCompatEditText {
        public PwdEditText(Context context) {
            super(context);
        }

        public String getCouiEditTexttNoEllipsisText() {
            return String.valueOf(getText());
        }
    }

    public interface OnInputListener {
        void a(String password);
    }
}
