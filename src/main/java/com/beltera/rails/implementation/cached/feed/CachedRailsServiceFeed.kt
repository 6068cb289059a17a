/*
 * Serves rail ID lists as a RailsBackendApi on top of the inherited FasterStartupCachedFeed, which
 * is typed to RailIds and built on the injected CacheApi. Main and category rail requests go to
 * the inherited getInMemoryRepository. Freemium requests bypass it and go straight to
 * RailsServiceFeed, and getContent loads through GetCacheUseCase.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.faster.startup.cached.FasterStartupCachedFeed
import com.beltera.network.cache.CacheApi
import com.beltera.network.cache.GetCacheUseCase
import com.beltera.rails.implementation.api.model.RailIds
import com.beltera.rails.implementation.api.rails.RailsBackendApi
import com.beltera.rails.implementation.api.rails.RailsServiceFeed
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * It's a cached layer for rails
 */
@Singleton
class CachedRailsServiceFeed @Inject internal constructor(
    private val getCacheUseCase: GetCacheUseCase,
    private val railsServiceFeed: RailsServiceFeed,
    cacheApi: CacheApi
) : FasterStartupCachedFeed<RailIds>(cacheApi), RailsBackendApi {

    /**
     * Only endpoint reaches the lookup, with a null second argument; country, isOpenBrowse,
     * featureFlags and userEntitlements are not passed on.
     */
    override fun getRails(endpoint: Endpoint, country: String, isOpenBrowse: Boolean, featureFlags: String?, userEntitlements: String?): Single<RailIds> {
        return getInMemoryRepository(endpoint, null)
    }

    override fun getFreemiumRails(endpoint: Endpoint, country: String, featureFlags: String?, userEntitlements: String?): Single<RailIds> {
        return railsServiceFeed.getFreemiumRails(endpoint, country, featureFlags, userEntitlements)
    }

    /**
     * Only endpoint and params reach the lookup; groupId, country and the other arguments are not
     * passed on.
     */
    override fun getCategoryRails(endpoint: Endpoint, groupId: String, params: String, country: String, isOpenBrowse: Boolean, featureFlags: String?, userEntitlements: String?): Single<RailIds> {
        return getInMemoryRepository(endpoint, params)
    }

    override fun getContent(endpoint: Endpoint, id: String?): Single<RailIds> {
        return getCacheUseCase(endpoint, id)
    }
}
