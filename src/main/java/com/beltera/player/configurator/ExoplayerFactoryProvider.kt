/*
 * Builds an ExoPlayer from a renderers factory, track selector, load control, bandwidth meter and
 * analytics collector, all supplied by the caller. The class holds no state, so each call to
 * newSimpleInstance returns a new player wired to the components passed in.
 */
package com.beltera.player.configurator

import android.content.Context
import com.beltera.analytics.conviva.api.CustomAnalyticsCollector
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import javax.inject.Inject

class ExoplayerFactoryProvider @Inject constructor() {

    /**
     * The custom collector takes the place of the builder's default analytics collector.
     */
    fun newSimpleInstance(
        context: Context,
        rendersFactory: DefaultRenderersFactory,
        trackSelector: DefaultTrackSelector,
        loadControl: LoadControl,
        bandwidthMeter: DefaultBandwidthMeter,
        customAnalyticsCollector: CustomAnalyticsCollector,
    ): ExoPlayer =
        ExoPlayer.Builder(context, rendersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setAnalyticsCollector(customAnalyticsCollector)
            .build()
}
