/*
 * Holds a mutable prefix and suffix together with two string lists that start empty and whose
 * references never change, though their contents can.
 */
package app.affix;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AffixText {

    @NotNull
    public CharSequence prefix;

    @NotNull
    public CharSequence suffix;

    @NotNull
    public final List<String> prefixList;

    @NotNull
    public final List<String> suffixList;

    public AffixText(@NotNull CharSequence prefix, @NotNull CharSequence suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.prefixList = new ArrayList<>();
        this.suffixList = new ArrayList<>();
    }
}
