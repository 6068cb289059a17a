/*
 * Contract for a provider of a bandwidth measurement stream; the service merges every injected
 * provider.
 */
package com.beltera.networkquality.implementation

import com.beltera.networkquality.implementation.model.BandwidthMeasurement

import io.reactivex.rxjava3.core.Flowable

interface BandwidthSource {
    fun getBandwidthChange(): Flowable<BandwidthMeasurement>
}
