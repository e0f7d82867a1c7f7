package drawable.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseArray;

import androidx.collection.LruCache;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Holds tint lists per Context and shares one colour filter cache across all instances.
 */
public final class TintManager {
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * 上下文到 TintManager 的映射。
     */
    public static final WeakHashMap<Context, TintManager> instances = new WeakHashMap();
    /**
     * LRU holding at most 6 colour filters, keyed by an integer; the least recently used one is
     * evicted first.
     */
    public static final ColorFilterCache filterCache = new ColorFilterCache(6);
    public final WeakReference<Context> contextRef;
    public SparseArray<ColorStateList> tintList;


    public static class ColorFilterCache extends LruCache<Integer, PorterDuffColorFilter>
    {
        /**
         * @param maxSize for caches that do not override {@link #sizeOf}, this is
         *                the maximum number of entries in the cache. For all other caches,
         *                this is the maximum sum of the sizes of the entries in this cache.
         */
        public ColorFilterCache(int maxSize) {
            super(maxSize);
        }
    }

    /**
     * The weak reference means the Context can be null when read later.
     */
    public TintManager(Context c) {
        // Only a weak reference to the Context is kept.
        this.contextRef = new WeakReference(c);
    }

}
