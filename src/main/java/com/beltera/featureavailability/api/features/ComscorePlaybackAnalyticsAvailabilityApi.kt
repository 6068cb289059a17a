package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability

/**
 * Single read-only Availability for Comscore playback analytics.
 */
interface ComscorePlaybackAnalyticsAvailabilityApi {
    fun getComscorePlaybackAnalyticsAvailability(): Availability
}
