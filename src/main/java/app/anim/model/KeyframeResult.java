package app.anim.model;

import java.util.List;

/**
 * The keyframes of one animated property.
 */
public class KeyframeResult {

    public final List keyframes;

    public KeyframeResult(List keyframes) {
        // The caller's list is held as given, not copied, so later changes to it show here.
        this.keyframes = keyframes;
    }
}
