/*
 * Starts every injected entitlements notification receiver at once and merges them into one
 * Completable.
 */
package com.beltera.session.implementation.user

import com.beltera.session.api.user.UserEntitlementsNotificationReceiverAggregateApi
import com.beltera.session.api.user.UserEntitlementsNotificationReceiverApi

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class UserEntitlementsNotificationReceiverAggregateService @Inject constructor(
    private val notificationReceivers: Set<@JvmSuppressWildcards UserEntitlementsNotificationReceiverApi>
) : UserEntitlementsNotificationReceiverAggregateApi {

    override fun startObservingNotifications(): Completable {
        val observing = notificationReceivers.map { it.startObservingNotifications() }
        // merge completes when all receivers complete, and immediately for an empty set. The first
        // error disposes the rest, and onErrorComplete turns that error into plain completion.
        return Completable.merge(observing).onErrorComplete()
    }
}
