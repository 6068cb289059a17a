/*
 * Chooses which of two injected formatter implementations callers receive, based on a
 * feature-availability flag.
 */
package com.beltera.datetime.formatter.implementation

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import javax.inject.Inject
import javax.inject.Named

class DateTimeFormatterFactory @Inject constructor(
    @Named("RESOURCE_DATE_TIME_FORMATTER")
    private val resourceDateFormatterApi: DateFormatterApi,
    @Named("LOCALE_DATE_TIME_FORMATTER")
    private val localeDateFormatterApi: DateFormatterApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : DateFormatterApi.Factory {
    /**
     * Availability is checked on every create call, so each call reflects the current flag; only
     * Available selects the locale formatter, and any other state gives the resource one.
     */
    override fun create(): DateFormatterApi = if (isLocaleDateTimeAvailable()) localeDateFormatterApi else resourceDateFormatterApi

    private fun isLocaleDateTimeAvailable() = featureAvailabilityApi.getLocaleDateFormatterAvailability() == Availability.Available
}
