/*
 * Holds values in an in-memory map, where a repeated put for a key replaces the earlier value.
 */
package com.beltera.epg.data.cache

import javax.inject.Inject

internal class EpgLocalDataCacheImpl @Inject constructor() : EpgLocalDataCache {

    private val cache = mutableMapOf<String, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T {
        // The cast is unchecked, so a mismatched T only fails where the caller uses the value.
        return cache[key] as T
    }

    override fun <T> put(key: String, value: T) {
        cache.put(key, value as Any)
    }
}
