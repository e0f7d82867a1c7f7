package app.async;

import suspend.DebugStrings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractProcessor {

    @Nullable
    public abstract Object process(@Nullable Object param);

    @Override
    @NotNull
    public String toString() {
        // Debug form: simple class name, '@', then the hex identity hash.
        return getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
    }
}
