/*
 * Keeps at most one ContentObserver per Uri and registers it with the resolver from
 * AndroidExtKt.getContentResolver, so that a callback runs when that Uri changes. registerObserver
 * replaces any observer already stored for the Uri, and unregisterObserver detaches it and forgets
 * it. Both lock the registry, which keeps the map and the resolver's registrations in step.
 * Callbacks run on the main looper, and changes flagged as self changes are dropped unless
 * notifySelfChanges is set.
 */
package app.settings;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import common.ext.AndroidExtKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContentObserverRegistry {
   /**
    * Fixed at construction and read by every UriChangeObserver on each change.
    */
   public final boolean notifySelfChanges;
   /**
    * Keyed by Uri and guarded by this registry's monitor; it holds only observers that are
    * currently registered with the resolver.
    */
   @NotNull
   public final HashMap<Object, ContentObserver> observers;

   /**
    * With this constructor, self changes are always ignored.
    */
   public ContentObserverRegistry() {
      this.notifySelfChanges = false;
      this.observers = new HashMap<>();
   }

   // Bit 1 of the mask selects the default (false) for notifySelfChanges
   public ContentObserverRegistry(boolean notifySelfChanges, int mask) {
      // Example: (true, 1) yields false because the bit is set, while (true, 0) keeps true.
      boolean notify = (mask & 1) != 0 ? false : notifySelfChanges;
      this.notifySelfChanges = notify;
      this.observers = new HashMap<>();
   }

   public final void registerObserver(@NotNull Uri uri, @NotNull Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      synchronized (this) {
         // The old observer is detached first; if it were not, it would stay registered after its
         // map entry is overwritten and would fire its callback as well.
         if (this.observers.get(uri) != null) {
            this.unregisterObserver(uri);
         }

         UriChangeObserver observer = new UriChangeObserver(callback);
         // notifyForDescendants is false, so only changes to exactly this Uri are reported, not
         // changes to paths below it.
         AndroidExtKt.getContentResolver().registerContentObserver(uri, false, observer);
         // Stored only after registration returns, so if registerContentObserver throws, the map
         // gets no entry for this Uri.
         this.observers.put(uri, observer);
      }
   }

   public final void unregisterObserver(@NotNull Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      synchronized (this) {
         // An unknown Uri does nothing, so calling this twice for the same Uri has no further
         // effect.
         ContentObserver observer = this.observers.get(uri);
         if (observer != null) {
            AndroidExtKt.getContentResolver().unregisterContentObserver(observer);
            this.observers.remove(uri);
         }

      }
   }

   /**
    * An inner class rather than a static one because onChange reads the enclosing registry's
    * notifySelfChanges.
    */
   public final class UriChangeObserver extends ContentObserver {
      @NotNull
      public final Function0<Unit> callback;

      @Override
      public void onChange(boolean selfChange, @Nullable Uri uri) {
         // Example: a change with selfChange true runs the callback only when notifySelfChanges is
         // true; a change with selfChange false always runs it.
         if (!selfChange || ContentObserverRegistry.this.notifySelfChanges) {
            this.callback.invoke();
         }

      }

      public UriChangeObserver(@NotNull Function0<Unit> callback) {
         // Dispatches through a main-looper Handler, so callbacks run on the main thread whichever
         // thread registered them.
         super(new Handler(Looper.getMainLooper()));
         this.callback = callback;
      }
   }
}
