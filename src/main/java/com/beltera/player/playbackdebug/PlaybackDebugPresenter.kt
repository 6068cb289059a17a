/*
 * Fills the playback debug view from the metrics accumulator's current source and stores callbacks
 * supplied by the host. On attach, the view receives the manifest URL and the live stream event
 * code. Each one is set only when the source and that value are both non-null; otherwise the view
 * is left as it was.
 */
package com.beltera.player.playbackdebug

import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.playback.api.model.PlaybackDetails
import com.beltera.playback.api.model.PlaybackResponse
import javax.inject.Inject

class PlaybackDebugPresenter @Inject constructor(

    private val metricsAccumulator: MetricsAccumulator

): PlaybackDebugContract.Presenter() {

    private var customPlaybackDataAction: ((PlaybackResponse, PlaybackDetails) -> Unit)? = null
    private var rotateCdnAction: (() -> Unit)? = null

    override fun attachView(view: PlaybackDebugContract.View) {
        super.attachView(view)
        metricsAccumulator.currentSource?.manifestUrl?.let(view::setUrl)
        metricsAccumulator.currentSource?.daiLive?.liveStreamEventCode?.let(view::setLiveStreamEventCode)
    }

    /**
     * Passing null clears the stored callback.
     */
    override fun setCustomPlaybackDataAction(action: ((PlaybackResponse, PlaybackDetails) -> Unit)?) {
        this.customPlaybackDataAction = action
    }

    override fun setRotateCdnAction(action: (() -> Unit)?) {
        this.rotateCdnAction = action
    }
}
