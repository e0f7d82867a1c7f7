package suspend;

import app.async.NamedMarker;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

/** Tokens of the resume protocol (kotlinx.coroutines.CancellableContinuationImplKt). */
public final class ContinuationTokens {
    /** Returned by a successful tryResume and handed back to completeResume. */
    @JvmField
    @NotNull
    public static final NamedMarker RESUME_TOKEN = new NamedMarker("RESUME_TOKEN");
}
