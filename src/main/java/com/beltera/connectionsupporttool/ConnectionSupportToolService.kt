/*
 * Decides whether playback is on a slow connection by watching the player's video downstream
 * format changes and comparing each format's bitrate with a configured threshold. Every such
 * change, and a one-second tick, adds an element to a history kept one window long. The connection
 * counts as slow only when that history spans the whole window and every element in it is slow,
 * not an ad and not skipped. Results and a running slow count go out through observeConnection.
 * Bandwidth estimates from the player are passed on through observeBitrateEstimation. setExoPlayer
 * starts the listener and the ticks, and release stops both and clears all state.
 */
package com.beltera.connectionsupporttool

import com.beltera.datetime.api.DateTimeApi
import com.beltera.extensions.doNothing
import com.beltera.scheduler.ApplicationScheduler
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaLoadData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit.SECONDS
import javax.inject.Inject

class ConnectionSupportToolService @Inject constructor(
    private val connectionSupportFeatureVariablesApi: ConnectionSupportFeatureVariablesApi,
    private val scheduler: ApplicationScheduler,
    private val dateTimeApi: DateTimeApi,
    connectionSupportDataFactory: ConnectionSupportDataFactory
) : ConnectionSupportToolApi {

    private var player: ExoPlayer? = null
    /**
     * Grows by one on each slow evaluation, including every tick while the connection stays slow,
     * so it rises about once per second of lasting slowness; only release resets it.
     */
    private var slowConnectionsCount = 0
    private val connectionProcessor = PublishProcessor.create<ConnectionData>()
    private val connectionPlayerListener = ConnectionPlayerListener()
    /**
     * The factory value is in seconds; for example, 10 s gives a 10000 ms window.
     */
    private val timeline = ConnectionTimeline(SECONDS.toMillis(connectionSupportDataFactory.windowDurationSeconds))
    /**
     * While any reason is present, new elements are marked skipped, so slowness cannot be reported
     * until a full window without skips has passed; adding the same reason twice stores it once,
     * so one enable removes it.
     */
    private val stopReasons = mutableSetOf<ConnectionSupportToolOrigin>()
    /**
     * A behavior processor replays the latest estimate to each new subscriber.
     */
    private val connectionBitrateEstimationProcessor = BehaviorProcessor.create<ConnectionBitrateEstimation>()

    init {
        // Seeds a null estimate so subscribers get a value even before a player is attached.
        resetBitrateEstimation()
    }

    override fun setExoPlayer(player: ExoPlayer) {
        this.player = player
        resetBitrateEstimation()
        player.addAnalyticsListener(connectionPlayerListener)
        // The ticks are registered with this service as owner, so disposeFor(this) in release
        // cancels them.
        updateTimelinePeriodically()
    }

    override fun release() {
        scheduler.disposeFor(this)
        player?.removeAnalyticsListener(connectionPlayerListener)
        player = null
        timeline.clear()
        slowConnectionsCount = 0
        stopReasons.clear()
        resetBitrateEstimation()
    }

    override fun observeConnection(): Flowable<ConnectionData> = connectionProcessor

    override fun disable(reason: ConnectionSupportToolOrigin) {
        stopReasons.add(reason)
        // Emits "not slow" at once, keeping the current count, instead of waiting for the next
        // evaluation.
        offerConnectionData(false)
    }

    override fun enable(reason: ConnectionSupportToolOrigin) {
        // Emits nothing; the next tick or format change reports the new state.
        stopReasons.remove(reason)
    }

    override fun observeBitrateEstimation(): Flowable<ConnectionBitrateEstimation> = connectionBitrateEstimationProcessor

    private fun updateTimelinePeriodically() {
        scheduler.schedule(
            Flowable.interval(1L, SECONDS, scheduler.timerScheduler()),
            { updateTimeline() },
            { doNothing() },
            this
        )
    }

    private fun updateTimeline() {
        // Until a video format has been seen, ticks do nothing. Each tick re-adds the last element
        // with the current time and skip state, so a steady format keeps the history growing. For
        // example, with a 10000 ms window, a slow element at 0 ms reports slow once the tick at
        // 10000 ms lands.
        timeline.lastElement()?.let { element ->
            val elementCopy = element.copy(time = dateTimeApi.elapsedRealtime(), skip = shouldSkip())
            timeline.update(elementCopy)
            updateConnectionData()
        }
    }

    private fun updateConnectionData() {
        if (timeline.isCurrentConnectionSlow()) {
            slowConnectionsCount++
            offerConnectionData(true)
        } else {
            offerConnectionData(false)
        }
    }

    private fun offerConnectionData(isConnectionSlow: Boolean) {
        val data = ConnectionData(isConnectionSlow, slowConnectionsCount)
        connectionProcessor.offer(data)
    }

    private fun shouldSkip() = stopReasons.isNotEmpty()

    private fun resetBitrateEstimation() {
        connectionBitrateEstimationProcessor.offer(ConnectionBitrateEstimation(null))
    }

    private inner class ConnectionPlayerListener : AnalyticsListener {

        override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
            val isVideoFormat = mediaLoadData.trackType == C.TRACK_TYPE_VIDEO
            // If no threshold is configured, the event is ignored entirely.
            val bitrate = connectionSupportFeatureVariablesApi.bitrate
            val format = mediaLoadData.trackFormat

            if (isVideoFormat && bitrate != null && format != null) {
                // A bitrate equal to the threshold counts as slow; for example, with a threshold
                // of 800000, formats at 700000 and 800000 are slow. An unknown bitrate (NO_VALUE)
                // is never slow.
                val isSlow = format.bitrate != Format.NO_VALUE && format.bitrate <= bitrate
                val isAd = mediaLoadData.dataType == C.DATA_TYPE_AD

                timeline.update(ConnectionTimeline.Element(isAd, isSlow, eventTime.realtimeMs, shouldSkip()))
                updateConnectionData()
            }
        }

        override fun onPlayWhenReadyChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, reason: Int) {
            if (playWhenReady) {
                // A paused player adds the PAUSE reason, which also emits "not slow" at once.
                enable(ConnectionSupportToolOrigin.PAUSE)
            } else {
                disable(ConnectionSupportToolOrigin.PAUSE)
            }
        }

        override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, totalLoadTimeMs: Int, totalBytesLoaded: Long, bitrateEstimate: Long) {
            // The player's estimate is in bits per second and is forwarded unchanged.
            connectionBitrateEstimationProcessor.offer(ConnectionBitrateEstimation(bitrateEstimate))
        }
    }

    private class ConnectionTimeline(private val windowLengthMs: Long) {

        private val history = mutableListOf<Element>() //todo replace with threadSafe collection

        fun update(element: Element) {
            history.add(element)

            // the newest element outside the window is kept so the history still spans the whole window
            val head = history.findLast { element.time - it.time >= windowLengthMs }

            // Keeps the newest element that is at least a window older than the new one, plus
            // anything equal to it. For example, with a 10000 ms window and times 0, 4000 and
            // 12000, all three stay. When 15000 arrives, 4000 becomes the kept head and 0 is
            // dropped.
            history.removeIf { it != head && element.time - it.time >= windowLengthMs }
        }

        fun isCurrentConnectionSlow(): Boolean {
            // An empty history is never slow.
            val firstElementTime = history.firstOrNull()?.time ?: return false
            val lastElementTime = history.lastOrNull()?.time ?: return false

            // A single element that is fast, an ad or skipped anywhere in the window makes the
            // result not slow.
            return if (lastElementTime - firstElementTime >= windowLengthMs) {
                history.all { it.isSlow && !it.isAd && !it.skip }
            } else {
                false
            }
        }

        fun lastElement() = history.lastOrNull()

        fun clear() = history.clear()

        data class Element(
            val isAd: Boolean,
            val isSlow: Boolean,
            val time: Long,
            val skip: Boolean
        )
    }

    private companion object
}
