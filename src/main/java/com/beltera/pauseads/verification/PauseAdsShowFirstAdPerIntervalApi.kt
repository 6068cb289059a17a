/*
 * Decides whether the stored paused-stream counter should start again from zero.
 */
package com.beltera.pauseads.verification

import com.beltera.playback.api.exoplayer.StreamSpecification

interface PauseAdsShowFirstAdPerIntervalApi {

    fun shouldResetPausedStreamCount(streamSpecification: StreamSpecification): Boolean
}
