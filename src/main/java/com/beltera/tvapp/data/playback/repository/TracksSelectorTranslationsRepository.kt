/*
 * Contract for getting the track selector's translated labels as one TracksDto.
 */
package com.beltera.tvapp.data.playback.repository

interface TracksSelectorTranslationsRepository {
    fun getTracksSelectorTranslations(): TracksDto
}
