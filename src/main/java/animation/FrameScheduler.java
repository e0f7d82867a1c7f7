/*
 * Holds the Choreographer, the FrameDispatcher bound to this scheduler, and a flag against double
 * posting.
 */
package animation;

import android.view.Choreographer;

public class FrameScheduler {

    public FrameTarget frameTarget;
    public Choreographer.FrameCallback frameCallback = new FrameDispatcher(this);

    public boolean scheduled = false;

    public Choreographer choreographer = Choreographer.getInstance();

    public interface FrameTarget {
    }
}
