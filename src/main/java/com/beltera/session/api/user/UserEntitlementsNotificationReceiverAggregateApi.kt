package com.beltera.session.api.user

import io.reactivex.rxjava3.core.Completable

/**
 * Offers a single observation entry point across more than one notification receiver.
 */
interface UserEntitlementsNotificationReceiverAggregateApi {
    /**
     * Informs the UEM notification receiver aggregate to perform its job:
     *
     * * Detect user entitlement changes
     * * Trigger a token renewal if entitlement changes was detected
     */
    fun startObservingNotifications(): Completable
}
