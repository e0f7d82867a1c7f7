/*
 * Tags keyframes read as integers; adds nothing to KeyframeResult.
 */
package app.anim.model;

import java.util.List;

/**
 * An animated integer.
 */
public class IntegerResult extends KeyframeResult {

    public IntegerResult(List keyframes) {
        super(keyframes);
    }
}
