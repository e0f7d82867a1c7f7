/*
 * An AffixText with empty prefix and suffix that adds two lists, integers and labels, both
 * starting empty.
 */
package app.affix;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class DetailedAffixText extends AffixText {
    @NotNull
    public final List<Integer> numbers = new ArrayList<>();

    @NotNull
    public final List<String> labels = new ArrayList<>();

    public DetailedAffixText() {
        super("", "");
    }
}
