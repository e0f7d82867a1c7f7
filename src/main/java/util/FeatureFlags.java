package util;

/**
 * Whether the correction screen draws edge to edge; off, as BaseActivity's default.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    /**
     * Always false, so edge-to-edge drawing stays off.
     */
    public boolean isEnabled() {
        return false;
    }
}
