/*
 * Declares the backend contract for fetching EPG data for one date, endpoint and viewer context,
 * returned as a single asynchronous Result wrapping the parsed EPGResponse.
 */
package com.beltera.schedule.implementation.epg.api

import com.beltera.core.Result
import com.beltera.schedule.implementation.epg.model.EPGResponse
import com.beltera.startup.api.endpoint.Endpoint

import io.reactivex.rxjava3.core.Single

interface EPGBackendApi {

    fun getEpg(
        endpoint: Endpoint,
        date: String,
        languageCode: String,
        country: String,
        timeZoneOffset: String,
        isOpenBrowse: Boolean,
        filters: String?,
        experimentVariantId: String,
        platform: String,
        entitlementSetIds: String?,
        userType: String?,
    ): Single<Result<EPGResponse>>
}
