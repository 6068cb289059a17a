/*
 * Records when offline playback started and, on each connection change, sends one analytics event
 * once that start time is more than three days old and the device is online. onConnectionChanged
 * reads the start time through getOfflinePlaybackStartedDate. That method parses the stored string
 * with the millisecond pattern first and the ISO offset format second, then moves the time into
 * the system zone. Whenever a change finds the device online, the stored date is cleared, whether
 * or not the event was sent. A change while offline leaves the date in place for the next check.
 */
package com.beltera.downloads.implementation.service

import com.beltera.connection.api.ConnectionApi
import com.beltera.datetime.api.DateTimeApi
import com.beltera.downloads.api.OfflineTotalRekallExperimentApi
import com.beltera.mobile.analytics.MobileAnalyticsSender

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import javax.inject.Inject

internal class OfflineTotalRekallExperimentService @Inject constructor(
    private val connectionApi: ConnectionApi,
    private val dateTimeApi: DateTimeApi,
    private val storage: OfflineTotalRekallExperimentStorage,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : OfflineTotalRekallExperimentApi {

    /**
     * The 'Z' is quoted, so it is matched as literal text rather than read as an offset.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val isoOffsetFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun onConnectionChanged() {
        // Returns when nothing is stored; a string that neither format accepts makes the fallback
        // parse throw instead.
        val playbackStartedDate = getOfflinePlaybackStartedDate() ?: return
        when {
            // Start 10:00 on day one and now 10:01 three days later passes the check; exactly 72
            // hours later does not, because isAfter is strict.
            offlinePlaybackWasMoreThanThreeDaysAgo(playbackStartedDate) && connectionApi.hasInternetConnection() -> {
                sendOfflinePlaybackEvent()
                resetOfflinePlaybackStartedDate()
            }
            // Online but within three days: the date is dropped without sending the event.
            connectionApi.hasInternetConnection() -> resetOfflinePlaybackStartedDate()
            else -> {}
        }
    }

    fun offlinePlaybackWasMoreThanThreeDaysAgo(playbackStartedDate: OffsetDateTime) =
        dateTimeApi.getCurrentDateTime().isAfter(playbackStartedDate.plusDays(3))

    fun sendOfflinePlaybackEvent() = mobileAnalyticsSender.onDownloadsOfflinePlaybackTotalRekallExperiment()

    /**
     * Passing null to putString removes the key from SharedPreferences.
     */
    fun resetOfflinePlaybackStartedDate() { storage.offlinePlaybackStartedDate = null }

    // Falls back to the ISO offset format when the first pattern fails to parse
    fun getOfflinePlaybackStartedDate() =
        storage.offlinePlaybackStartedDate?.let { date ->
            kotlin.runCatching {
                parsePlaybackStartedDate(formatter, date)
            }.getOrElse {
                parsePlaybackStartedDate(isoOffsetFormatter, date)
            }
        }

    /**
     * The parsed fields are read as UTC, so 12:00 becomes 14:00 in a UTC+2 system zone.
     */
    fun parsePlaybackStartedDate(formatter: DateTimeFormatter, playbackStartedDate: String) =
        LocalDateTime
            .parse(playbackStartedDate, formatter)
            .atOffset(ZoneOffset.UTC)
            .atZoneSameInstant(ZoneId.systemDefault())
            .toOffsetDateTime()
}
