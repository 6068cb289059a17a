/*
 * Builds the throwaway player and DASH source used to fetch the ads manifest. Each call creates a
 * new ExoPlayer from the application context, or a new DASH source whose HTTP requests send the
 * injected user agent.
 */
package com.beltera.player.configurator.adsoriginmanifest

import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class AdsOriginManifestPlayerDependenciesFactory @Inject constructor(
    private val userAgent: String,
    @ApplicationContext private val context: Context
) {
    fun createPlayer(): ExoPlayer {
        return ExoPlayer.Builder(context).build()
    }

    fun createDashMediaSource(mediaItem: MediaItem): DashMediaSource {
        val dataSourceFactory = createDataSourceFactory()
        return DashMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /**
     * A fresh factory is created for each media source, so no factory is shared between calls.
     */
    private fun createDataSourceFactory(): DefaultHttpDataSource.Factory {
        return DefaultHttpDataSource.Factory().setUserAgent(userAgent)
    }
}
