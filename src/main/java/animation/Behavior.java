/*
 * Binds an animation target to a physics PropertyBody and drives it through an AnimationHandler.
 * initialize finds or creates a TargetState shared by behaviors on the same target, and a body
 * shared by behaviors on that state with the same property type. attach copies the target value
 * into the state and pushes it into the body. It also detaches other active behaviors on the same
 * target and body, and posts the frame callback when the handler is idle. Each frame,
 * FrameDispatcher steps the bodies, then calls updateCurrentValue and isAtRest and detaches
 * settled behaviors. Springs from addSpring are linked into the world's spring list and into both
 * bodies' link lists.
 */
package animation;

import android.view.View;

import util.ScaleUtil;
import math.MathUtil;
import math.Vector2;
import physics.BodyWorld;
import physics.PropertyBody;
import spring.SpringConfig;
import spring.SpringInstance;
import spring.SpringLink;

import java.util.HashMap;
import java.util.Objects;

/**
 * 一个具有弹簧模拟功能的基本行为单元, 一个属性由一个 {@link PropertyBody} 实现
 * @see TouchBehavior 增加可触摸与快速手势
 */

public abstract class Behavior {

    /**
     * Divisor applied to the body position in updateState. addProperties lowers it to the smallest
     * threshold among the added constraints, so thresholds 1 and 0.01 give 0.01.
     */
    public float valueThreshold = 1f;

    /**
     * Set only by a successful start and cleared by cancelSpring; it keeps start from adding a
     * second spring.
     */
    public boolean active = false;

    /**
     * 行为的目标状态
     */
    public TargetState state;
    public Object target;
    /**
     * May be shared with other behaviors on the same state. attach compares target and body by
     * identity to decide which behaviors conflict.
     */
    public PropertyBody propertyBody;
    public SpringConfig spring;
    public HashMap<String, Constraint> properties;

    public AnimationHandler handler = null;
    public SpringInstance springInstance = null;

    public boolean attached = false;
    /**
     * The first constraint given to addProperties. When it is set, initialize picks property type
     * 0 instead of 1, and getValue reads through it.
     */
    public Constraint property = null;

    public abstract int getType();

    public void cancel(){
        detach();
    }

    /**
     * 停止并分离行动控制器
     * @return 是否已经被分离
     */
    public boolean detach(){
        if (!attached) return false;
        // Type 0 behaviors keep the state velocity on detach, so a velocity written by
        // TouchBehavior.release survives.
        if (getType() != 0) state.velocity.setZero();
        handler.activeBehaviors.remove(this);
        if (handler.attachListeners != null){
            BehaviorListener listener = handler.attachListeners.get(this);
            if (listener != null) listener.onDetach(this);
        }
        attached = false;
        return true;
    }

    /**
     * 将行为加入行为控制器并开始激活
     * 作用于相同目标与相同属性控制体的其它已激活行为将被分离
     */
    public void attach() {
        if (attached) return;
        // onPrepare runs before any state is read, so subclasses can adjust state or constraints
        // first.
        onPrepare();
        // Without constraints, the state value is seeded from the current value; otherwise each
        // non-null constraint writes its own part into the state.
        if (properties == null){
            CurrentValue v = state.current;
            state.value.x = v.x;
            state.value.y = v.y;
        }else{
            for(Constraint p: properties.values()){
                if (p == null) continue;
                p.apply(state);
            }
        }
        // The value is pushed into the body and then read back, so current reflects the body even
        // before the first frame.
        updateState();
        updateCurrentValue();
        handler.dispatchUpdate(this);
        // If the behavior is already tracked while the handler is running, it is only marked
        // attached; conflict removal and the attach listener are skipped.
        if (handler.activeBehaviors.contains(this) && handler.running) {
            attached = true;
            return;
        }
        Behavior b;
        // Detaches every other active behavior that drives the same target through the same body.
        // A successful detach removes b from activeBehaviors and shifts later entries down, so the
        // index steps back and the bound is reread.
        for (int i = 0, l = handler.activeBehaviors.size();i < l;i++){
            b = handler.activeBehaviors.valueAt(i);
            if ((b == null) || (b.target == null) || (target == null)) continue;
            if (b.target != target) continue;
            if ((b.propertyBody == null) || (propertyBody == null)) continue;
            if ((b.propertyBody != propertyBody)) continue;
            if (b.detach()) {
                i--;
                l = handler.activeBehaviors.size();
            }
        }
        handler.activeBehaviors.add(this);
        // Posts one frame callback when the handler is idle; the scheduled flag prevents a second
        // post before doFrame clears it.
        if (!handler.running){
            FrameScheduler s = handler.scheduler;
            if (!s.scheduled && s.frameTarget != null) {
                s.choreographer.postFrameCallback(s.frameCallback);
                s.scheduled = true;
            }
            handler.running = true;
        }

        if (handler.attachListeners != null){
            BehaviorListener listener = handler.attachListeners.get(this);
            if (listener != null) listener.onAttach(this);
        }
        attached = true;
    }

