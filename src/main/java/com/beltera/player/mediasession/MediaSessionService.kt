/*
 * Owns one media session and a single reusable playback-state builder, both created by
 * initSession; every later state or action update changes that builder and publishes a new build.
 * initSession must run first: the session field is nullable and read with !!, so earlier calls
 * throw, while state and action updates silently return until the builder exists. Because actions
 * and state share one builder, each published state carries the latest of both.
 */
package com.beltera.player.mediasession

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.beltera.datetime.api.DateTimeApi
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class MediaSessionService @Inject constructor(
    private val mediaSessionCallbackProvider: MediaSessionCallbackApi,
    private val mediaSessionProvider: MediaSessionProvider,
    private val mediaKeyEventsHandler: MediaKeyEventsHandler,
    private val timeApi: DateTimeApi
) : MediaSessionApi {

    /**
     * Stays null until initSession runs; releaseSession does not clear it.
     */
    private var mediaSession: DaznMediaSession? = null
    private lateinit var mediaMetadataBuilder: MediaMetadataCompat.Builder
    private lateinit var playbackStateBuilder: PlaybackStateCompat.Builder

    override fun initSession() {
        mediaSessionProvider.provideMediaSession().apply {
            setCallback(mediaSessionCallbackProvider.get())
            playbackStateBuilder = mediaSessionProvider.provideDefaultMediaSessionPlaybackState()
            setPlaybackState(playbackStateBuilder.build())
            mediaSession = this@apply
        }
    }

    override fun releaseSession() {
        mediaSession!!.release()
    }

    override fun setActive() {
        mediaSession!!.setActive(true)
    }

    override fun setInactive() {
        mediaSession!!.setActive(false)
    }

    /**
     * Metadata comes from a fresh builder on every call, and the actions are then published
     * through the shared playback-state builder.
     */
    override fun setMetadata(title: String, subtitle: String, duration: Long, availableActions: Long) {
        mediaMetadataBuilder = mediaSessionProvider.provideSessionMetadata(title, subtitle, duration)
        mediaSession!!.setMetadata(mediaMetadataBuilder.build())
        setPlaybackActions(availableActions)
    }

    override fun updatePlaybackState(state: Int, playerCurrentPosition: Long) = setPlaybackState(state, playerCurrentPosition)

    override fun updatePlaybackActions(actions: Long) = setPlaybackActions(actions)

    override fun observeSessionEvents(): Flowable<MediaSessionEvent> = mediaSessionCallbackProvider.observeMediaEvents()

    private fun setPlaybackActions(actions: Long) {
        if (!::playbackStateBuilder.isInitialized) return
        playbackStateBuilder.run {
            setActions(actions)
            mediaSession!!.setPlaybackState(build())
        }
    }

    private fun setPlaybackState(@PlaybackStateCompat.State state: Int, playerCurrentPosition: Long) {
        if (!::playbackStateBuilder.isInitialized) return
        playbackStateBuilder.run {
            // The elapsedRealtime update time, together with the speed, lets session clients
            // extrapolate the position after this update.
            setState(
                state,
                playerCurrentPosition,
                getPlaybackSpeed(state),
                timeApi.elapsedRealtime()
            )
            mediaSession!!.setPlaybackState(build())
        }
    }

    /**
     * STATE_REWINDING gives -1 and STATE_PAUSED gives 0; every other state, including buffering,
     * stopped and fast-forwarding, gives 1.
     */
    private fun getPlaybackSpeed(state: Int): Float {
        return when (state) {
            PlaybackStateCompat.STATE_REWINDING -> -1f
            PlaybackStateCompat.STATE_PAUSED -> 0f
            else -> 1f
        }
    }
}
