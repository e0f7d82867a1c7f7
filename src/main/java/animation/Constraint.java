package animation;

/**
 * One animated property of a target: apply writes its part of the state before a behavior
 * attaches, getValue reads the property's value from the state.
 */
public abstract class Constraint {

    public String key;
    public float threshold;

    /**
     * Writes into the state shared by the target's behaviors, so all of them see it.
     */
    public abstract void apply(TargetState state);

    public abstract float getValue(TargetState state);
}
