package keys;

/**
 * A key of a typeface map.
 */
public class FontKey<T> {
}
