/*
 * Supplies random watermark data: a bias uniform in [0, 1), one of the four positions picked by
 * shuffling, and a display time of 10 to 19 whole seconds, since nextLong's upper bound is
 * exclusive. The interval is 5 minutes for LIVE and 15 for VOD.
 */
package com.beltera.watermark.visible

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

class VisibleWatermarkDataProvider @Inject constructor() : VisibleWatermarkDataFactory {
    override fun generateBias() = Random.nextDouble(0.0, 1.0).toFloat()

    override fun generatePosition() = VisibleWatermark.Position.values().toList().shuffled().first()

    override fun generateDuration() = TimeData(Random.nextLong(from = 10L, until = 20L), TimeUnit.SECONDS)

    override fun getFrequency(streamType: VisibleWatermarkSpecification.ProtectedStreamType) =
        when (streamType) {
            VisibleWatermarkSpecification.ProtectedStreamType.LIVE -> 5L to TimeUnit.MINUTES
            VisibleWatermarkSpecification.ProtectedStreamType.VOD -> 15L to TimeUnit.MINUTES
        }.toTimeData()

    companion object {
        private fun Pair<Long, TimeUnit>.toTimeData() = TimeData(first, second)

    }
}
