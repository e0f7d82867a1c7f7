/* Stand-in for the vendor UI library's alert-dialog builder: AndroidX's AlertDialog.Builder,
 * with the vendor's short names for title (m), message (g), positive (k) and negative (i). */
package com.garberex.appcompat.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class COUIAlertDialogBuilder extends AlertDialog.Builder {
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
