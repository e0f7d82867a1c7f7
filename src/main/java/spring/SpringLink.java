package spring;

import physics.PropertyBody;

/**
 * An entry of a body's doubly linked spring list, naming the body at the spring's other end.
 */
public class SpringLink {

    /**
     * Lets a walk of a body's list reach the spring itself.
     */
    public SpringInstance spring;
    public PropertyBody other;
    public SpringLink prev;
    public SpringLink next;
}
