package motion;

/**
 * A running motion whose progress goes from 0 to 1; listeners are told on each update.
 */
public class MotionAnimation {
    public float progress;

    /**
     * Returns the field as stored; nothing here keeps it within 0..1.
     */
    public float getProgress() {
        return progress;
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
