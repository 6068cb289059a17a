/*
 * Chooses the track selector's heading and section texts from the stored translations, depending
 * on which sections are shown.
 */
package com.beltera.tvapp.domain.player.usecase

import com.beltera.tvapp.data.playback.repository.TracksSelectorTranslationsRepository
import com.beltera.tvapp.domain.player.model.TracksSelectorTranslations
import javax.inject.Inject

class TracksSelectorTranslationsUseCase @Inject constructor(
    private val tracksSelectorTranslationsRepository: TracksSelectorTranslationsRepository
) {
    operator fun invoke(shouldProvideAudioTrackTranslations: Boolean, shouldProvideSubtitlesTranslations: Boolean): TracksSelectorTranslations {
        val tracks = tracksSelectorTranslationsRepository.getTracksSelectorTranslations()
        // With both sections shown the heading is subtitlesMTALabel, and with audio only it is
        // audioLabel. Subtitles only, and also neither, fall to subtitlesLabel.
        val label = when {
            shouldProvideAudioTrackTranslations && shouldProvideSubtitlesTranslations -> tracks.subtitlesMTALabel
            shouldProvideAudioTrackTranslations -> tracks.audioLabel
            else -> tracks.subtitlesLabel
        }
        // A section's text is empty when its flag is off. For example, audio true and subtitles
        // false give audioLabel as both the label and the audio text, and an empty subtitles text.
        return TracksSelectorTranslations(
            label = label,
            audioTranslation = if (shouldProvideAudioTrackTranslations) tracks.audioLabel else "",
            subtitlesTranslation = if (shouldProvideSubtitlesTranslations) tracks.subtitlesLabel else ""
        )
    }
}
