/*
 * Presenter for the player's track selector button. When a view attaches, it subscribes through
 * the scheduler to two streams, with itself as the subscriber. Available-track updates toggle the
 * button and push the caption and audio languages to Conviva. Player-origin selection results
 * recreate the Conviva session and update the view. Playback start and end reset the player
 * tracks, and detaching disposes both subscriptions.
 */
package com.beltera.player.closedcaptions

import com.beltera.core.getOrNull
import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.closedcaptions.TrackSelectorButtonContract.Presenter
import com.beltera.playback.api.closedcaptions.TrackSelectorButtonContract.View
import com.beltera.player.PlayerContract.Parent
import com.beltera.player.conviva.ConvivaProxyApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.CurrentTileProvider
import com.beltera.tile.api.model.Tile
import com.beltera.trackselector.AvailableTracks
import com.beltera.trackselector.TrackSelectionResult
import com.beltera.trackselector.TrackSelectorApi
import com.beltera.trackselector.TrackSelectorOrigin
import javax.inject.Inject

class TrackSelectorButtonPresenter @Inject constructor(
    private val trackSelectorApi: TrackSelectorApi,
    private val homePagePresenter: Parent,
    private val convivaApi: ConvivaProxyApi,
    private val scheduler: ApplicationScheduler,
    private val convivaAudioLanguageFormatter: ConvivaAudioLanguageFormatter,
    private val currentTileProvider: CurrentTileProvider,
) : Presenter() {

    override fun attachView(view: View) {
        super.attachView(view)
        scheduleAvailableTracks()
        scheduleTrackSelections()
        // The button opens the selector with the PLAYER origin, which is the only origin the
        // selection stream below reacts to.
        view.setTrackSelectorButtonAction { trackSelectorApi.openTrackSelector(TrackSelectorOrigin.PLAYER) }
    }

    override fun detachView() {
        // Disposal runs before the parent detach, so both streams registered with this presenter
        // stop before the view is detached.
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun onPlaybackPlayed(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) {
        trackSelectorApi.resetPlayerTracks()
    }

    override fun onPlaybackEnded() {
        trackSelectorApi.resetPlayerTracks()
    }

    private fun scheduleAvailableTracks() {
        scheduler.schedule(
            flowable = trackSelectorApi.observePlayerTracks(),
            onNextAction = { availableTracks ->
                view.setShowTrackSelectorButton(availableTracks.showTrackSelector)
                updateConvivaLanguage(availableTracks)
            },
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    private fun updateConvivaLanguage(availableTracks: AvailableTracks) {
        // If no caption track is selected, the literal "OFF" is sent. Availability is reported
        // separately and depends only on whether any caption track exists.
        val closedCaptionsMode = availableTracks.closedCaptionTracks.firstOrNull { it.isSelected }?.language ?: "OFF"
        convivaApi.setClosedCaptionsLanguage(closedCaptionsMode)
        convivaApi.setClosedCaptionsAvailable(availableTracks.closedCaptionTracks.isNotEmpty())
        // An audio value of "OFF" also goes through the formatter, which lowercases it to "off". A
        // selected "ENG" reaches Conviva as "en".
        val audioLanguage = availableTracks.audioTracks.find { it.isSelected }?.language ?: "OFF"
        convivaApi.setCommentatoryLanguage(audioLanguage.mapAudioLanguageCodeToConvivaStandard())
    }

    private fun String.mapAudioLanguageCodeToConvivaStandard(): String =
        convivaAudioLanguageFormatter.formatLanguageToConvivaStandard(this)

    private fun scheduleTrackSelections() {
        // Results from other origins are dropped, so they neither recreate the session nor update
        // this view.
        val trackSelector = trackSelectorApi.observeTrackSelectionResults()
            .filter { it.origin == TrackSelectorOrigin.PLAYER }
        scheduler.schedule(
            flowable = trackSelector,
            onNextAction = ::onTrackSelectionResult,
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    private fun onTrackSelectionResult(trackSelectionResult: TrackSelectionResult) {
        // The session is recreated for every player-origin result, including results that the when
        // below ignores.
        restartConvivaSession()

        when (trackSelectionResult) {
            is TrackSelectionResult.SelectedClosedCaption -> view.setClosedCaptions(trackSelectionResult.closedCaptionTrack.language)
            is TrackSelectionResult.SelectedAudio -> view.setAudioTrack(trackSelectionResult.audioTrack.language)
            else -> doNothing()
        }
    }

    private fun restartConvivaSession() {
        // When there is no current playback tile, no session is recreated.
        currentTileProvider.getCurrentPlaybackTile().getOrNull()?.let {
            convivaApi.recreateSession(
                it,
                homePagePresenter.getDispatcherOrigin(),
                false
            )
        }
    }
}
