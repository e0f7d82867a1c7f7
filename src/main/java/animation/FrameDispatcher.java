/*
 * Advances the body world one fixed step per Choreographer frame and feeds the results back to
 * active behaviors. doFrame integrates each active non-static body once. It applies a pull-back
 * force for touch-owned bodies outside their bounds, then force and damping on velocity. It then
 * runs a soft-constraint solve for each attached spring and sets position from center. Afterwards
 * each active behavior reads back its value, notifies listeners and detaches when at rest, and the
 * callback is reposted only while some behavior stays active.
 */
package animation;

import android.graphics.RectF;
import android.view.Choreographer;

import util.ScaleUtil;
import math.Matrix2;
import math.Vector2;
import physics.BodyWorld;
import physics.PropertyBody;
import spring.SpringInstance;
import spring.SpringLink;

/**
 * 动画渲染入口, 通过 choreographer 来调度渲染, 没有激活的行为时移除自身回调
 */
public final class FrameDispatcher implements Choreographer.FrameCallback {

    public final FrameScheduler scheduler;

    public FrameDispatcher(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        FrameScheduler s = scheduler;
        // Choreographer callbacks fire once, so the flag is cleared before anything can repost.
        s.scheduled = false;
        if (s.frameTarget == null) return;
        AnimationHandler handler = (AnimationHandler) s.frameTarget;
        final BodyWorld b = handler.world;

        // Uses a fixed step from ScaleUtil; frameTimeNanos is ignored.
        float d = ScaleUtil.timeStep;

        // Resets the per-frame marks so each body is integrated once and each spring is solved at
        // most once.
        for (PropertyBody n = b.bodyList; n != null; n = n.next) n.updated = false;
        for (SpringInstance n = b.springList; n != null; n = n.next) n.visited = false;

        for (PropertyBody n = b.bodyList; n != null; n = n.next) {
            if (n.updated || !n.active || (n.type == 0)) continue;
            // 超出边界时施加拉回的力
            if ((n.bounds != null) && !n.bounds.isEmpty()
                    && (n.owner != null) && (n.owner.getType() == 0)){
                // On each axis the force is the distance back inside the rect, scaled by
                // (2π·frequency)²·mass. That is a spring stiffness for that frequency: frequency 4
                // and mass 1 give a factor of about 632.
                RectF r = n.bounds;
                float minX = r.left;
                float maxX = r.right;
                float minY = r.top;
                float maxY = r.bottom;
                Vector2 position = n.position;
                float x = position.x;
                if (x < minX) {
                    n.force.x = minX - x;
                }else if (x > maxX){
                    n.force.x = maxX - x;
                }
                float y = position.y;
                if (y < minY){
                    n.force.y = minY - y;
                } else if (y > maxY){
                    n.force.y = maxY - y;
                }

                float kd = n.frequency * 6.2831855F;
                float sqr = (kd * kd)
                        * n.mass ;
                n.force.mul(sqr * 1f);
            }

            Vector2 v = n.velocity;
            Vector2 f = n.force;
            // Semi-implicit step: v += force/mass·d, then velocity is divided by 1 + damping·d.
            // Damping 10 and d 0.016 give a factor of about 0.862.
            f.mul(n.invMass);
            f.x *= d;
            f.y *= d;
            v.add(f);
            n.velocity.mul(1f / ((n.damping * d) + 1f));

            for (SpringLink l = n.springList; l != null; l = l.next){
                SpringInstance s2 = l.spring;
                // A spring is marked visited before the partner check, so it is skipped for this
                // frame if its other body is already updated or inactive.
                if (s2.visited) continue;
                s2.visited = true;

                if ((l.other.updated)
                        || (!l.other.active)) continue ;
                s2.invMass = n.invMass;

                // Soft-constraint coefficients with ω = 2π·frequency: damping term 2·m·ζ·ω and
                // stiffness term m·ω²·d. gamma becomes 1/(c·d) and beta = kk·gamma. When c is not
                // above float epsilon, the stored gamma is inverted instead.
                float cr = 6.2831855F;
                float fdd = s2.frequency * cr;
                float cd = 2f * n.mass * s2.dampingRatio * fdd;
                float kk = (fdd * fdd) * n.mass * d;
                float c = cd + kk;

                if (c > 1.1920929e-07F) s2.gamma = c * d;
                float i = s2.gamma;
                if (i != 0f) i = 1f / i;
                s2.gamma = i;

                s2.beta = kk * s2.gamma;

                // Builds the effective mass with invMass + gamma on the diagonal, then inverts it
                // in place through det.
                Matrix2 km = s2.massMatrix;
                float a = km.col1.x = (s2.invMass + s2.gamma);
                km.col2.y = a;
                float det = (a * km.col1.x) - (km.col1.y * km.col2.x);
                if (det != 0) det = 1f / det;
                km.col2.x *= -det;
                km.col1.y *= -det;

                km.col2.y = det * km.col1.x;
                km.col1.x = km.col2.y;
                // The position error beta·(center − localAnchor − target) biases the solve toward
                // the target.
                Vector2 ch = s2.error;
                ch.set(n.center);
                ch.sub(s2.localAnchor);
                ch.sub(s2.target);
                ch.mul(s2.beta);

                // Warm start: applies the impulse accumulated on earlier frames.
                Vector2 vb = n.velocity;
                vb.x += s2.invMass * s2.impulse.x;
                vb.y += s2.invMass * s2.impulse.y;

                // Four iterations. Each computes −(velocity + error + gamma·impulse), multiplies
                // it by the matrix, adds the result to the accumulated impulse, and applies it to
                // velocity scaled by invMass.
                for (int j = 0;j<4;j++){
                    s2 = l.spring;
                    Vector2 vr = s2.temp;
                    vr.set(s2.impulse);
                    vr.mul(s2.gamma);
                    vr.add(s2.error);
                    vr.add(n.velocity);
                    vr.x = -vr.x;
                    vr.y = -vr.y;

                    km = s2.massMatrix;
                    vr = s2.temp;
                    float qa = km.col1.x * vr.x;
                    qa += km.col2.x * vr.y;
                    vr.x = qa;
                    float qb = km.col1.y * vr.x;
                    qb += km.col2.y * vr.y;
                    vr.y = qb;

                    s2.impulse.add(vr);
                    vr = s2.temp;
                    vb = n.velocity;
                    vr.mul(s2.invMass);
                    vb.add(vr);
                }
            }

            // Integrates the center with the new velocity and derives position as center minus
            // localCenter.
            Vector2 np = n.center;
            np.x += n.velocity.x * d;
            np.y += n.velocity.y * d;

            Vector2 ap = n.position;
            Vector2 localCenter = n.localCenter;
            ap.x = np.x - localCenter.x;
            ap.y = np.y - localCenter.y;
            n.updated = true;
            // Forces last only one step.
            n.force.setZero();
        }
        // Values are read back after all bodies have moved, so listeners see one consistent frame.
        for (Behavior behavior: handler.activeBehaviors) {
            if (behavior == null) continue;
            behavior.updateCurrentValue();
            handler.dispatchUpdate(behavior);
            if (handler.updateListeners != null) {
                UpdateListener listener = handler.updateListeners.get(behavior);
                if (listener != null) listener.onUpdate(behavior);
            }
            if (behavior.isAtRest()){
                behavior.detach();
            }
        }
        s = handler.scheduler;
        // With no active behavior left, any pending callback is dropped and the handler marked
        // idle; otherwise the callback is reposted for the next frame.
        if (handler.activeBehaviors.isEmpty()){
            if (handler.running){
                if (s.scheduled) {
                    s.choreographer.removeFrameCallback(s.frameCallback);
                    s.scheduled = false;
                }
                handler.running = false;
            }
        }else{
            if (!s.scheduled && s.frameTarget != null) {
                s.choreographer.postFrameCallback(s.frameCallback);
                s.scheduled = true;
            }
        }
    }
}
