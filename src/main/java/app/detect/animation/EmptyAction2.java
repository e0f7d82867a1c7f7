/*
 * Zero-argument function that does nothing and returns Unit. The shared instance fills a required
 * callback slot when no action is wanted.
 */
package app.detect.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
