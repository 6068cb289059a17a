/*
 * Builds the ExoPlayer objects the license cache service needs: an OfflineLicenseHelper over a DRM
 * session manager from DrmInterface, a DASH media source fetched over HTTP, and a plain player.
 * Each call returns a new instance, and createDashMediaSource builds on createDataSourceFactory.
 */
package com.beltera.player.drmlicensecache.service

import android.content.Context
import android.os.Handler
import com.beltera.drm.api.DefaultHttpDataSourceLogger
import com.beltera.drm.api.DrmInterface
import com.beltera.drm.api.DrmSpecification

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DrmLicenseCachePlayerDependenciesFactory @Inject constructor(
    private val drmInterface: DrmInterface,
    private val handler: Handler,
    private val userAgent: String,
    private val defaultHttpDataSourceLogger: DefaultHttpDataSourceLogger,
    @ApplicationContext
    private val context: Context
) {

    /**
     * Returns null when drmInterface yields no session manager, which getKeySetId treats as having
     * no license.
     */
    fun createOfflineLicenseHelper(licenseUrl: String, useLowerProvisioningLevelForWidevine: Boolean): OfflineLicenseHelper? =
        drmInterface.createDrmSessionManager(
            handler,
            DrmSpecification(licenseUrl, useLowerProvisioningLevelForWidevine, null),
            null
        )?.let {
            // The new EventDispatcher has no listeners registered, so session events are not
            // observed.
            OfflineLicenseHelper(it, DrmSessionEventListener.EventDispatcher())
        }

    fun createDashMediaSource(mediaItem: MediaItem): DashMediaSource =
        DashMediaSource.Factory(createDataSourceFactory()).createMediaSource(mediaItem)

    fun createPlayer(): ExoPlayer = ExoPlayer.Builder(context).build()

    /**
     * Only the injected user agent is set, and it applies to every request the DASH source makes.
     */
    fun createDataSourceFactory(): DataSource.Factory {
        return DefaultHttpDataSource.Factory().setUserAgent(
                userAgent
            )
    }
}
