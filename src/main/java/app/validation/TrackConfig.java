package app.validation;

import java.util.regex.Pattern;

import app.stats.RateLimiter;

/**
 * Shared static configuration.
 */
public class TrackConfig {

    static {
        // Id pattern: 1 to 64 letters, digits, _(underline) or -(hyphen). The compiled result is not kept.
        Pattern.compile("^[a-zA-Z0-9\\_\\-]{1,64}$");
    }

    /**
     * Shared rate limiter.
     */
    public static final RateLimiter limiter = new RateLimiter(
            new RateLimiter.Config(120, 120 * 1000L)
    );
}
