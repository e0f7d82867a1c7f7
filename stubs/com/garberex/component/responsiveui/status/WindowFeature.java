/* Stand-in for the vendor's window feature state: the AndroidX window layout info it was made
 * from. */
package com.garberex.component.responsiveui.status;

import androidx.window.layout.WindowLayoutInfo;

public class WindowFeature {
    public final WindowLayoutInfo layoutInfo;

    public WindowFeature(WindowLayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }
}
