/*
 * Enumerates three caching strategies: sparse array, hash map, or no cache.
 */
package app.cachetype;

public enum CacheType {
  SPARSE_ARRAY, HASH_MAP, NO_CACHE;

  CacheType() {
  }
}
