/*
 * Fixed PlayerConstants values in milliseconds: half-second metrics, one-second progress updates,
 * and 10-second rewind and fast-forward steps.
 */
package com.beltera.player.configurator

import javax.inject.Inject

class DefaultPlayerConstants @Inject constructor() : PlayerConstants {
    override val METRICS_INTERVAL_MS = 500L
    override val PROGRESS_INTERVAL_MS = 1000L
    override val REWIND_MS = 10000L
    override val FAST_FORWARD_MS = 10000L

    private val AUDIO_TRACK_MIME_TYPE = "audio"
}
