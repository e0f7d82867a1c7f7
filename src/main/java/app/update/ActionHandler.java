package app.update;

/**
 * The update dialog's actions, as the result listeners dispatch them.
 */
public interface ActionHandler {
    /** Update now: download the new version. */
    void onPositive();

    /** Later: keep the old version for now. */
    void onNegative();

    /** Install now: the new version is already on the device. */
    void onSecondaryPositive();

    /** Exit: the old version cannot be used. */
    void onSecondaryNegative();
}