    /**
     * 此方法在行为被激活前调用
     */
    public void onPrepare(){

    }

    /**
     * 从行为状态 {@link TargetState} 获取的当前状态值
     * @return 当前行为目标的当前状态值
     */
    public Object getValue(){
        float v;
        // Returns a boxed Float: the current x when no constraint is set, or null when there is no
        // current value.
        if (property == null) {
            if ((state != null ? state.current : null) == null) return null;
            v = state != null ? state.current.x : 0f;
        }else v = property.getValue(state);
        return v;
    }

    public boolean isAtRest(){
        // The behavior is settled when both velocity components are negligible. With a spring, the
        // summed absolute x and y distance from the spring target must be negligible too.
        return isValueSettled(propertyBody.velocity) && (springInstance == null
                || ScaleUtil.isNegligible(MathUtil.abs(springInstance.target.x
                - propertyBody.position.x)
                + MathUtil.abs(springInstance.target.y
                - propertyBody.position.y)));
    }

    public boolean isValueSettled(Vector2 vel) {
        return ScaleUtil.isNegligible(MathUtil.abs(vel.x))
                && ScaleUtil.isNegligible(MathUtil.abs(vel.y));
    }

    public void setSpringTarget(PropertyBody b){
        if (spring != null) {
            spring.bodyA = b;
            b.active = true;
        }
    }

    /**
     * Converts the state value to body units: divide by ScaleUtil.scale, add the body origin, then
     * divide by valueThreshold. With value.x 100, scale 2, origin.x 10 and threshold 1, position.x
     * becomes 60. The result goes to both state.position and the body.
     */
    public void updateState(){
        TargetState t = state;
        final Vector2 v = t.position;
        final Vector2 value = t.value;
        final PropertyBody b = propertyBody;
        final float f = ScaleUtil.scale;
        float x = value.x / f + b.origin.x;
        float y = (value.y / f + b.origin.y) / valueThreshold;
        x /= valueThreshold;
        v.x = x;
        v.y = y;
        applyPosition(b, v);
    }

    /**
     * Writes the body's offset from origin back to the current value in
     * display units, the reverse of updateState without the threshold.
     */
    public void updateCurrentValue() {
        state.current.x = (propertyBody.position.x - propertyBody.origin.x)
                * ScaleUtil.scale;
        state.current.y = (propertyBody.position.y - propertyBody.origin.y)
                * ScaleUtil.scale;
    }

    // 设置 body 的位置, 并据此同步其中心点
    public void applyPosition(PropertyBody b, Vector2 p) {
        b.position.set(p);
        // center is kept equal to position plus localCenter; FrameDispatcher integrates center and
        // derives position from it.
        final Vector2 np = b.center;
        np.set(p);
        np.add(b.localCenter);
    }

    public void syncSpring(){
        if (spring != null) spring.bodyB = propertyBody;
    }

    public final void initialize(){
        // Runs only once: it returns early without a handler or once a body is bound.
        if (handler == null) return;
        if (propertyBody != null) return;
        TargetState valueState = null;
        // Reuses the TargetState of any behavior already on this target, so behaviors on one view
        // share a value.
        for (Behavior behavior: handler.behaviors){
            TargetState s = behavior.state;
            if ((s == null) || (s.target == null)
                    || (target == null)) continue;
            if (s.target == target){
                valueState = s;
                break;
            }
        }
        if (valueState == null){
            // A View seeds a new state from its measured size, position and scale. A TargetState
            // target is used as is, and any other target gets a zero-sized state.
            if (target instanceof View){
                View view = (View) target;
                valueState = new TargetState<>(target);
                valueState.width = view.getMeasuredWidth();
                valueState.height = view.getMeasuredHeight();
                valueState.value.x = view.getX();
                valueState.value.y = view.getY();
                valueState.scale.x = view.getScaleX();
                valueState.scale.y = view.getScaleY();
            }else if (target instanceof TargetState){
                valueState = (TargetState) target;
            } else {
                valueState = new TargetState<>(null);
                valueState.width = 0f;
                valueState.height = 0f;
            }
        }
        state = valueState;
        // Property type 1 is the default and a constraint selects 0. Only these two ids reach the
        // switch below, which names the body position or custom.
        int id = 1;
        if (property != null) id = 0;
        PropertyBody foundBody = null;
        // Reuses a body on the same state with the same property type.
        for (Behavior behavior: handler.behaviors){
            if ((behavior.state == null) || (behavior.state != state)) continue;
            if ((behavior.propertyBody != null) && (behavior.propertyBody.propertyType == id)){
                foundBody = behavior.propertyBody;
                break;
            }
        }
        if (foundBody == null) {
            // The new body starts at the state value in body units with type 1, which
            // FrameDispatcher integrates because it skips only type 0 bodies.
            Vector2 v = handler.world.tempVector;
            v.x = state.value.x / ScaleUtil.scale;
            v.y = state.value.y / ScaleUtil.scale;
            String name = "custom";
            switch (id){
                case 0:
                default:
                    break;
                case 1:
                    name = "position";
                    break;
                case 2:
                    name = "scale";
                    break;
                case 3:
                    name = "rotation";
                    break;
                case 4:
                    name = "alpha";
                    break;
            }
            foundBody = handler.createBody(v,1, id,
                    state.width / ScaleUtil.scale,
                    state.height / ScaleUtil.scale,
                    name);
            foundBody.velocity.setZero();
            foundBody.active = true;
        }
        propertyBody = foundBody;
        // syncSpring runs only after the body exists, making it end B of the spring config.
        syncSpring();
    }

