/*
 * Holds an image folder, a map of image entries and an application Context, and writes bitmaps
 * into those entries under one lock shared by all instances.
 */
package app.asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.oplus.anim.f0_2;
import com.oplus.anim.j0_2;

import app.debuglog.DebugLog;

import java.util.Map;

public class ImageAssetManager {

    public static final Object lock = new Object();
    @Nullable
    public j0_2 imageDelegate;
    public final String imageFolder;
    public final Map<String, f0_2> entries;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String folder, j0_2 delegate, Map<String, f0_2> entries) {
        boolean keepAsIs;
        // TextUtils.isEmpty is true for null too, so a null or empty folder is kept as is;
        // otherwise only a trailing '/' skips the append, e.g. "images" becomes "images/".
        if (TextUtils.isEmpty(folder)) {
            keepAsIs = true;
        } else {
            char lastChar = folder.charAt(folder.length() - 1);
            keepAsIs = lastChar == '/';
        }

        // Make sure a non-empty folder ends with a separator
        if (!keepAsIs) {
            folder = folder + "/";
        }

        this.imageFolder = folder;
        this.entries = entries;
        this.imageDelegate = delegate;
        Context appContext;
        if (!(callback instanceof View)) {
            DebugLog.warn("ImageAssetManager", "EffectiveAnimationDrawable must be inside of a view for images to work.");
            appContext = null;
        } else {
            // The application context is stored, not the View's own context.
            appContext = ((View) callback).getContext().getApplicationContext();
        }

        this.context = appContext;
    }

    public final Bitmap putBitmap(String key, @Nullable Bitmap bitmap) {
        synchronized (lock) {
            DebugLog.debug("ImageAssetManager", "putBitmap key = " + key);
            // The key must already be in entries, because the entry is fetched and its e field
            // overwritten; a null bitmap is stored as given and the argument is returned
            // unchanged.
            this.entries.get(key).e = bitmap;
            return bitmap;
        }
    }
}
