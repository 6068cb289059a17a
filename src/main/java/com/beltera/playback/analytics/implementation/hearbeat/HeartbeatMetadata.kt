/*
 * Per-heartbeat flag passed to the dispatcher alongside the heartbeat.
 */
package com.beltera.playback.analytics.implementation.hearbeat

data class HeartbeatMetadata(val isGuaranteed: Boolean = false)
