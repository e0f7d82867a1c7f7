/*
 * Counts down a shared latch each time it is invoked and runs onComplete once the count reaches
 * zero, so several callers can share one completion action.
 */
package app.detect.animation;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CountDownAction extends Lambda implements Function0 {
    public final CountDownLatch latch;
    public final Function0<Unit> onComplete;

    @Override
    public Object invoke() {
        this.latch.countDown();
        // countDown leaves a zero count at zero, so every further invocation after that runs
        // onComplete again.
        if (this.latch.getCount() <= 0L) {
            this.onComplete.invoke();
        }

        return Unit.INSTANCE;
    }

    public CountDownAction(CountDownLatch latch, Function0<Unit> onComplete) {
        super(0);
        this.latch = latch;
        this.onComplete = onComplete;
    }
}
