/*
 * Supplies the Kotlin runtime's default Random, choosing between two thread-local implementations
 * from an SDK level read once by reflection in a nested holder class.
 */
package app.compat;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.internal.PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

/**
 * Chooses the platform's default Random by SDK level.
 */
public class CompatFactory extends PlatformImplementations {

    @NotNull
    @Override
    public Random defaultPlatformRandom() {
        Integer sdkInt = CompatFactory._SdkVersion.sdkInt;
        boolean usePlatformRandom;
        // Only a known level below 34 picks FallbackThreadLocalRandom; an unknown level falls back
        // to PlatformThreadLocalRandom.
        if (sdkInt != null && sdkInt < 34) {
            usePlatformRandom = false;
        } else {
            usePlatformRandom = true;
        }
        // Example: sdkInt 33 gives FallbackThreadLocalRandom, while 34 or null gives
        // PlatformThreadLocalRandom.
        return usePlatformRandom ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    public static final class _SdkVersion {
        @JvmField
        @Nullable
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                // Build is reached through reflection, so any failure, such as the class being
                // absent outside Android, is caught below and leaves the level null.
                Object field = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                value = field instanceof Integer ? (Integer) field : null;
            } catch (Throwable e) {
                value = null;
            }

            boolean positive;
            check:
            {
                // Only a positive Integer survives; zero, negatives and non-Integer values all end
                // up as null.
                if (value != null) {
                    int version = value;
                    if ((version > 0)) {
                        positive = true;
                        break check;
                    }
                }

                positive = false;
            }

            if (!positive) {
                value = null;
            }

            sdkInt = value;
        }
    }
}
