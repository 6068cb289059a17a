/*
 * Creates the app's MediaSessionCompat, wrapped in MediaSessionAdapter, and supplies starting
 * builders for its playback state and metadata. The constructor receives the media-button
 * component from MediaButtonIntentProvider, and the session's media-button PendingIntent is then
 * cleared. Both builders are returned unbuilt, so callers can add more fields before calling
 * build().
 */
package com.beltera.player.mediasession

import android.app.Application
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import javax.inject.Inject

class MediaSessionCompatProvider @Inject constructor(
    private val context: Application,
    private val mediaButtonIntentProvider: MediaButtonIntentProvider
) : MediaSessionProvider {

    override fun provideMediaSession(): MediaSessionAdapter {
        val mediaSession = MediaSessionCompat(
            context,
            SESSION_TAG,
            mediaButtonIntentProvider.provideMediaButtonComponent(),
            null
        )
        mediaSession.setMediaButtonReceiver(null)
        return MediaSessionAdapter(mediaSession)
    }

    /**
     * Starts in STATE_NONE with an unknown position and speed 0, and advertises only play and
     * play/pause; the two action flags are OR-ed into a single Long bitmask.
     */
    override fun provideDefaultMediaSessionPlaybackState(): PlaybackStateCompat.Builder =
        PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
            .setState(PlaybackStateCompat.STATE_NONE, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0f)

    override fun provideSessionMetadata(
        title: String,
        subtitle: String,
        duration: Long
    ): MediaMetadataCompat.Builder =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)

    companion object {
        // Tag passed to MediaSessionCompat, which the platform uses for debugging.
        private const val SESSION_TAG = "dazn_media_session"
    }
}
