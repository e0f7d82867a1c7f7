package text;

/**
 * Character table that hidden strings are read from by index. Both tables are empty.
 */
public final class CharTable {
    private static final CharTable INSTANCE = new CharTable();
    /**
     * Zero length: reading any index of either table throws.
     */
    public static final char[] chars = new char[0];
    public static final int[] indices = new int[0];

    public static CharTable getInstance() {
        return INSTANCE;
    }
}
