/*
 * Raw sample holding a tag that names its origin and a bandwidth as a Long.
 */
package com.beltera.networkquality.implementation.model

data class BandwidthMeasurement(val tag: String, val bandwidthBps: Long)
