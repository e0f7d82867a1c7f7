package tasks;

import android.content.Context;

import app.stats.StatsStore;

/**
 * Flushes the store's counts when it runs (the delayed flush of StatsRecordTask).
 */
public final class FlushTask implements Runnable {

    public final StatsStore store;
    public final Context context;
    // Kind of deferred work; 1, a flush, is the only kind posted.
    public final int kind;

    public FlushTask(StatsStore store, Context context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind is never read, so every run flushes, using the context given at construction.
        store.flush(context);
    }
}
