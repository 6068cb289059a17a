/*
 * Reports pre-roll ad start, close, completion, abandonment and errors to a mobile analytics
 * sender and a playback analytics sender. Asset id, duration and type are stored by the setters,
 * so callers must set them before the lifecycle callbacks. Missing values cause a log line instead
 * of an event. Bandwidth is taken from the latest network quality update at the moment of sending.
 */
package com.beltera.player.ads.preroll

import com.beltera.extensions.log
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.networkquality.api.NetworkQualityApi
import com.beltera.playback.analytics.api.PlaybackAnalyticsSenderApi
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PreRollAnalyticsService @Inject constructor(
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val playbackAnalyticsSender: PlaybackAnalyticsSenderApi,
    private val networkQualityApi: NetworkQualityApi
) : PreRollAnalyticsApi {

    /**
     * These values are never cleared, so they carry over to later events until a setter overwrites
     * them.
     */
    private var assetId: String? = null
    private var duration: Int? = null
    private var type: String? = null

    override fun setAssetId(assetId: String) {
        this.assetId = assetId
    }

    override fun setDuration(duration: Int) {
        this.duration = duration
    }

    override fun setType(type: String) {
        this.type = type
    }

    override fun onStart() {
        withParameters { assetId, duration, type ->
            mobileAnalyticsSender.onLivePreRollStarted(assetId, duration, bandwidth)
            playbackAnalyticsSender.onPreRollStarted(assetId, duration, type)
        }
    }

    override fun onClose(position: Long) {
        withParameters { assetId, duration, type ->
            mobileAnalyticsSender.onLivePreRollClosed(assetId, duration, position.toSeconds(), bandwidth)
            playbackAnalyticsSender.onPreRollClosed(assetId, duration, type)
        }
    }

    /**
     * Only the asset id is required here. Bandwidth is read once so both senders get the same
     * figure.
     */
    override fun onError(cause: String) {
        val bandwidth = bandwidth

        assetId?.let { assetId ->
            mobileAnalyticsSender.onLivePreRollError(assetId, cause, bandwidth)
            playbackAnalyticsSender.onLivePreRollError(assetId, cause, bandwidth)
        } ?: logError()
    }

    /**
     * Sent to the mobile sender only. Type is ignored but must still be set, or nothing is sent.
     */
    override fun onAbandoned(position: Long) {
        withParameters { assetId, duration, _ ->
            mobileAnalyticsSender.onLivePreRollAbandoned(assetId, duration, position.toSeconds(), bandwidth)
        }
    }

    override fun onFrequencyCapReset(userId: String, date: String) {
        mobileAnalyticsSender.onLivePreRollFrequencyCapReset(userId, date)
    }

    override fun onComplete() {
        withParameters { assetId, duration, type ->
            mobileAnalyticsSender.onLivePreRollCompleted(assetId, duration, bandwidth)
            playbackAnalyticsSender.onPreRollEnded(assetId, duration, type)
        }
    }

    /**
     * Fields are copied to locals so the checks and the call see the same values. The takeIf chain
     * passes only when all three are non-null, which the !! relies on; otherwise logError runs.
     */
    private fun withParameters(action: (String, Int, String) -> Unit) {
        val assetId = assetId
        val duration = duration
        val type = type

        assetId?.takeIf { duration != null }?.takeIf { type != null }?.let {
            action(assetId, duration!!, type!!)
        } ?: logError()
    }

    /**
     * Truncates, so 2500 ms becomes 2 and 999 ms becomes 0.
     */
    private fun Long.toSeconds(): Int {
        return TimeUnit.MILLISECONDS.toSeconds(this).toInt()
    }

    /**
     * A getter, so each use queries the network quality API again.
     */
    private val bandwidth get() = networkQualityApi.getLatestQualityUpdate().bandwidthMbps

    private fun logError() = log(null, "Unable to send pre-roll analytics")
}
