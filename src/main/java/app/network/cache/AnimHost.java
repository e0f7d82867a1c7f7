package app.network.cache;

/**
 * What AnimCacheStore keeps its files for.
 */
public interface AnimHost {
}
