/*
 * Abstract base for a main-thread coroutine dispatcher that also supports delays; neither
 * constructor does any work.
 */
package app.update.base;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class BaseHandler extends MainCoroutineDispatcher implements Delay {
    public BaseHandler(DefaultConstructorMarker delegate) {

    }

    public BaseHandler() {

    }
}
