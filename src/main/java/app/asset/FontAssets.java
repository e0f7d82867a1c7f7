/*
 * Sets up empty font caches, one keyed by FontKey and one by family name, plus a shared FontKey
 * holder and a ".ttf" default extension, and takes an AssetManager from the callback's View
 * context.
 */
package app.asset;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.debuglog.DebugLog;

import java.util.HashMap;
import java.util.Map;

import keys.FontKey;

public class FontAssets {

    public final FontKey<String> faceKeyHolder;
    public final Map<FontKey<String>, Typeface> fonts;
    public final Map<String, Typeface> fontFamilies;
    public final AssetManager assets;
    public String extension;

    public FontAssets(Drawable.Callback callback) {
        faceKeyHolder = new FontKey<>();
        fonts = new HashMap<>();
        fontFamilies = new HashMap<>();
        extension = ".ttf";
        AssetManager assets;
        // A callback that is not a View gives no Context, so a warning is logged and assets is
        // left null.
        if (!(callback instanceof View)) {
            DebugLog.warn("FontAssets", "EffectiveAnimationDrawable must be inside of a view for images to work.");
            assets = null;
        } else {
            assets = ((View) callback).getContext().getAssets();
        }
        this.assets = assets;
    }
}
