/* Stand-in for the vendor's orientation callbacks of its base activity. */
package rotation;

public final class OrientationCallbacks {
    public interface OrientationCallback {
        void applyOrientation(int orientation);
    }
}
