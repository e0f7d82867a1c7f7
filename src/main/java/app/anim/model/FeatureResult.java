package app.anim.model;

import java.util.List;

/**
 * An animated colour.
 */
public class FeatureResult extends KeyframeResult {

    public FeatureResult(List keyframes) {
        super(keyframes);
    }
}
