/*
 * Turns track-selector tracks into the UI's subtitle and audio item lists, delegating entirely to
 * TracksSelectorConverter.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.trackselector.AudioTrack
import com.beltera.trackselector.ClosedCaptionTrack
import com.beltera.tvapp.domain.player.converter.TracksSelectorConverter
import com.beltera.tvapp.domain.player.model.AudioItem
import com.beltera.tvapp.domain.player.model.SubtitlesItem
import javax.inject.Inject

class TracksSelectorMapperUseCase @Inject constructor(
    private val tracksSelectorConverter: TracksSelectorConverter
) {
    /**
     * Closed-caption tracks become subtitle items. onClick is passed to the converter unchanged.
     */
    fun convertClosedCaptionsToSubtitlesItems(closedCaptionTracks: List<ClosedCaptionTrack>, onClick: (ClosedCaptionTrack) -> Unit): List<SubtitlesItem> =
        tracksSelectorConverter.convertToSubtitlesItemList(closedCaptionTracks, onClick)

    /**
     * Same for audio tracks, producing AudioItem entries with the given onClick.
     */
    fun convertAudioTracksToAudioItems(audioTracks: List<AudioTrack>, onClick: (AudioTrack) -> Unit): List<AudioItem> =
        tracksSelectorConverter.convertToAudioTrackItemList(audioTracks, onClick)
}
