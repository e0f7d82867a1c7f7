/*
 * Holds one target and the vectors, current value and size that its behaviors read and write; the
 * vectors are final, so changes go into the same objects.
 */
package animation;

import math.Vector2;

/**
 * The state that the behaviors of one target share.
 */
public class TargetState<T> {

    public final T target;
    public final Vector2 velocity = new Vector2();
    public final Vector2 value = new Vector2();
    public final Vector2 position = new Vector2();
    public final Vector2 scale = new Vector2();
    public final CurrentValue current = new CurrentValue();
    public float width;
    public float height;

    public TargetState(T target) {
        this.target = target;
    }
}
