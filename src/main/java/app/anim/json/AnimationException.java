package app.anim.json;

/**
 * An animation file could not be read.
 */
public class AnimationException extends Exception {

    /**
     * Keeps the read failure as cause, so its message and stack remain available.
     */
    public AnimationException(Throwable cause) {
        super(cause);
    }
}
