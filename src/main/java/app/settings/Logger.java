/*
 * Static log helpers that prefix every tag with HamletLog. Debug output is emitted only while
 * logDebugEnabled is true, while warnings and errors are always written.
 */
package app.settings;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
   @NotNull
   public static final Logger INSTANCE = new Logger();
   /**
    * Set by HamletLogObserver.onChange, and false until that first runs, as are both flags.
    */
   public static boolean logDebugEnabled;
   public static boolean logThreadEnabled;

   public static void logDebug(String tag, String content, Throwable throwable, int mask) {
      // content must be non-null, while tag is concatenated as given, so a null tag appears as the
      // text null.
      Intrinsics.checkNotNullParameter(content, "content");
      if (logDebugEnabled) {
         Log.d(INSTANCE.buildTag(tag), content);
      }

   }

   public static void logWarning(String tag, String content, Throwable throwable, int mask) {
      Intrinsics.checkNotNullParameter(content, "content");
      Log.w(INSTANCE.buildTag(tag), content);
   }

   public static void logError(String tag, String content, Throwable throwable, int mask) {
      Intrinsics.checkNotNullParameter(content, "content");
      Log.e(INSTANCE.buildTag(tag), content);
   }

   // Appends the current thread name when thread logging is on
   public final String buildTag(String tag) {
      // Example: tag Net on thread main with thread logging on gives HamletLog.Net(main); with it
      // off, the result is HamletLog.Net.
      return "HamletLog." + tag + (logThreadEnabled ? "(" + Thread.currentThread().getName() + ")" : "");
   }
}
