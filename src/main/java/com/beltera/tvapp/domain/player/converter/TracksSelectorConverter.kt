/*
 * Turns track-selector tracks into list items whose language is the mapper's readable name and
 * whose click hands the source track back to the caller. Subtitle lists also get a leading entry
 * that switches subtitles off; audio lists do not. Both lists are sorted by the readable name.
 */
package com.beltera.tvapp.domain.player.converter

import com.beltera.trackselector.AudioTrack
import com.beltera.trackselector.ClosedCaptionTrack
import com.beltera.trackselector.TrackSelectorMapper
import com.beltera.tvapp.domain.player.model.AudioItem
import com.beltera.tvapp.domain.player.model.SubtitlesItem
import javax.inject.Inject

class TracksSelectorConverter @Inject constructor(private val trackSelectorMapper: TrackSelectorMapper) {

    fun convertToSubtitlesItemList(closedCaptionTrackList: List<ClosedCaptionTrack>, onClick: (item: ClosedCaptionTrack) -> Unit): List<SubtitlesItem> {
        // Leading entry with no language that switches subtitles off; selected when no other track is
        val disabledSubtitlesTrack = ClosedCaptionTrack(closedCaptionTrackList.none { it.isSelected }, null)
        // The off entry's language is null, so its displayed name is whatever the mapper returns
        // for null.
        val disabledSubtitlesItem: SubtitlesItem = SubtitlesItem(disabledSubtitlesTrack.isSelected, trackSelectorMapper.mapLanguageToUserReadableName(disabledSubtitlesTrack.language))
            .apply { this.onClick = { onClick(disabledSubtitlesTrack) } }

        return buildList {
            // Added before the sorted tracks, so it stays first whatever its name sorts as.
            this.add(disabledSubtitlesItem)
            this.addAll(
                closedCaptionTrackList.map {
                    // Sorting below uses the mapped name, not the raw language code.
                    SubtitlesItem(it.isSelected, trackSelectorMapper.mapLanguageToUserReadableName(it.language))
                        .apply { this.onClick = { onClick(it) } }
                }.sortedBy { it.language }
            )
        }
    }

    fun convertToAudioTrackItemList(trackList: List<AudioTrack>, onClick: (item: AudioTrack) -> Unit): List<AudioItem> {
        // An empty track list gives an empty list, with no off entry.
        return trackList.map {
            AudioItem(it.isSelected, trackSelectorMapper.mapLanguageToUserReadableName(it.language))
                .apply { this.onClick = { onClick(it) } }
        }.sortedBy { it.language }
    }
}
