/*
 * Reports multi-track audio availability as a fixed answer: a new NotAvailable instance on every
 * call, with nothing consulted.
 */
package com.beltera.tvapp.data.source.featureavailability.playback

import com.beltera.tvapp.data.source.model.featureavailability.Availability
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlaybackAvailabilityDataSource @Inject constructor() {

    fun getMultiTrackAudioAvailability(): Availability {
        return Availability.NotAvailable()
    }
}
