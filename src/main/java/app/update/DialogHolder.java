/*
 * Keeps one shared, mutable static dialog handle, assigned when the update dialog is prepared.
 */
package app.update;

public class DialogHolder {
    public static DialogHandle dialog = null;
}
