/* Stand-in for the vendor's alert dialog builder: an AppCompat AlertDialog.Builder with the
 * ComponentCallbacks C that its dialog registers while shown. */
package com.garberex.appcompat.dialog;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class COUIAlertDialogBuilder extends AlertDialog.Builder {
    public ComponentCallbacks C;

    public COUIAlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
