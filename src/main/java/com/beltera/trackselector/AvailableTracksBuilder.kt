/*
 * Combines track lists with feature availability to decide which track selector sections are
 * visible; the lists pass through unchanged and only the three flags are computed.
 */
package com.beltera.trackselector

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability

class AvailableTracksBuilder(private val featureAvailabilityApi: FeatureAvailabilityApi) {

    fun buildAvailableTracks(closedCaptionTracks: List<ClosedCaptionTrack>, audioTracks: List<AudioTrack>): AvailableTracks {
        val showCaptionTracks = isClosedCaptionAvailable() && closedCaptionTracks.isNotEmpty()
        // audio selection is only offered when there is more than one audio track
        val showAudioTracks = isMultiTrackAudioAvailable() && audioTracks.size > 1
        // The selector shows if either section does; for example, audio available with two tracks
        // but no captions gives false, true, true.
        val showTrackSelector = showCaptionTracks || showAudioTracks

        return AvailableTracks(closedCaptionTracks, audioTracks, showCaptionTracks, showAudioTracks, showTrackSelector)
    }

    fun isClosedCaptionAvailable(): Boolean = featureAvailabilityApi.closedCaptionsAvailability is Availability.Available

    fun isMultiTrackAudioAvailable(): Boolean = featureAvailabilityApi.multiTrackAudioAvailability is Availability.Available
}
