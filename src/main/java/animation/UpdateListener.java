package animation;

/**
 * Receives every frame update for a behavior while it stays in the handler's active set.
 */
public interface UpdateListener {

    /**
     * Called after the behavior's current value has been recomputed for the current frame.
     */
    void onUpdate(Behavior behavior);
}
