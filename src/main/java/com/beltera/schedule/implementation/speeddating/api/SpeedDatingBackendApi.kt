/*
 * Declares the contract for fetching the speed-dating dates view for a date range, locale, region,
 * optional time-zone offset and filters, returned as a single asynchronous result.
 */
package com.beltera.schedule.implementation.speeddating.api

import com.beltera.schedule.implementation.speeddating.model.SpeedDatingDatesView
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import java.time.LocalDate

interface SpeedDatingBackendApi {
    fun getDatesView(
        endpoint: Endpoint,
        startDate: LocalDate,
        endDate: LocalDate,
        languageCode: String,
        country: String,
        timeZoneOffset: Int?,
        filters: String?,
        variantId: String,
        openBrowse: Boolean,
    ): Single<SpeedDatingDatesView>
}
