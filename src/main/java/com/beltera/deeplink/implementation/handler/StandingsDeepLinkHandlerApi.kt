/*
 * Declares one Completable operation for caching data tied to a standings link.
 */
package com.beltera.deeplink.implementation.handler

import io.reactivex.rxjava3.core.Completable

internal interface StandingsDeepLinkHandlerApi {
    fun cacheDeepLink(): Completable
}
