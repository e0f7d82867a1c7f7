/*
 * Holds the simulation state of one body: its vectors, flags and spring parameters. prev and next
 * chain it into BodyWorld's body list, and springList heads the body's own chain of spring links,
 * which BodyWorld.destroySpring unlinks.
 */
package physics;

import android.graphics.RectF;

import animation.Behavior;
import math.Vector2;
import spring.SpringLink;

/**
 * A simulated point that carries one property of a target. Type 0 bodies are fixed; the mass is 1
 * as the body has no shape.
 */
public class PropertyBody {

    public final String name;

    /**
     * These vectors are final and changed in place, so a kept reference always sees current
     * values.
     */
    public final Vector2 position = new Vector2();
    public final Vector2 origin = new Vector2();
    public final Vector2 center = new Vector2();
    public final Vector2 localCenter = new Vector2();
    public final Vector2 velocity = new Vector2();
    public final Vector2 force = new Vector2();

    public boolean active;
    public boolean updated;
    public int type;
    public int propertyType;
    public float width;
    public float height;
    public float mass = 1f;
    public float invMass = 1f;
    public float damping;
    public float frequency;

    public RectF bounds;
    public Behavior owner;
    public SpringLink springList;
    public PropertyBody prev;
    public PropertyBody next;

    public PropertyBody(String name) {
        this.name = name;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Copies the given vector's x and y into this body's own velocity instead of keeping the
     * caller's object.
     */
    public void setVelocity(Vector2 velocity) {
        this.velocity.set(velocity);
    }

    public void setOwner(Behavior owner) {
        this.owner = owner;
    }
}
