/*
 * Base for feeds that load content per endpoint through getContent and keep each result in memory,
 * keyed by the cache file name from CacheApi.
 */
package com.beltera.faster.startup.cached

import androidx.annotation.VisibleForTesting
import com.beltera.network.cache.CacheApi
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

abstract class FasterStartupCachedFeed<T : Any>(private val cacheApi: CacheApi) {
    private val inMemoryCache = mutableMapOf<String, T>()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun getInMemoryRepository(endpoint: Endpoint, id: String? = null): Single<T> {
        val filename = cacheApi.getFileName(endpoint.url, id)
        // On a hit the stored value is returned without calling getContent; on a miss the value
        // emitted by getContent is stored, so a failed load stores nothing and is tried again next
        // call.
        return when (inMemoryCache.containsKey(filename)) {
            true -> Single.just(inMemoryCache[filename] as T)
            else -> getContent(endpoint, id).map {
                inMemoryCache[filename] = it
                it
            }
        }
    }

    /**
     * Drops every stored value, so the next request for any endpoint goes back to getContent.
     */
    fun clearInMemoryCache() {
        inMemoryCache.clear()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract fun getContent(endpoint: Endpoint, id: String? = null): Single<T>

    companion object {
        var prev: String = "Cached"
    }
}
