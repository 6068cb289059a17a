/*
 * Reads the start time of the window for the player's current media item from its timeline. It
 * returns 0 when the timeline is empty or the current index falls outside 0 until windowCount.
 */
package com.beltera.player.configurator

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline

import javax.inject.Inject

class WindowStartTimeCalculatorService @Inject constructor() : WindowStartTimeCalculator {

    override fun getWindowStartTimeMs(exoplayer: ExoPlayer): Long =
            with(exoplayer) {
                val hasNoMedia = currentTimeline.isEmpty

                val windowCount = currentTimeline.windowCount
                val hasCurrentMedia =
                        currentMediaItemIndex >= 0 && currentMediaItemIndex < windowCount
                val isInvalidState = hasNoMedia || !hasCurrentMedia
                if (isInvalidState) {
                    0L
                } else {
                    // This can still be C.TIME_UNSET when the window has no known wall-clock
                    // start.
                    currentTimeline.getWindow(currentMediaItemIndex, Timeline.Window()).windowStartTimeMs
                }
            }
}
