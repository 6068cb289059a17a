package com.beltera.session.api.user

import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Flowable

/**
 * The [UserEntitlementsNotifierApi] makes it possible to be notified of user related entitlements changes
 * via the Pubby channel and performing the necessary communication to manage them.
 */
interface UserEntitlementsNotifierApi {

    /**
     * Subscribe to the Pubby channel and listen to user entitlement changes.
     */
    fun subscribeToEntitlementsChanges(loginData: LoginData)

    /**
     * Unsubscribe from the Pubby channel and stop listening to user entitlement changes.
     */
    fun unsubscribe()

    /**
     * Returns a stream of messages received from the Pubby socket once the entitlements changes.
     */
    fun observeEntitlementChangesNotification(): Flowable<Unit>

}
