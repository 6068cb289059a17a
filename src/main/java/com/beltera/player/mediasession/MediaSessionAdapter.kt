/*
 * Wraps a MediaSessionCompat behind DaznMediaSession, passing each call straight to the wrapped
 * session and keeping no state of its own. MediaSessionCompatProvider builds one around each newly
 * created session.
 */
package com.beltera.player.mediasession

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

class MediaSessionAdapter(private val mediaSession: MediaSessionCompat) : DaznMediaSession {

    override fun release() = mediaSession.release()

    override fun setActive(active: Boolean) {
        // Uses the Kotlin property setter, which calls MediaSessionCompat.setActive.
        mediaSession.isActive = active
    }

    override fun setMetadata(metadata: MediaMetadataCompat) {
        mediaSession.setMetadata(metadata)
    }

    override fun setPlaybackState(state: PlaybackStateCompat) {
        mediaSession.setPlaybackState(state)
    }

    override fun setCallback(callback: MediaSessionCompat.Callback) {
        mediaSession.setCallback(callback)
    }
}
