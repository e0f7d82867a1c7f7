package app.async;

import g5.h0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractProcessor {

    @Nullable
    public abstract Object process(@Nullable Object param);

    @Override
    @NotNull
    public String toString() {
        // Debug form: simple class name, '@', then the value from h0_2.b.
        return getClass().getSimpleName() + '@' + h0_2.b(this);
    }
}
