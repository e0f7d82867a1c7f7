/*
 * Records one statistics event by bumping a per-event counter and the running total in a shared
 * StatsStore, then either flushes at once or makes sure a delayed flush is queued on WorkThread.
 * Store fields are changed without a lock here; WorkThread state is read and written while
 * synchronized on it.
 */
package app.stats;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.oplus.statistics.strategy.WorkThread;

import app.track.event.StatsEvent;

import java.util.Objects;

import tasks.FlushTask;

public final class StatsRecordTask implements Runnable {

    public final StatsStore store;
    public final Context context;
    public final StatsEvent event;

    @Override
    public final void run() {
        StatsStore store = this.store;
        Context context = this.context;
        StatsEvent event = this.event;
        Objects.requireNonNull(store);
        String category = event.category;
        String tag = event.logTag;
        String name = event.eventId;
        // Counters are keyed by category, tag and id joined with underscores, e.g. "ui_main_open".
        String key = category + "_" + tag + "_" + name;
        StatsStore.Counter counter = store.counters.get(key);
        if (counter == null) {
            // A new counter is incremented before insertion, so it starts at 1.
            counter = new StatsStore.Counter(category, tag, name);
            counter.count++;
            store.counters.put(key, counter);
        } else {
            counter.count++;
        }
        int count = store.eventCount + 1;
        store.eventCount = count;
        // Once the total reaches 100 the flush runs now instead of on the timer.
        if (count >= 100L) {
            store.flush(context);
        } else if (count == 1) {
            int ignored = WorkThread.g;
            WorkThread workThread = WorkThread.c_2.a;
            boolean pending;
            synchronized (workThread) {
                Handler handler = workThread.f;
                // Without a Handler, pending work sits in the e map under the same id, so both
                // places are checked.
                pending = handler != null ? handler.hasMessages(1) : workThread.e.get(1) != null;
            }
            // Schedule a delayed flush unless one is already waiting
            if (!pending) {
                FlushTask flushTask = new FlushTask(store, context, 1);
                synchronized (workThread) {
                    Handler handler = workThread.f;
                    if (handler != null) {
                        // 300000 ms is five minutes. The message goes under id 1, which the
                        // pending check above looks for.
                        Message message = Message.obtain(handler, flushTask);
                        message.what = 1;
                        handler.sendMessageDelayed(message, 300000L);
                    } else {
                        // No Handler exists yet, so the task and its delay are parked in e under
                        // id 1.
                        workThread.e.put(1, new WorkThread.b_2(flushTask, 300000L));
                    }
                }
            }
        }
    }

    public StatsRecordTask(StatsStore store, Context appContext, StatsEvent event) {
        this.store = store;
        this.context = appContext;
        this.event = event;
    }
}
