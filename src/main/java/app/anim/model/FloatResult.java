/*
 * Tags keyframes read as floats; adds nothing to KeyframeResult.
 */
package app.anim.model;

import java.util.List;

/**
 * An animated float.
 */
public class FloatResult extends KeyframeResult {

    public FloatResult(List keyframes) {
        super(keyframes);
    }
}
