/*
 * Holds one guide entry's display data and derives live timing from the wall clock at each read.
 * Elapsed seconds feed the clock-style text and the progress ratio, and remaining seconds feed the
 * countdown text, so two reads can differ.
 */
package com.beltera.epg.domain.model

import java.time.Duration
import java.time.LocalDateTime

data class Program(
    val id: String,
    val eventId: String,
    val channelId: String,
    val channelTitle: String,
    val title: String,
    val description: String,
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val totalDurationInSeconds: Long,
    val category: ProgramCategory,
    val genresInfo: String,
    val backgroundImageUrl: String?,
    val genreIds: List<Int> = emptyList(),
    val liveText: String? = null,
    val hdText: String? = null,
    val highlighted: Boolean = false,
    val grayed: Boolean = false,
    val showProgressBar: Boolean = false,
    val yearText: String? = null,
    val timingText: String = "",
    val watchNowText: String = "",
    val isContentLocked: Boolean = false
) {
    /**
     * Seconds from startTime to now, recomputed on every access with no clamping.
     */
    val currDurationInSeconds: Long
        get() {
            val currentTime = LocalDateTime.now()
            return Duration.between(startTime, currentTime).seconds
        }

    /**
     * Seconds from now to endTime, held at 0 once endTime has passed.
     */
    val timingLeftDurationInSeconds: Long
        get() {
            val currentTime = LocalDateTime.now()
            val diff = Duration.between(currentTime, endTime)
            return diff.seconds.takeIf { it >= 0 } ?: 0L
        }

    val currDurationText: String
        get() {
            val seconds = currDurationInSeconds
            // Hours do not wrap at 24, so 3725 seconds gives "01:02:05".
            val h = seconds / 3600
            val m = (seconds % 3600) / 60
            val s = seconds % 60
            return String.format("%02d:%02d:%02d", h, m, s)
        }

    val leftTimeText: String
        get() {
            val seconds = timingLeftDurationInSeconds
            val h = seconds / 3600
            val m = (seconds % 3600) / 60
            val s = seconds % 60
            // Leading zero units are dropped: 3725 gives "01h:02m:05s", 125 gives "02m:05s" and 45
            // gives "45s".
            return when {
                h > 0 -> String.format("%02dh:%02dm:%02ds", h, m, s)
                m > 0 -> String.format("%02dm:%02ds", m, s)
                else -> String.format("%02ds", s)
            }
        }

    val currProgress: Float
        get() {
            // The guard avoids dividing by zero. The ratio is not clamped, so 1800 of 3600 gives
            // 0.5 and it passes 1 after the total.
            return if (totalDurationInSeconds > 0) {
                currDurationInSeconds * 1f / totalDurationInSeconds
            } else 0f
        }
}
