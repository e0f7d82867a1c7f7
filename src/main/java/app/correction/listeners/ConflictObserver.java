/*
 * LiveData observer that passes each new value to the stored function and discards its result.
 */
package app.correction.listeners;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * 将数据变化转发给指定的函数
 */
public final class ConflictObserver implements Observer {

    private final Function1 function;

    public ConflictObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

}
