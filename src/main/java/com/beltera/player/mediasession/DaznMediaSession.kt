/*
 * Declares the media session operations the player uses, which MediaSessionAdapter forwards
 * one-to-one onto a wrapped MediaSessionCompat.
 */
package com.beltera.player.mediasession

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

interface DaznMediaSession {

    fun release()

    fun setMetadata(metadata: MediaMetadataCompat)

    fun setActive(active: Boolean)

    fun setPlaybackState(state: PlaybackStateCompat)

    fun setCallback(callback: MediaSessionCompat.Callback)
}
