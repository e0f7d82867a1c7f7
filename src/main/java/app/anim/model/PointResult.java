/*
 * Tags keyframes read as points; adds nothing to KeyframeResult.
 */
package app.anim.model;

import java.util.List;

/**
 * An animated point.
 */
public class PointResult extends KeyframeResult {

    public PointResult(List keyframes) {
        super(keyframes);
    }
}
