package app.anim.model;

import java.util.List;

/**
 * An animated point.
 */
public class MarkerResult extends KeyframeResult {

    public MarkerResult(List keyframes) {
        super(keyframes);
    }
}
