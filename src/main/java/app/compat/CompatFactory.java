package app.compat;

import app.anim.parser.LegacyProvider;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import platform.BaseProvider;
import provider.DefaultProvider;
import provider.Provider;

/**
 * Chooses a provider by platform SDK level.
 */
public class CompatFactory extends BaseProvider {

    @NotNull
    @Override
    public Provider createProvider() {
        Integer sdkInt = CompatFactory._SdkVersion.sdkInt;
        boolean useLegacyProvider;
        // Only a known level below 34 picks DefaultProvider; an unknown level falls back to
        // LegacyProvider.
        if (sdkInt != null && sdkInt < 34) {
            useLegacyProvider = false;
        } else {
            useLegacyProvider = true;
        }
        return useLegacyProvider ? new LegacyProvider() : new DefaultProvider();
    }

    public static final class _SdkVersion {
        @JvmField
        @Nullable
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                // Read reflectively so any failure to load or read the field leaves the level
                // unknown instead of throwing.
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable e) {
                value = null;
            }

            boolean positive;
            check:
            {
                if (value != null) {
                    int version = value;
                    if ((version > 0)) {
                        positive = true;
                        break check;
                    }
                }

                positive = false;
            }

            // Zero or negative levels are treated as unknown, the same as a failed read.
            if (!positive) {
                value = null;
            }

            sdkInt = value;
        }
    }
}
