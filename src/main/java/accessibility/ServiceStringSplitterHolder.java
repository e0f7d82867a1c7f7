package accessibility;

import android.text.TextUtils;

/**
 * The splitter for the enabled-services setting, whose entries are separated by ':'.
 */
public final class ServiceStringSplitterHolder {
    /**
     * Stateful and shared: each setString call restarts the iteration, so only one caller at a
     * time can walk it.
     */
    public static final TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
}
