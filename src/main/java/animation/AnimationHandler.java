package animation;

import android.util.ArraySet;
import android.view.View;

import math.Vector2;
import physics.BodyWorld;
import physics.PropertyBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Owns the behaviors, their world and the frame loop that steps it.
 */
public class AnimationHandler implements FrameScheduler.FrameTarget {

    public final ArraySet<Behavior> activeBehaviors = new ArraySet<>();
    public final ArrayList<Behavior> behaviors = new ArrayList<>();
    public final Map<Behavior, BehaviorListener> attachListeners = new HashMap<>();
    public final Map<Behavior, UpdateListener> updateListeners = new HashMap<>();
    public boolean running = false;
    public final FrameScheduler scheduler = new FrameScheduler();
    public final BodyWorld world = new BodyWorld();
    /**
     * The fixed end (type 0, never stepped) of every behavior's springs.
     */
    public final PropertyBody ground;

    /**
     * The first body created sits at the head of the world's list.
     */
    public AnimationHandler() {
        // Set before anything runs, so every frame the scheduler delivers reaches this handler.
        scheduler.frameTarget = this;
        // The shared temp vector is fine here because createBody copies it. Width and height 0
        // make the ground a point.
        ground = createBody(world.tempVector, 0, 0, 0f, 0f, "ground");
    }

    /**
     * Joins a behavior: its springs are fixed to the ground body and its property body is made.
     */
    public void addBehavior(Behavior behavior) {
        // The handler and spring target are set before initialize, so initialize already sees
        // both.
        behavior.handler = this;
        behaviors.add(behavior);
        behavior.setSpringTarget(ground);
        behavior.initialize();
    }

    /**
     * A View target of a behavior without constraint is moved to the current value.
     */
    public void dispatchUpdate(Behavior behavior) {
        // Behaviors with a property, and targets that are not Views, are left untouched here.
        if (behavior.property == null && behavior.target instanceof View) {
            View view = (View) behavior.target;
            view.setX(behavior.state.current.x);
            view.setY(behavior.state.current.y);
        }
    }

    /**
     * The position is copied, so a shared vector may be passed; the body goes at the head of the
     * world's list.
     */
    public PropertyBody createBody(Vector2 position, int type, int propertyType, float width, float height, String name) {
        PropertyBody body = new PropertyBody(name);
        body.position.set(position);
        body.center.set(position);
        body.type = type;
        body.propertyType = propertyType;
        body.setSize(width, height);
        // Insertion at the head needs no walk of the list. The new body's prev stays as
        // constructed.
        body.next = world.bodyList;
        if (world.bodyList != null) world.bodyList.prev = body;
        world.bodyList = body;
        // Kept in step with the list so the count always matches the linked bodies.
        world.bodyCount++;
        return body;
    }
}
