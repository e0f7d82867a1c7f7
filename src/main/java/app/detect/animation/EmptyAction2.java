package app.detect.animation;

import l4.Unit;
import w4.Function0;
import collections.Lambda;

/**
 * Shared no-op callback that does nothing and returns Unit.
 */
public final class EmptyAction2 extends Lambda implements Function0 {
    public static final EmptyAction2 instance = new EmptyAction2();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction2() {
        super(0);
    }
}
