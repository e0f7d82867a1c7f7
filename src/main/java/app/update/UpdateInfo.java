package app.update;

/**
 * One update row of the system updater for a package, as PatchUpdater reads it.
 */
public class UpdateInfo {
    public String pkgName;
    public String newVersionName;
    public String description;
    /**
     * The flags are ints as the row stores them; AlertInfo holds booleans.
     */
    public int canUseOld;
    public int size;
    public String fileName;
    public int downloadFinished;
    public int patchFinished;
    public int statusUpdating;
}
