/* Stand-in for the vendor statistics SDK's work thread: one background HandlerThread that runs the
 * posted tasks in order; delayed tasks put in e before its handler exists are sent under their id
 * once it does. */
package com.oplus.statistics.strategy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public final class WorkThread {
    // Read by callers only to load the class.
    public static int g;

    private final HandlerThread thread = new HandlerThread("OplusTrack-WorkThread");
    public Handler f;
    public final Map<Integer, b_2> e = new HashMap<>();

    public static final class c_2 {
        public static final WorkThread a = new WorkThread();
    }

    public static final class b_2 {
        public final Runnable task;
        public final long delayMillis;

        public b_2(Runnable task, long delayMillis) {
            this.task = task;
            this.delayMillis = delayMillis;
        }
    }

    public static void a(Runnable task) {
        WorkThread workThread = c_2.a;
        synchronized (workThread) {
            if (workThread.f == null) {
                workThread.thread.start();
                workThread.f = new Handler(workThread.thread.getLooper());
                for (Map.Entry<Integer, b_2> entry : workThread.e.entrySet()) {
                    Message message = Message.obtain(workThread.f, entry.getValue().task);
                    message.what = entry.getKey();
                    workThread.f.sendMessageDelayed(message, entry.getValue().delayMillis);
                }
                workThread.e.clear();
            }
            workThread.f.post(task);
        }
    }
}
