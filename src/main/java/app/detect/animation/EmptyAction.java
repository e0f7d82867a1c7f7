/*
 * Shared zero-argument callback that does nothing and returns Unit, for places that require an
 * action but need no work done.
 */
package app.detect.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
