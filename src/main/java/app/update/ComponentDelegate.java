package app.update;

/**
 * The extra part a dialog provider supplies alongside the update dialog.
 */
public interface ComponentDelegate {
}
