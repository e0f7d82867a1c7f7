/*
 * LiveData observer that forwards every value it receives to the stored one-argument function. If
 * that function is null, onChanged throws instead of forwarding.
 */
package app.detect.animation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataForwarderTwo implements Observer {

    public final Function1 callback;

    public LiveDataForwarderTwo(Function1 function) {
        this.callback = function;
    }
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.callback;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
