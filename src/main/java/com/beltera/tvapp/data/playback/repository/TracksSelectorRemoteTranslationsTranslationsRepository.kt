/*
 * Builds the track selector's labels by reading three keys from the injected translated-strings
 * API and packing them, in a fixed order, into a TracksDto; it is the remote-backed
 * TracksSelectorTranslationsRepository.
 */
package com.beltera.tvapp.data.playback.repository

import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys

import javax.inject.Inject

class TracksSelectorRemoteTranslationsTranslationsRepository @Inject constructor(
    private val translatedStringResourceService: TranslatedStringsResourceApi
) : TracksSelectorTranslationsRepository {

    /**
     * Each call queries the API again, and the arguments are positional, so their order must match
     * the TracksDto constructor's parameters.
     */
    override fun getTracksSelectorTranslations(): TracksDto =
        TracksDto(
            translatedStringResourceService.getString(TranslatedStringsKeys.player_Subtitles),
            translatedStringResourceService.getString(TranslatedStringsKeys.player_Subtitles_Commentary),
            translatedStringResourceService.getString(TranslatedStringsKeys.player_Commentary)
        )
}
