/*
 * Singleton form of BaseCachedRailServiceFeed with no overrides. Its rails therefore keep every
 * tile, unlike CachedRailWithoutLivesServiceFeed.
 */
package com.beltera.rails.implementation.cached.feed

import com.beltera.environment.api.EnvironmentApi
import com.beltera.network.cache.CacheApi
import com.beltera.network.cache.GetCacheUseCase

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CachedRailServiceFeed @Inject constructor(
    getCacheUseCase: GetCacheUseCase,
    cacheApi: CacheApi,
    environmentApi: EnvironmentApi
) : BaseCachedRailServiceFeed(getCacheUseCase, cacheApi, environmentApi)
