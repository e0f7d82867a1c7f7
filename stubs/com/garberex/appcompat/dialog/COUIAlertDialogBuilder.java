/* Stand-in for the vendor UI library's alert-dialog builder: AndroidX's AlertDialog.Builder,
 * with the vendor's short names for title (m), message (g), positive (k) and negative (i), and
 * the ComponentCallbacks C that its dialog registers while shown. */
package com.garberex.appcompat.dialog;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class COUIAlertDialogBuilder extends AlertDialog.Builder {
    public ComponentCallbacks C;

    public COUIAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The vendor's bottom-sheet layout step; AndroidX's dialog keeps its own layout. */
    public COUIAlertDialogBuilder b() {
        return this;
    }

    public COUIAlertDialogBuilder m(CharSequence title) {
        setTitle(title);
        return this;
    }

    public COUIAlertDialogBuilder g(CharSequence message) {
        setMessage(message);
        return this;
    }

    public COUIAlertDialogBuilder k(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public COUIAlertDialogBuilder i(CharSequence text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
        return this;
    }
}
