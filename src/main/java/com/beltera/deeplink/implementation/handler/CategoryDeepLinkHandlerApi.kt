/*
 * Contract for loading the data for a cached category link into the cache.
 */
package com.beltera.deeplink.implementation.handler

import io.reactivex.rxjava3.core.Completable

interface CategoryDeepLinkHandlerApi {
    fun cacheDeepLink(): Completable
}
