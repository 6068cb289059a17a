package com.beltera.player.mediasession

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Factory for media session objects; each call returns a fresh instance, so callers own what they
 * get.
 */
interface MediaSessionProvider {

    /**
     * Provide new instance of PlaybackStateCompat.Builder with default configuration
     */
    fun provideDefaultMediaSessionPlaybackState(): PlaybackStateCompat.Builder

    /**
     * Provide new instance of DaznMediaSession with default configuration.
     */
    fun provideMediaSession(): DaznMediaSession

    /**
     * Provide new instance of MediaMetadataCompat.Builder with default configuration
     */
    fun provideSessionMetadata(title: String, subtitle: String, duration: Long): MediaMetadataCompat.Builder

}
