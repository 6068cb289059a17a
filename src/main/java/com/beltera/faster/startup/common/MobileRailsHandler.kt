/*
 * Loads rails through one of three LoadRailsUseCase variants (online, cached, cached without
 * lives) and reports each step's outcome to a LoggerApi. All three public load methods go through
 * loadRails and differ only in the use case and logger they pass. clearInMemoryCache resets the
 * three injected feeds. areRailsAvailable asks CacheApi whether responses for the rails endpoint
 * are cached. A TV flag read once at construction removes the NFL step and the repeatable-cache
 * check.
 */
package com.beltera.faster.startup.common

import com.beltera.environment.api.EnvironmentApi
import com.beltera.faster.startup.BackgroundRefreshTask
import com.beltera.faster.startup.RailsHandlerApi
import com.beltera.faster.startup.cached.FasterStartupCachedFeed
import com.beltera.faster.startup.data.CachedRequestParameters
import com.beltera.faster.startup.logger.LoggerApi
import com.beltera.network.cache.CacheApi
import com.beltera.network.cache.ServiceType
import com.beltera.rails.api.LoadRailsUseCase
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.implementation.api.model.RailIds
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.emitErrorIfOccurred
import com.beltera.scheduler.parallelizeWithResult
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Named

class MobileRailsHandler @Inject constructor(
    @Named("online") private val onlineLoadRailsUseCase: LoadRailsUseCase,
    @Named("cached") private val cachedLoadRailsUseCase: LoadRailsUseCase,
    @Named("cachedWithoutLives") private val cachedWithoutLivesLoadRailsUseCase: LoadRailsUseCase,
    @Named("cached") private val cachedRailService: FasterStartupCachedFeed<RailDetails>,
    private val cachedRailsService: FasterStartupCachedFeed<RailIds>,
    @Named("cachedWithoutLives") private val cachedWithoutLivesRailService: FasterStartupCachedFeed<RailDetails>,
    private val nflRequestParameters: CachedRequestParameters,
    private val schedulers: ApplicationScheduler,
    private val endpointProviderApi: EndpointProviderApi,
    private val cacheApi: CacheApi,
    environmentApi: EnvironmentApi,
) : RailsHandlerApi {

    /**
     * Read once at construction, so the TV branches in areRailsAvailable and loadRails stay fixed
     * for the life of this instance.
     */
    private val isTv = environmentApi.isTv()

    override fun loadRailsIntoMemoryFromCache(cachedLogger: LoggerApi): Single<Boolean> =
        loadRails(cachedLoadRailsUseCase, cachedLogger)

    override fun loadRailsWithoutLivesIntoMemoryFromCache(cachedLogger: LoggerApi): Single<Boolean> =
        loadRails(cachedWithoutLivesLoadRailsUseCase, cachedLogger)

    override fun clearInMemoryCache() {
        cachedRailService.clearInMemoryCache()
        cachedRailsService.clearInMemoryCache()
        cachedWithoutLivesRailService.clearInMemoryCache()
    }

    override fun areRailsAvailable(): Boolean {
        val url = endpointProviderApi.get(Endpoints.RAILS).url
        var cacheAvailable = cacheApi.isCacheAvailable(ServiceType.Single(url))
        // Off TV, both the single rails request and the repeatable request keyed by
        // nflRequestParameters must be cached, so a cached single request with a missing
        // repeatable one still gives false.
        if (!isTv) {
            cacheAvailable = cacheAvailable and cacheApi.isCacheAvailable(ServiceType.Repeatable(url, nflRequestParameters.params()))
        }
        return cacheAvailable
    }

    /**
     * Same pipeline as the cache loaders, driven by the online use case and logger.
     */
    override fun saveRailsFromNetworkToCache(onlineLogger: LoggerApi): Single<Boolean> = loadRails(onlineLoadRailsUseCase, onlineLogger)

    // Home and category rails load in parallel, then NFL rails (skipped on TV) and finally the secondary nav rail.
    private fun loadRails(api: LoadRailsUseCase, logger: LoggerApi): Single<Boolean> {
        // toList waits for the source to complete before success and markTaskReady fire; an error
        // marks HOME_RAILS failed and still propagates.
        val homeRails = api.getHomeRails().toList()
            .doOnSuccess { logger.markTaskReady(BackgroundRefreshTask.HOME_RAILS) }
            .doOnError { logger.markAsFailed(BackgroundRefreshTask.HOME_RAILS) }

        val categoryRails = api.getCategoryRails().toList()
            .doOnSuccess { logger.markTaskReady(BackgroundRefreshTask.CATEGORY_RAILS) }
            .doOnError { logger.markAsFailed(BackgroundRefreshTask.CATEGORY_RAILS) }

        return homeRails.parallelizeWithResult(
            schedulers.subscribeOnScheduler(),
            categoryRails,
        ).emitErrorIfOccurred(true)
            .flatMap {
                // The Boolean produced here is ignored by the next flatMap, so on TV the chain
                // goes straight to the secondary nav rail.
                if (isTv) {
                    Single.just(false)
                } else {
                    // The NFL payload is dropped. A failure marks NFL_RAILS failed and ends the
                    // chain before the secondary nav rail is requested.
                    api.getNflRails().map { true }
                        .doOnSuccess { logger.markTaskReady(BackgroundRefreshTask.NFL_RAILS) }
                        .doOnError { logger.markAsFailed(BackgroundRefreshTask.NFL_RAILS) }
                }
            }
            .flatMap {
                // The value from this last step is replaced by true, so every successful path, TV
                // included, emits true.
                api.getSecondaryNavRail()
                    .doOnSuccess { logger.markTaskReady(BackgroundRefreshTask.SECONDARY_NAV_RAIL) }
                    .doOnError { logger.markAsFailed(BackgroundRefreshTask.SECONDARY_NAV_RAIL) }
            }.map { true }
    }
}
