package animation;

/**
 * The current value of a behavior's target, in display units.
 */
public class CurrentValue {

    /**
     * Read directly by dispatchUpdate to place a View target.
     */
    public float x;
    public float y;
}
