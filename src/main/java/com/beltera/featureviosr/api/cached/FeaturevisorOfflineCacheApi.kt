package com.beltera.featureviosr.api.cached

import io.reactivex.rxjava3.core.Single

/**
 * Both cacheFeaturevisorFile and hasCachedFile concern the datafile stored locally for offline
 * starts.
 */
interface FeaturevisorOfflineCacheApi {
    /**
     * Logic around cached version of datafile
     */
    fun cacheFeaturevisorFile(content: String): Single<Boolean>
    /**
     * Synchronous check, usable before choosing initializeFromCache over initialize.
     */
    fun hasCachedFile(): Boolean
}
