package app.anim.model;

import java.util.List;

/**
 * An animated float.
 */
public class ScaledResult extends KeyframeResult {

    public ScaledResult(List keyframes) {
        super(keyframes);
    }
}
