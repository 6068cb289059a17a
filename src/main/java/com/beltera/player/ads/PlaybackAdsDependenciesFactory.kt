/*
 * Builds DASH media sources for ad playback and lends out a main-thread Handler. createMediaSource
 * makes two data source factories that differ only in request type, one for segments and one for
 * the manifest. Each factory is a chain of DefaultDataSource, ResolvingDataSource and
 * HeuristicHttpDataSource, and every layer reports to the same TransferListener. The chunk source
 * and manifest loader are combined into a DashMediaSource with the given DRM manager and an
 * optional live configuration. The result goes to a callback rather than being returned.
 */
package com.beltera.player.ads

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.beltera.analytics.api.SilentLogger
import com.beltera.android.exoplayer2.heuristic.HeuristicHttpDataSource
import com.beltera.android.exoplayer2.heuristic.HttpRequestType
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.player.configurator.presentationdelay.PresentationDelayProviderApi
import com.beltera.player.utils.maybeSetLiveConfiguration
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import javax.inject.Inject

class PlaybackAdsDependenciesFactory @Inject constructor(
    private val userAgent: String,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val presentationDelayProviderApi: PresentationDelayProviderApi
) {

    /**
     * Created once per factory instance on the main looper, so every createHandler call returns
     * this same Handler and its posted work runs on the main thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    fun createMediaSource(
        silentLogger: SilentLogger,
        context: Context,
        streamUrl: String,
        transferListener: TransferListener,
        drmSessionManager: DrmSessionManager,
        resolver: ResolvingDataSource.Resolver,
        mediaSourceCallback: (mediaSource: MediaSource) -> Unit
    ) {
        // Tagging requests with HttpRequestType.SEGMENT lets the heuristic source treat media
        // chunk requests apart from manifest requests.
        val segmentDataSourceFactory = buildDataSource(
            silentLogger,
            context,
            transferListener,
            HttpRequestType.SEGMENT,
            resolver
        )
        val manifestDataSourceFactory = buildDataSource(
            silentLogger,
            context,
            transferListener,
            HttpRequestType.MANIFEST,
            resolver
        )
        // The chunk source loads media segments only, and the manifest data source below fetches
        // the MPD.
        val factory = DefaultDashChunkSource.Factory(segmentDataSourceFactory)

        // The live-configuration flag is true only when low-latency DASH equals NotAvailable and
        // presentation-delay logic is enabled. For example, NotAvailable plus enabled gives true,
        // while any other low-latency availability gives false whatever the delay setting.
        val mediaSource = DashMediaSource.Factory(factory, manifestDataSourceFactory)
            .setDrmSessionManagerProvider { drmSessionManager }
            .createMediaSource(MediaItem.Builder()
                    .setUri(Uri.parse(streamUrl)).maybeSetLiveConfiguration(
                presentationDelayProviderApi.getPresentationDelay(),
                featureAvailabilityApi.lowLatencyDashAvailability == Availability.NotAvailable()
                        && featureAvailabilityApi.presentationDelaySpecifiedAvailability.isLogicEnabled()
            ).build())

        // The callback runs synchronously, before createMediaSource returns.
        mediaSourceCallback(mediaSource)
    }

    fun createHandler(): Handler = handler

    /**
     * The resolver can rewrite each request before the heuristic HTTP source opens it.
     * DefaultDataSource adds handling for non-HTTP URI schemes on top.
     */
    private fun buildDataSource(
        silentLogger: SilentLogger,
        context: Context,
        transferListener: TransferListener,
        type: HttpRequestType,
        resolver: ResolvingDataSource.Resolver
    ): DefaultDataSource.Factory {
        return DefaultDataSource.Factory(
            context,
            ResolvingDataSource.Factory(
                HeuristicHttpDataSource.Factory(
                    silentLogger,
                    type,
                    userAgent,
                    transferListener
                ),
                resolver
            )
        ).setTransferListener(transferListener)
    }
}
