package com.beltera.featuretoggle

/**
 * This is a delegate that holds a cache of features values.
 * The cache is emptied by [invalidateCache].
 */
class FeatureFlagCacheDelegate {
    /**
     * Public and mutable, so callers read and write entries directly. Nothing here synchronizes
     * access.
     */
    val features = mutableMapOf<String, Boolean>()

    /**
     * Removes every entry; afterwards no key is cached until callers put it back.
     */
    fun invalidateCache() = features.clear()
}
