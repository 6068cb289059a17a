/*
 * Adapts an IBandwidthEstimation to ExoPlayer's BandwidthMeter interface: bitrate queries read the
 * wrapped estimate, the transfer listener is returned as given, and event listeners are kept in a
 * dispatcher owned by this meter.
 */
package com.beltera.android.exoplayer2.heuristic

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Class that takes an IBandwidthEstimation and exposes it as an ExoPlayer BandwidthMeter
 */
class BandwidthMeterDazn(private val bandwidthEstimation: IBandwidthEstimation, private val transferListener: TransferListener) : BandwidthMeter {

    private val eventDispatcher: BandwidthMeter.EventListener.EventDispatcher

    init {
        // Each meter gets its own dispatcher, so listeners added here are held apart from other
        // meters.
        this.eventDispatcher = BandwidthMeter.EventListener.EventDispatcher()
    }

    override fun getBitrateEstimate(): Long {
        // Nothing is recalculated here; the value is read as is from the wrapped estimation.
        return this.bandwidthEstimation.getBandwidthEstimate()
    }

    override fun getTransferListener(): TransferListener {
        return this.transferListener
    }

    override fun addEventListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.addListener(eventHandler, eventListener)
    }

    override fun removeEventListener(eventListener: BandwidthMeter.EventListener) {
        eventDispatcher.removeListener(eventListener)
    }

}