    /**
     * Creates or refreshes a companion body that mirrors the main body's size and velocity; a new
     * one also copies position, type and property type. It is returned inactive, so the dispatcher
     * skips it until something activates it.
     */
    public PropertyBody createPropertyBody(String name, PropertyBody nowBody){
        if (nowBody == null){
            PropertyBody a = propertyBody;
            nowBody = handler.createBody(a.position, a.type, a.propertyType, a.width, a.height, name);
        }else nowBody.setSize(propertyBody.width, propertyBody.height);
        nowBody.setVelocity(propertyBody.velocity);
        nowBody.active = false;
        return nowBody;
    }

    @SuppressWarnings("all")
    public <T extends Behavior> T addProperties(Constraint... cs){
        for (Constraint c: cs){
            // The map is created lazily, so properties stays null until the first constraint, and
            // attach then falls back to the current value.
            if (properties == null) properties = new HashMap<>(1);
            // Only the first constraint becomes property and triggers initialize, which does
            // nothing if a body is already bound.
            if (property == null) {
                property = c;
                initialize();
            }
            // A constraint with the same key replaces the earlier one in the map.
            properties.put(c.key, c);
            valueThreshold = valueThreshold < c.threshold ? valueThreshold : c.threshold;
        }
        return (T) this;
    }

    public boolean start(SpringConfig s){
        // Fails when already active, or when addSpring rejects a null config or body; in the
        // latter case active is reset.
        if (active) return false;
        active = true;
        springInstance = addSpring(s, propertyBody);
        if (springInstance == null){
            active = false;
            return false;
        }
        return true;
    }

    public boolean cancelSpring(){
        if (!active) return false;
        handler.world.destroySpring(springInstance);
        springInstance = null;
        active = false;
        return true;
    }

    public SpringInstance addSpring(SpringConfig spring,PropertyBody targetBody){
        if ((spring == null) || (targetBody == null)) return null;
        // The config anchor is placed at the body's current center before the instance is built
        // from it.
        spring.anchor.set(targetBody.center);
        final BodyWorld sb = handler.world;
        SpringInstance instance = new SpringInstance(sb.tempVector, spring);
        // Pushes the instance onto the head of the world's doubly linked spring list.
        instance.prev = null;
        instance.next = sb.springList;
        if (sb.springList != null){
            sb.springList.prev = instance;
        }
        sb.springList = instance;
        sb.springCount++;

        // Each end gets a link at the head of its body's spring list that points to the other
        // body. The dispatcher uses these links to walk a body's springs and reach its partner.
        SpringLink springLink = instance.linkA;
        springLink.spring = instance;
        springLink.other = instance.bodyB;
        springLink.prev = null;
        springLink.next = instance.bodyA.springList;
        if (springLink.next != null) springLink.next.prev = springLink;
        instance.bodyA.springList = springLink;

        springLink = instance.linkB;
        springLink.spring = instance;
        springLink.other = instance.bodyA;
        springLink.prev = null;
        springLink.next = instance.bodyB.springList;
        if (springLink.next != null) springLink.next.prev = springLink;
        instance.bodyB.springList = springLink;
        return instance;
    }

    public boolean removeBody(PropertyBody body){
        final AnimationHandler handler = this.handler;
        // Throws NullPointerException without a handler; a null body just returns false.
        Objects.requireNonNull(handler);
        if (body == null) return false;
        final BodyWorld bw = handler.world;

        // Unlinking happens only while the world's body count is positive, and the method returns
        // true either way.
        if (bw.bodyCount > 0) {
            SpringLink joint = body.springList;
            // Destroys every spring on the body, saving next first so the walk does not depend on
            // a link after its spring is destroyed.
            while (joint != null){
                final SpringLink next = joint.next;
                if (joint.spring != null) bw.destroySpring(joint.spring);
                body.springList = next;
                joint = next;
            }
            body.springList = null;
            // Unlinks the body from the world's doubly linked body list and moves the head if this
            // body was first.
            if (body.prev != null) body.prev.next = body.next;
            if (body.next != null) body.next.prev = body.prev;
            if (body == bw.bodyList){
                bw.bodyList = body.next;
            }
            bw.bodyCount--;
        }
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder("Behavior{type=").append(getType()).append(", mValueThreshold=").append(valueThreshold)
                .append(", mTarget=").append(target).append(", mPropertyBody=").append(propertyBody).append("}@").append(hashCode())
                .toString();
    }
}
