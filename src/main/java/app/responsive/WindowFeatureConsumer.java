/*
 * Forwards each window feature value into the b LiveData of a ResponsiveUIFeature. Because
 * setValue may only be called from the main thread, the value is set directly there and posted
 * from any other thread.
 */
package app.responsive;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.garberex.component.responsiveui.ResponsiveUIFeature;
import com.garberex.component.responsiveui.status.WindowFeature;

import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WindowFeatureConsumer implements Consumer {
  public final ResponsiveUIFeature responsiveUI;


  @Override
  public final void accept(Object value) {
    ResponsiveUIFeature responsiveUI = this.responsiveUI;
    // Since the Consumer is raw, a value that is not a WindowFeature fails here with a
    // ClassCastException.
    WindowFeature feature = (WindowFeature) value;
    ResponsiveUIFeature.Companion comps = ResponsiveUIFeature.Companion;
    Intrinsics.checkNotNullParameter(responsiveUI, "this$0");
    Intrinsics.checkNotNullParameter(feature, "windowFeature");
    MutableLiveData<WindowFeature> windowFeature = responsiveUI.b;

    // 主线程直接设置，其他线程通过 post 投递
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      windowFeature.setValue(feature);
    } else {
      // postValue delivers the value later on the main thread, and when several posts arrive
      // before delivery, only the last one is dispatched.
      windowFeature.postValue(feature);
    }
  }

  public WindowFeatureConsumer(ResponsiveUIFeature responsiveUI) {
    this.responsiveUI = responsiveUI;
  }
}
