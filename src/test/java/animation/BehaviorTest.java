/*
 * Checks that a spring behavior, stepped by main-looper frames, brings a view to rest at its
 * target and then detaches and stops the handler.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import spring.SpringConfig;
import util.ScaleUtil;

@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {

    /** Choreographer frames step the spring until the view rests at the target; then it detaches. */
    @Test
    public void springBringsViewToRestAtTarget() {
        View view = new View(RuntimeEnvironment.getApplication());
        Behavior behavior = new Behavior() {
            {
                target = view;
                spring = new SpringConfig();
                spring.frequency = 2f;
                spring.dampingRatio = 0.5f;
            }

            @Override
            public int getType() {
                return 1;
            }
        };
        AnimationHandler handler = new AnimationHandler();
        handler.addBehavior(behavior);
        assertTrue(behavior.start(behavior.spring));
        // The target is given in simulation units: 300 pixels divided by ScaleUtil.scale of 100
        // gives 3.
        behavior.springInstance.target.x = 300f / ScaleUtil.scale;
        behavior.attach();
        // Each pass advances the main looper by 16 ms, about one frame, and the loop ends early
        // once the behavior detaches. The 600 passes cap the wait at about ten seconds.
        for (int i = 0; i < 600 && behavior.attached; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
        assertFalse(behavior.attached);
        assertFalse(handler.running);
        // The position is read back in pixels, with half a pixel of slack.
        assertEquals(300f, view.getX(), 0.5f);
    }
}
