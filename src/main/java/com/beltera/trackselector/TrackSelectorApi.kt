/*
 * Track selection contract covering local playback and Chromecast. Track changes come in as
 * ExoPlayer Tracks or ChromecastTracks and are exposed as Flowable streams of AvailableTracks.
 * Opening the selector and reporting picks feed a separate Flowable of TrackSelectionResult.
 */
package com.beltera.trackselector

import com.beltera.chromecast.api.message.ChromecastTracks
import com.google.android.exoplayer2.Tracks

import io.reactivex.rxjava3.core.Flowable

interface TrackSelectorApi {

    /**
     * Get preferred multi track audio.
     */
    fun getPreferredMultiTrackAudio(
        defaultAudioLanguage: String,
        availableAudioLanguages: List<String>
    ): AudioTrack?

    val preferredClosedCaption: ClosedCaptionTrack?

    fun setTrackSelectionResult(trackSelectionResult: TrackSelectionResult)

    fun onPlayerTracksChange(tracks: Tracks)

    fun onChromecastTracksChange(chromecastTracks: ChromecastTracks)

    fun observePlayerTracks(): Flowable<AvailableTracks>

    fun observeChromecastTracks(): Flowable<AvailableTracks>

    fun openTrackSelector(origin: TrackSelectorOrigin)
    fun observeTrackSelectionResults(): Flowable<TrackSelectionResult>
    /**
     * Resets the current player tracks.
     */
    fun resetPlayerTracks()
}
