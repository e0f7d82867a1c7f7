package physics;

import math.Vector2;
import spring.SpringInstance;
import spring.SpringLink;

/**
 * The bodies and springs of one AnimationHandler, each kept in a doubly linked list.
 */
public class BodyWorld {

    public final Vector2 tempVector = new Vector2();
    public SpringInstance springList;
    public int springCount;
    public PropertyBody bodyList;
    public int bodyCount;

    /**
     * Unlinks the spring from the world and from both bodies, the reverse of Behavior.addSpring.
     */
    public void destroySpring(SpringInstance spring) {
        if (spring.prev != null) spring.prev.next = spring.next;
        if (spring.next != null) spring.next.prev = spring.prev;
        // The head has no prev, so the world's list must start at the next spring.
        if (spring == springList) springList = spring.next;
        unlink(spring.bodyA, spring.linkA);
        unlink(spring.bodyB, spring.linkB);
        // Call once per spring: the count drops on every call.
        springCount--;
    }

    private static void unlink(PropertyBody body, SpringLink link) {
        if (link.prev != null) link.prev.next = link.next;
        if (link.next != null) link.next.prev = link.prev;
        if (link == body.springList) body.springList = link.next;
        // Cleared so the detached link holds no reference into the body's list.
        link.prev = null;
        link.next = null;
    }
}
