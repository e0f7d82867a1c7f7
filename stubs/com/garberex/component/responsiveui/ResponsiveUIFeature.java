/* Stand-in for the vendor's responsive-UI feature: the window feature as LiveData (b). */
package com.garberex.component.responsiveui;

import androidx.lifecycle.MutableLiveData;

import com.garberex.component.responsiveui.status.WindowFeature;

public class ResponsiveUIFeature {
    public static final Companion Companion = new Companion();
    public final MutableLiveData<WindowFeature> b = new MutableLiveData<>();

    public static final class Companion {
    }
}
