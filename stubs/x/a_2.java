/* Stand-in for the vendor's responsive-layout width check: a width (dp) of at least the medium
 * window class, 600dp. */
package x;

public final class a_2 {
    public static boolean f(int widthDp) {
        return widthDp >= 600;
    }
}
