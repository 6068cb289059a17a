/*
 * Contract for checking purchased entitlement or set ids synchronously or as a Single status; only
 * the first method defaults forPpv to true.
 */
package com.beltera.ppv

import io.reactivex.rxjava3.core.Single

interface AddonEntitlementApi {
    fun areEntitlementsPurchased(entitlementIds: List<String>, forPpv: Boolean = true): Boolean
    fun areEntitlementSetsPurchased(entitlementSetIds: List<String>, forPpv: Boolean): Boolean
    fun verifyEntitlementStatus(entitlementIds: List<String>): Single<AddonEntitlementStatus>
}
