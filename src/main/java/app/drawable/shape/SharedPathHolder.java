/*
 * Holds one Path that getInstance creates with its holder on the first call and returns on every
 * later call; callers share that Path, so use stays on the main thread as the annotation marks.
 */
package app.drawable.shape;

import android.graphics.Path;

import androidx.annotation.MainThread;

@MainThread
public class SharedPathHolder {
    public static SharedPathHolder instance;
    public Path path;

    public static SharedPathHolder getInstance() {
        if (instance == null) {
            instance = new SharedPathHolder();
        }
        return instance;
    }

    public SharedPathHolder() {
        this.path = new Path();
    }
}
