package app.anim.model;

import java.util.List;

/**
 * An animated integer.
 */
public class LayerResult extends KeyframeResult {

    public LayerResult(List keyframes) {
        super(keyframes);
    }
}
