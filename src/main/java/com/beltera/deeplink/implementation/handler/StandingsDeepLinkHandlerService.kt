/*
 * Preloads the content item for a cached StandingsDeepLink. Its id is fetched through
 * ContentItemApi, and the outcome is stored in the cache's categoryTile entry; failures are also
 * logged. Any other cached link, or none, completes at once.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.analytics.api.SilentLogger
import com.beltera.contentitem.api.ContentItemApi
import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.DeepLinkCacheEntry
import com.beltera.deeplink.implementation.model.StandingsDeepLink
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class StandingsDeepLinkHandlerService @Inject constructor(
    private val deepLinkCache: DeepLinkCache,
    private val contentItemApi: ContentItemApi,
    private val scheduler: ApplicationScheduler,
    private val errorHandlerApi: ErrorHandlerApi,
    private val silentLogger: SilentLogger
) : StandingsDeepLinkHandlerApi {
    /**
     * The cached link is read when this is called, not at subscription, and the link itself stays
     * in the cache.
     */
    override fun cacheDeepLink() = when (val deepLink = deepLinkCache.deepLink) {
        is StandingsDeepLink -> {
            contentItemApi.getContentItem(deepLink.id)
                .doOnSuccess {
                    deepLinkCache.categoryTile = DeepLinkCacheEntry.Loaded(it)
                }
                .doOnError {
                    silentLogger.logError(it)
                    // doOnError does not swallow the error, so subscribers still receive it after
                    // it is recorded.
                    deepLinkCache.categoryTile = DeepLinkCacheEntry.Error(it)
                }
                .ignoreElement()
        }
        else -> {
            Completable.complete()
        }
    }
}
