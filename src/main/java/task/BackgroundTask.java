package task;

/**
 * The background work the correction screen dispatches when it opens; the code gives it nothing
 * to do.
 */
public final class BackgroundTask implements Runnable {
    /**
     * One shared instance serves every dispatch; run keeps no state.
     */
    public static final BackgroundTask INSTANCE = new BackgroundTask();

    @Override
    public void run() {
    }
}
