/*
 * Polls the playback metrics accumulator's bandwidth estimate every ten seconds and publishes it
 * only when it has changed enough. Sampling starts in the constructor, so the timer runs from
 * creation of the singleton whether or not anyone subscribes. The PublishProcessor does not
 * replay, so subscribers see only updates emitted after they subscribe.
 */
package com.beltera.networkquality.implementation.playback

import com.beltera.extensions.doNothing
import com.beltera.networkquality.implementation.BandwidthSource
import com.beltera.networkquality.implementation.model.BandwidthMeasurement
import com.beltera.playback.analytics.api.MetricsAccumulator
import com.beltera.scheduler.ApplicationScheduler

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs

@Singleton
class MetricsBandwidthSource @Inject constructor(
    private val metricsAccumulator: MetricsAccumulator,
    private val scheduler: ApplicationScheduler
) : BandwidthSource {
    private val processor = PublishProcessor.create<BandwidthMeasurement>()
    /**
     * Starts from the accumulator's estimate at construction, so the first update needs a value
     * different from it.
     */
    private val currentEstimate = AtomicLong(metricsAccumulator.bandwidthEstimate.toLong())
    private val firstRun = AtomicBoolean(true)

    init {
        startSampling()
    }

    override fun getBandwidthChange(): Flowable<BandwidthMeasurement> = processor

    private fun startSampling() {
        // Keeps only the newest tick if handling falls behind, so missed ticks are not replayed.
        val flowable = Flowable.interval(SAMPLING_TIME_S, TimeUnit.SECONDS, scheduler.timerScheduler())
            .onBackpressureLatest()

        scheduler.schedule(
            flowable,
            {
                calculateNextUpdate()
            },
            { doNothing() }, this
        )
    }

    private fun calculateNextUpdate() {
        val newEstimate = metricsAccumulator.bandwidthEstimate.toLong()
        val previousEstimate = currentEstimate.get()
        // The first change is reported at any size, and after that only jumps above 1,000,000:
        // 5,000,000 to 5,500,000 is ignored, while 5,000,000 to 6,200,000 is published.
        if (previousEstimate != newEstimate && (firstRun.get() || abs(newEstimate - previousEstimate) > 1000000)) {
            firstRun.set(false)
            setNewEstimate(newEstimate)
        }
    }

    private fun setNewEstimate(newEstimateBps: Long) {
        currentEstimate.set(newEstimateBps)
        // the tag becomes the source of the reported network quality
        processor.onNext(BandwidthMeasurement("MetricsBandwidthSource", newEstimateBps))
    }

    companion object {
        private const val SAMPLING_TIME_S = 10L
    }
}
