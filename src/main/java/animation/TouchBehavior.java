/*
 * Makes a target draggable. dragTo pins the body and a twin touch body at the finger position,
 * attaches, and starts a soft spring (4 Hz, damping ratio 0.2) on the main body plus a very stiff
 * snap spring on the touch body. release stops both springs and writes a fling velocity into the
 * state. Type 0 makes the dispatcher apply the bounds pull-back and keeps velocity on detach; the
 * behavior reports rest whenever it is not dragging.
 */
package animation;

import util.ScaleUtil;
import math.MathUtil;
import math.Vector2;
import physics.PropertyBody;
import spring.SpringConfig;
import spring.SpringInstance;

/**
 * 可以用来标记一个可拖放的弹簧控制器
 */

public class TouchBehavior extends Behavior {

    public PropertyBody touchBody;
    public SpringInstance touchSpring;

    public boolean dragging = false;

    public SpringConfig snapSpring;

    public TouchBehavior(){
        super();
        spring = new SpringConfig();
        spring.frequency = 4f;
        spring.dampingRatio = 0.2f;

        snapSpring = new SpringConfig();
        // The very high frequency and damping ratio make the touch body follow its target almost
        // rigidly.
        snapSpring.frequency = 2e6f;
        snapSpring.dampingRatio = 100f;
    }

    @Override
    public void setSpringTarget(PropertyBody b){
        if (spring != null){
            spring.bodyA = b;
            b.active = true;
        }
        if (snapSpring != null){
            snapSpring.bodyA = b;
        }
    }

    @Override
    public boolean isAtRest(){
        // Rest ignores motion: once release clears dragging, the dispatcher detaches the behavior
        // on its next frame.
        return !dragging;
    }

    @Override
    public void cancel() {
        super.cancel();
        if (touchBody != null) removeBody(touchBody);
    }

    @Override
    public void syncSpring() {
        super.syncSpring();
        // The main body's frequency feeds the bounds pull-back force in FrameDispatcher.
        propertyBody.frequency = spring.frequency;
        if (snapSpring != null){
            // Reuses the existing touchBody, resizing it, or creates one; either way it starts
            // inactive.
            touchBody = createPropertyBody("SimulateTouch", touchBody);
            snapSpring.bodyB = touchBody;
        }
    }

    @Override
    public boolean detach() {
        stopSpring();
        return super.detach();
    }

    public final void stopSpring(){
        // The snap spring is torn down only if the main spring was active.
        if (!cancelSpring()) return;
        handler.world.destroySpring(touchSpring);
        touchBody.active = false;
    }

    public void dragTo(float x, float y){
        PropertyBody b = propertyBody;
        Vector2 v = b.origin;
        float f = ScaleUtil.scale;
        v.x = (x - y) / f;
        v.y = (0f) / f;
        b.setOwner(this);
        propertyBody.velocity.setZero();
        if (touchBody != null) touchBody.velocity.setZero();
        v = state.position;
        v.x = x / f;
        v.y = 0f / f;
        b = propertyBody;

        b.position.set(v);
        Vector2 np = b.center;
        np.set(v);
        np.add(b.localCenter);

        b = touchBody;
        if (b != null){
            b.position.set(v);
            np = b.center;
            np.set(v);
            np.add(b.localCenter);
        }
        dragging = true;
        // Attach registers the behavior and schedules frames; updateState is empty here, so the
        // positions set above are kept.
        super.attach();
        if (start(spring)){
            // Both springs target the drag position, and touchBody is activated only if its spring
            // was created.
            springInstance.target.set(state.position);

            touchSpring = addSpring(snapSpring, touchBody);

            if (touchSpring != null){
                touchSpring.target.set(state.position);
                touchBody.active = true;
            }
        }
    }

    public void release(float vr){
        stopSpring();

        PropertyBody b = touchBody;
        float vx = vr, vy = 0f;
        if (b != null) {
            Vector2 v = b.velocity;
            float vx2 = v.x;
            if (vx2 == 0) vx = 0f;
            else vx = MathUtil.abs(vr) * ((vx2) / MathUtil.abs(vx2));
            float vy2 = v.y;
            if (vy2 != 0) vy = MathUtil.abs(0f) * ((vy2) / MathUtil.abs(vy2));
        }
        Vector2 v = state.velocity;
        v.x = vx;
        v.y = vy;
        dragging = false;
        b = propertyBody;
        // Clearing bounds owned by this behavior stops the pull-back force.
        if ((b.bounds != null)
                && (b.owner != null)
                && (b.owner == this)) b.bounds.setEmpty();
    }

    @Override
    public void updateState() {
    }

    @Override
    public int getType(){
        return 0;
    }
}
