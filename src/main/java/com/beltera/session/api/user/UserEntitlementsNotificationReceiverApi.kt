package com.beltera.session.api.user

import io.reactivex.rxjava3.core.Completable

/**
 * The [UserEntitlementsNotificationReceiverApi] makes it possible to receive incoming messages relevant
 * to user entitlements. It also coordinates the act of triggering a token renewal.
 */
interface UserEntitlementsNotificationReceiverApi {

    /**
     * Informs the Pubby based UEM notification receiver to perform its job:
     *
     * * Detect user entitlement changes
     * * Trigger a token renewal if entitlement changes was detected
     */
    fun startObservingNotifications(): Completable
}
