/*
 * Counts down a shared latch on each call and runs the callback once the count reaches zero, so
 * several completions can join into one.
 */
package app.detect.animation;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LatchCountdownAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final CountDownLatch latch;

    @Override
    public Object invoke() {
        // With a latch of 2, the first call leaves a count of 1 and does nothing, and the second
        // reaches 0 and runs the callback. Any later call keeps the count at 0 and runs it again.
        this.latch.countDown();
        // Runs the callback once the last pending count has been released.
        if (this.latch.getCount() <= 0) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public LatchCountdownAction(CountDownLatch countDownLatch, Function0<Unit> function) {
        super(0);
        this.latch = countDownLatch;
        this.callback = function;
    }
}
