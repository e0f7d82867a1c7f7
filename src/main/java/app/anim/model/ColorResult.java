/*
 * Tags keyframes read as colours; adds nothing to KeyframeResult.
 */
package app.anim.model;

import java.util.List;

/**
 * An animated colour.
 */
public class ColorResult extends KeyframeResult {

    public ColorResult(List keyframes) {
        super(keyframes);
    }
}
