/*
 * Contract for saving rails from the network into a cache, loading them from that cache into
 * memory with or without lives, checking availability, and clearing memory.
 */
package com.beltera.faster.startup

import com.beltera.faster.startup.logger.LoggerApi
import io.reactivex.rxjava3.core.Single

interface RailsHandlerApi {

    fun saveRailsFromNetworkToCache(logger: LoggerApi): Single<Boolean>

    fun loadRailsIntoMemoryFromCache(cachedLogger: LoggerApi): Single<Boolean>

    fun loadRailsWithoutLivesIntoMemoryFromCache(cachedLogger: LoggerApi): Single<Boolean>

    fun areRailsAvailable(): Boolean

    fun clearInMemoryCache()
}
