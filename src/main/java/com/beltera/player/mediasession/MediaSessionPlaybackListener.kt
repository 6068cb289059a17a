/*
 * Mirrors player lifecycle callbacks onto a media session, and sends the session's transport
 * commands back to the playback presenter. Each callback becomes a playback state through
 * updateSessionState, with the current position where the presenter has one. Initialization pushes
 * the title, subtitle, duration and allowed actions. Starting playback activates the session and
 * subscribes to session events on the scheduler, with this listener as the subscriber. Stop,
 * detach and end deactivate the session and release that subscription.
 */
package com.beltera.player.mediasession

import android.support.v4.media.session.PlaybackStateCompat
import com.beltera.extensions.doNothing
import com.beltera.playback.api.PlaybackControlsState
import com.beltera.playback.api.PlaybackListener
import com.beltera.playback.api.PlayerViewMode
import com.beltera.playback.api.home.view.ClosePlaybackOrigin
import com.beltera.player.mediasession.MediaSessionEvent.FAST_FORWARD
import com.beltera.player.mediasession.MediaSessionEvent.PAUSE
import com.beltera.player.mediasession.MediaSessionEvent.PLAY
import com.beltera.player.mediasession.MediaSessionEvent.REWIND
import com.beltera.player.mediasession.MediaSessionEvent.STOP
import com.beltera.player.presenter.PlaybackContract
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.tile.api.model.Tile
import javax.inject.Inject

class MediaSessionPlaybackListener @Inject constructor(
    private val mediaSessionApi: MediaSessionApi,
    private val playbackPresenter: PlaybackContract.Presenter,
    private val mediaSessionContentConverter: MediaSessionContentConverter,
    private val scheduler: ApplicationScheduler,
    private val controlsStateConverter: PlayerControlsStateConverter
) : PlaybackListener {

    /**
     * Only a start with playWhenReady set activates the session and subscribes to events; a ready
     * but paused player just reports PAUSED at its position. Observers registered for this
     * listener are released before subscribing again, so each ready callback starts from a fresh
     * subscription.
     */
    override fun onPlaybackReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            mediaSessionApi.setActive()
            updateSessionState(PlaybackStateCompat.STATE_PLAYING, playbackPresenter.playerCurrentPosition)
            releaseObservers()
            observeForSessionEvents()
        } else {
            updateSessionState(PlaybackStateCompat.STATE_PAUSED, playbackPresenter.playerCurrentPosition)
        }
    }

    /**
     * Reports STOPPED with an unknown position and then goes inactive; deactivateSession uses the
     * opposite order and reports NONE instead.
     */
    override fun onPlaybackStopped() {
        updateSessionState(PlaybackStateCompat.STATE_STOPPED)
        mediaSessionApi.setInactive()
        releaseObservers()
    }

    /**
     * Duration falls back to 0 when the presenter has none yet; allowed actions come from the
     * presenter's current controls state, not from the tile.
     */
    override fun onPlaybackInitialized(tile: Tile, resumingPlayback: Boolean, playerViewMode: PlayerViewMode) {
        val mediaSessionContent = mediaSessionContentConverter.convertTileToMediaSessionContent(tile)
        with(mediaSessionContent) {
            mediaSessionApi.setMetadata(title, subtitle, playbackPresenter.playbackDuration ?: 0L, controlsStateConverter.convertToSessionAvailableActions(playbackPresenter.playerControlsState))
        }
    }

    override fun onPlaybackControlsChanged(playbackControlsState: PlaybackControlsState) {
        mediaSessionApi.updatePlaybackActions(controlsStateConverter.convertToSessionAvailableActions(playbackControlsState))
    }

    override fun onPlaybackDetached() = deactivateSession()

    override fun onPlaybackEnded() = deactivateSession()

    /**
     * Unlike onPlaybackReady(false), this reports PAUSED with an unknown position rather than the
     * current one.
     */
    override fun onPlaybackPaused() = updateSessionState(PlaybackStateCompat.STATE_PAUSED)

    override fun onFastForward() = updateSessionState(PlaybackStateCompat.STATE_FAST_FORWARDING, playbackPresenter.playerCurrentPosition)

    override fun onRewind() = updateSessionState(PlaybackStateCompat.STATE_REWINDING, playbackPresenter.playerCurrentPosition)

    override fun onPlaybackBuffering() = updateSessionState(PlaybackStateCompat.STATE_BUFFERING, playbackPresenter.playerCurrentPosition)

    private fun releaseObservers() = scheduler.disposeFor(this)

    private fun observeForSessionEvents() {
        scheduler.schedule(
            flowable = mediaSessionApi.observeSessionEvents(),
            onNextAction = ::handleSessionEvent,
            onErrorAction = { doNothing() },
            subscriber = this
        )
    }

    /**
     * STOP closes playback with MEDIA_SESSION as its origin, while PLAY and PAUSE only toggle
     * playWhenReady on the presenter.
     */
    private fun handleSessionEvent(event: MediaSessionEvent) {
        when (event) {
            PLAY -> playbackPresenter.setPlayWhenReady(true)
            PAUSE -> playbackPresenter.setPlayWhenReady(false)
            STOP -> playbackPresenter.closePlayback(ClosePlaybackOrigin.MEDIA_SESSION)
            FAST_FORWARD -> playbackPresenter.fastForward()
            REWIND -> playbackPresenter.rewind()
        }
    }

    private fun deactivateSession() {
        mediaSessionApi.setInactive()
        updateSessionState(PlaybackStateCompat.STATE_NONE)
        releaseObservers()
    }

    /**
     * Position defaults to PLAYBACK_POSITION_UNKNOWN for the stop, pause and deactivate paths,
     * which pass none.
     */
    private fun updateSessionState(@PlaybackStateCompat.State state: Int, position: Long = PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN) = mediaSessionApi.updatePlaybackState(state, position)
}
