package spring;

import math.Vector2;
import physics.PropertyBody;

/**
 * What a spring is made from: bodyA is the fixed end, bodyB the body it pulls, anchor the point on
 * bodyB that is pulled to the target.
 */
public class SpringConfig {

    public float frequency;
    public float dampingRatio;
    public PropertyBody bodyA;
    public PropertyBody bodyB;
    /**
     * Final: set its components, since SpringInstance copies them into target.
     */
    public final Vector2 anchor = new Vector2();
}
