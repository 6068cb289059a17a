/*
 * Declares the contract for fetching a range EPG: one call that takes an endpoint plus query
 * values and emits a single Result wrapping a RangeEpgResponse.
 */
package com.beltera.schedule.implementation.epg.range.api

import com.beltera.core.Result
import com.beltera.schedule.implementation.epg.model.RangeEpgResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface RangeEpgBackendApi {

    /**
     * The filters, entitlementSetIds and userType arguments are nullable, so callers may omit
     * them, while every other value is required for each request.
     */
    fun getRangeEpg(
        endpoint: Endpoint,
        startDate: String,
        endDate: String,
        languageCode: String,
        country: String,
        timeZoneOffset: String,
        isOpenBrowse: Boolean,
        filters: String?,
        experimentVariantId: String,
        platform: String,
        entitlementSetIds: String?,
        userType: String?
    ): Single<Result<RangeEpgResponse>>
}
