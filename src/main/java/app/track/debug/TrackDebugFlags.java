package app.track.debug;

/**
 * Switch for the tracking path's debug logs; off unless set.
 */
public class TrackDebugFlags {

    /**
     * A static shared by all callers, false by default.
     */
    public static boolean logEnabled;
}
