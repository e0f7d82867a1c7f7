/*
 * An AffixText starting with empty prefix and suffix, constructed only within its package.
 */
package app.affix;

public final class EmptyAffixText extends AffixText {
    protected EmptyAffixText() {
        super("", "");
    }
}
