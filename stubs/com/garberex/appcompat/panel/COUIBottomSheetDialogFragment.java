/* Stand-in for the vendor UI library's bottom-sheet dialog fragment: AndroidX's DialogFragment. */
package com.garberex.appcompat.panel;

import androidx.fragment.app.DialogFragment;

public class COUIBottomSheetDialogFragment extends DialogFragment {
}
