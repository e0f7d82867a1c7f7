package math;

/**
 * A 2x2 matrix by columns.
 */
public class Matrix2 {

    /**
     * Both columns are final: change their components in place.
     */
    public final Vector2 col1 = new Vector2();
    public final Vector2 col2 = new Vector2();
}
