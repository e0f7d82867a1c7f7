/*
 * Gates debug, warn and error logging on the persist.sys.assert.panic system property, which is
 * read into a shared static flag when the class loads. Each log method checks the flag first and
 * formats its arguments only when logging is on. The nested observer re-reads the property on each
 * change notification and overwrites that same flag, but it has an effect only once it is
 * registered with a content resolver.
 */
package app.debuglog;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.SystemProperties;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 简单的全局调试日志实现
 *
 * 通过 persist.sys.assert.panic 控制是否输出日志
 */
public class DebugLog {
  public static volatile DebugLog instance;

  /**
   * This is evaluated once at class load, and later property changes reach it only through
   * DebugFlagObserver.
   */
  public static boolean enabled = readPanicFlag();
  public static AtomicBoolean observerRegistered = new AtomicBoolean(false);

  /**
   * 输出Debug日志，通过 persist.sys.assert.panic 来决定是否输出
   */
  public static void debug(String tag, @NonNull String format, @NonNull Object... args) {
    if (enabled) {
      Log.d(tag, formatMessage(format, args));
    }
  }

  /**
   * 输出Warn日志，通过 persist.sys.assert.panic 来决定是否输出
   */
  public static void warn(String tag, @NonNull String format, @NonNull Object... args) {
    if (enabled) {
      Log.w(tag, formatMessage(format, args));
    }
  }

  /**
   * 输出Error日志，通过 persist.sys.assert.panic 来决定是否输出
   */
  public static void error(String tag, @NonNull String format, @NonNull Object... args) {
    if (enabled) {
      Log.e(tag, formatMessage(format, args));
    }
  }

  public static String formatMessage(String format, @NonNull Object[] args) {
    if (format == null) {
      return "";
    }

    // With no arguments the format is returned unchanged, so a plain message containing '%' does
    // not throw; with arguments, ("x=%d", 5) becomes "x=5".
    return args.length > 0 ? String.format(format, args) : format;
  }

  public static class DebugFlagObserver extends ContentObserver {
    public DebugFlagObserver() {
      // With a null Handler, onChange runs on the thread that delivers the notification rather
      // than on a chosen looper.
      super(null);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
      enabled = DebugLog.readPanicFlag();
    }
  }

  /**
   * 通过系统属性读取 persist.sys.assert.panic 的状态，默认关闭
   */
  public static boolean readPanicFlag() {
    boolean defValue = false;
    // A missing or unrecognised property value falls back to false, which leaves logging off.
    return SystemProperties.getBoolean("persist.sys.assert.panic", defValue);
  }
}
