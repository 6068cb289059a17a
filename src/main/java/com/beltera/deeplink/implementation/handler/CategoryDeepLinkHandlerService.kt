/*
 * When the cached link is a CategoryDeepLink, fetches its content item and stores the outcome in
 * the cache's category entry; otherwise it completes at once. The link itself stays in the cache.
 */
package com.beltera.deeplink.implementation.handler

import com.beltera.analytics.api.SilentLogger
import com.beltera.contentitem.api.ContentItemApi
import com.beltera.deeplink.implementation.DeepLinkCache
import com.beltera.deeplink.implementation.DeepLinkCacheEntry
import com.beltera.deeplink.implementation.model.CategoryDeepLink
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.scheduler.ApplicationScheduler
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

internal class CategoryDeepLinkHandlerService @Inject constructor(
        private val contentItemApi: ContentItemApi,
        private val deepLinkCache: DeepLinkCache,
        private val scheduler: ApplicationScheduler,
        private val errorHandlerApi: ErrorHandlerApi,
        private val silentLogger: SilentLogger
): CategoryDeepLinkHandlerApi {

    override fun cacheDeepLink(): Completable {
        // The cast happens when cacheDeepLink is called, but the fetch starts only on
        // subscription.
        return (deepLinkCache.deepLink as? CategoryDeepLink)?.let {
            contentItemApi.getContentItem(it.id)
                .doOnSuccess { tile ->
                    deepLinkCache.categoryTile = DeepLinkCacheEntry.Loaded(tile)
                }
                .doOnError { error ->
                    silentLogger.logError(error)
                    // The error is still passed on, so the returned Completable fails after the
                    // entry is set.
                    deepLinkCache.categoryTile = DeepLinkCacheEntry.Error(error)
                }.ignoreElement()
        } ?: Completable.complete()
    }
}
