package app.correction.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * 将数据变化转发给指定的函数
 */
public final class StrengthObserver implements Observer {

    private final Function1 function;

    /**
     * Null values are passed through too, so the function must handle null.
     */
    public StrengthObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Same forwarding as TypeObserver: the value is passed on and the function's result is
        // dropped.
        function.invoke(value);
    }

}
