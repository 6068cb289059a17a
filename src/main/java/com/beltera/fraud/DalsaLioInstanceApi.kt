package com.beltera.fraud

import com.dalsalio.TrustDefender.Profile

/**
 * Wraps the TrustDefender calls so DalsaLioService can depend on an interface.
 */
interface DalsaLioInstanceApi {
    fun initialize(orgId: String, domain: String)
    fun doPackageScan()
    fun doProfileRequest(action: (Profile.Result) -> Unit)
}
