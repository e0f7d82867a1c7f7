package spring;

import math.Matrix2;
import math.Vector2;
import physics.PropertyBody;

/**
 * A spring in the world; FrameDispatcher solves it as a soft constraint that pulls bodyB's anchor
 * point to target.
 */
public class SpringInstance {

    public SpringInstance prev;
    public SpringInstance next;
    public final SpringLink linkA = new SpringLink();
    public final SpringLink linkB = new SpringLink();
    public final PropertyBody bodyA;
    public final PropertyBody bodyB;
    public boolean visited;

    public final Vector2 target = new Vector2();
    public final Vector2 error = new Vector2();
    public final Vector2 localAnchor = new Vector2();
    public final Vector2 impulse = new Vector2();
    public final Vector2 temp = new Vector2();

    public float invMass;
    public float frequency;
    public float dampingRatio;
    public float gamma;
    public float beta;
    public final Matrix2 massMatrix = new Matrix2();

    /**
     * The target starts at the anchor; localAnchor keeps bodyB's center relative to the anchor,
     * worked out in the shared vector.
     */
    public SpringInstance(Vector2 shared, SpringConfig config) {
        bodyA = config.bodyA;
        bodyB = config.bodyB;
        frequency = config.frequency;
        dampingRatio = config.dampingRatio;
        // A copy, so changing config.anchor later does not move the target.
        target.set(config.anchor);
        // The shared vector is overwritten here. Example: center (3, 1) and anchor (1, 1) give
        // localAnchor (2, 0).
        shared.set(bodyB.center);
        shared.sub(config.anchor);
        localAnchor.set(shared);
    }
}
