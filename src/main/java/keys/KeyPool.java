package keys;

/**
 * A key of a typeface map.
 */
public class KeyPool<T> {
}
