package app.detect.animation;

import l4.Unit;
import w4.Function0;
import collections.Lambda;

/**
 * Shared no-op callback that ignores any call and returns Unit; use the single instance.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction instance = new EmptyAction();

    @Override
    public Object invoke() {
        return Unit.a;
    }

    public EmptyAction() {
        super(0);
    }
}
