/*
 * Gives the current UserEntitlements synchronously and a Flowable that emits entitlement changes
 * over time.
 */
package com.beltera.session.api.token

import com.beltera.session.api.token.model.UserEntitlements

import io.reactivex.rxjava3.core.Flowable

interface TokenEntitlementsApi {

    fun getCurrentEntitlements(): UserEntitlements

    fun observeEntitlementChanges(): Flowable<UserEntitlements>
}
