/*
 * Enumerates three caching strategies: sparse array, hash map, or none.
 */
package app.cache

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object CacheTypeCompanion {
        private val defaultType = HASH_MAP
    }
}
