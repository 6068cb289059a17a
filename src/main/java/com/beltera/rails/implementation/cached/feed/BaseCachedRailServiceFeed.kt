/*
 * Base for cached rail feeds that serve RailDetails without a network call. getContent reads
 * through GetCacheUseCase for an endpoint and id, while getRail answers from getInMemoryRepository
 * of FasterStartupCachedFeed. getRail ignores every argument except endpoint and id.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.environment.api.EnvironmentApi
import com.beltera.faster.startup.cached.FasterStartupCachedFeed
import com.beltera.network.cache.CacheApi
import com.beltera.network.cache.GetCacheUseCase
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.implementation.api.rail.RailBackendApi
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

abstract class BaseCachedRailServiceFeed(
    private val getCacheUseCase: GetCacheUseCase,
    cacheApi: CacheApi,
    private val environmentApi: EnvironmentApi
) : FasterStartupCachedFeed<RailDetails>(cacheApi), RailBackendApi {

    override fun getContent(endpoint: Endpoint, id: String?): Single<RailDetails> =
        getCacheUseCase<RailDetails>(endpoint, id)

    override fun getRail(
        endpoint: Endpoint,
        id: String,
        params: String?,
        languageCode: String,
        country: String,
        token: String?,
        platform: String,
        userType: String?
    ): Single<RailDetails> =
        if (environmentApi.isDebugMode()) {
            // In debug mode each emitted rail's title is rewritten as the value of prev, a space,
            // then the original title; all other fields are copied unchanged.
            getInMemoryRepository(endpoint, id).map { railDetails ->
                railDetails.copy(title = "$prev ${railDetails.title}")
            }
        } else getInMemoryRepository(endpoint, id)
}
