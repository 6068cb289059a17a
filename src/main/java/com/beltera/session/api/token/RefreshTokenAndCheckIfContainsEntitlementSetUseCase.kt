/*
 * Refreshes the token and emits whether it contains the given entitlement set id.
 */
package com.beltera.session.api.token

import io.reactivex.rxjava3.core.Single

interface RefreshTokenAndCheckIfContainsEntitlementSetUseCase {
    fun execute(entitlementSetId: String): Single<Boolean>
}
