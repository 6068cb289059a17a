/*
 * Builds a day-by-day schedule of EPG tiles and emits it progressively through a flow.
 * observeScheduleDays first loads a short window starting today and sends it, then starts
 * concurrent jobs for the earlier and later days in chunks of up to seven days. Those jobs receive
 * the shared resultList and the channelFlow scope. getScheduleList fetches tiles from EPGApi,
 * rethrows network errors and drops locked NFL tiles for DOCOMO users. mapToScheduleV2Day then
 * groups the tiles into days.
 */
package com.beltera.schedule.implementation.schedulev2.service

import com.beltera.core.Failure
import com.beltera.core.Success
import com.beltera.datetime.api.DateTimeApi
import com.beltera.schedule.api.EPGApi
import com.beltera.schedule.api.ScheduleV2Api
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.schedule.api.model.ScheduleTile
import com.beltera.schedule.api.model.ScheduleV2Day
import com.beltera.schedule.implementation.featurevariables.ScheduleV2FeatureVariablesApi
import com.beltera.schedule.implementation.schedulev2.data.ScheduleDaysRange
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.tile.api.model.Tile
import com.beltera.viewextensions.toOffsetDateTime
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.rx3.await
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.OffsetDateTime
import javax.inject.Inject
import javax.net.ssl.SSLHandshakeException

class ScheduleV2Service @Inject constructor(
    val epgApi: EPGApi,
    val dateTimeApi: DateTimeApi,
    val scheduleV2FeatureVariablesApi: ScheduleV2FeatureVariablesApi,
    val getUserTypeUseCase: GetUserTypeUseCase
) : ScheduleV2Api {

    /**
     * Emits the initial window first, then waits for the background range jobs and closes the
     * flow, so collectors see at least one emission before it completes.
     */
    override suspend fun observeScheduleDays(initialDaysToFetch: Long?): Flow<List<ScheduleV2Day>> {
        val resultList = arrayListOf<ScheduleV2Day>()

        // With the default of 3, the first window runs from today to today+3 inclusive, which is
        // four days.
        val defaultInitialDays = initialDaysToFetch ?: 3L
        val currentDateTime = dateTimeApi.getCurrentDateTime()
        val date = currentDateTime.toLocalDate()

        return channelFlow {
            val earlierDaysStart = date.toOffsetDateTime()
            // This value is the end of the first window, not a start; createDayList treats it as
            // inclusive.
            val laterDaysStart = date.plusDays(defaultInitialDays).toOffsetDateTime()
            getScheduleV2List(currentDateTime, earlierDaysStart, laterDaysStart).also {
                resultList.addAll(it)
            }
            // Sends a copy, so later additions to resultList do not change a list that was already
            // emitted.
            send(resultList.toList())
            val backStartDate = getStartDate(date)
            val backEndDate = getEndDate(date)

            val requiredJobs = arrayListOf<Deferred<Unit>>()

            // Skipped when daysBefore is 0, because backStartDate then equals today.
            if (backStartDate < date) {
                val earlierList: List<ScheduleDaysRange> =
                    createScheduleRangeList(startDate = backStartDate, endDate = date.minusDays(1))
                requiredJobs += async(
                    block = ScheduleV2ServiceObserveScheduleDaysAsyncJobsClosure2x1x1(
                        earlierList, this@ScheduleV2Service, currentDateTime, resultList, this@channelFlow
                    )
                )
            }

            if (backEndDate > date.plusDays(defaultInitialDays)) {
                val laterList: List<ScheduleDaysRange> =
                    createScheduleRangeList(startDate = date.plusDays(defaultInitialDays + 1), endDate = backEndDate)
                requiredJobs += async(
                    block = ScheduleV2ServiceObserveScheduleDaysAsyncJobsClosure2x1x2(
                        laterList, this@ScheduleV2Service, currentDateTime, resultList, this@channelFlow
                    )
                )
            }

            // Both jobs must finish before close(); closing earlier would end the flow while they
            // may still be sending.
            requiredJobs.awaitAll()

            close()
        }
    }

    // Splits the inclusive date span into consecutive ranges of at most seven days.
    fun createScheduleRangeList(startDate: LocalDate, endDate: LocalDate): List<ScheduleDaysRange> {
        val dateRangeList = arrayListOf<ScheduleDaysRange>()

        var currentStartDate = startDate

        while (currentStartDate <= endDate) {
            // Caps each chunk at the end date. For example, start D and end D+9 give D..D+6 and
            // D+7..D+9.
            val currentEndDate = currentStartDate.plusDays(6).let { if (it > endDate) endDate else it }
            val startRangeDateTime: OffsetDateTime = currentStartDate.toOffsetDateTime()
            val endRangeDateTime: OffsetDateTime = currentEndDate.toOffsetDateTime()

            dateRangeList.add(ScheduleDaysRange(startDate = startRangeDateTime, endDate = endRangeDateTime))
            currentStartDate = currentEndDate.plusDays(1)
        }
        return dateRangeList
    }

    /**
     * Falls back to 30 days when the feature variable is null; getEndDate falls back to 14 in the
     * same way.
     */
    fun getStartDate(date: LocalDate): LocalDate =
        date.minusDays((scheduleV2FeatureVariablesApi.getDaysBefore() ?: DAYS_BEFORE_DEFAULT).toLong())

    fun getEndDate(date: LocalDate): LocalDate =
        date.plusDays((scheduleV2FeatureVariablesApi.getDaysAfter() ?: DAYS_AFTER_DEFAULT).toLong())

    suspend fun getScheduleV2List(
        currentDateTime: OffsetDateTime,
        earlierDaysStart: OffsetDateTime,
        laterDaysEnd: OffsetDateTime
    ): List<ScheduleV2Day> =
        createDayList(earlierDaysStart, laterDaysEnd)
            .let { dayList: List<LocalDate> ->
                getScheduleList(earlierDaysStart, laterDaysEnd).run { mapToScheduleV2Day(this, currentDateTime, dayList) }
            }

    /**
     * Inclusive on both ends and steps one day at a time, so equal start and end dates give one
     * day.
     */
    fun createDayList(startDate: OffsetDateTime, endDate: OffsetDateTime): List<LocalDate> {
        val dayList = mutableListOf<LocalDate>()
        var currentDate = startDate
        while (currentDate <= endDate) {
            dayList.add(currentDate.toLocalDate())
            currentDate = currentDate.plusDays(1)
        }

        return dayList
    }

    fun mapToScheduleV2Day(
        scheduleList: List<ScheduleTile>,
        currentDateTime: OffsetDateTime,
        daysToShow: List<LocalDate>
    ): List<ScheduleV2Day> {
        val scheduleV2List = arrayListOf<ScheduleV2Day>()
        daysToShow.forEach { day ->
            val tiles = mutableListOf<ScheduleTile>()
            // Linear tiles appear only on the current day, whatever their start date. On other
            // days they are excluded, and a tile with a null startDate is never matched there.
            if (day == currentDateTime.toLocalDate()) {
                scheduleList.forEach {
                    if (it.tile.startDate?.toLocalDate() == day || it.tile.isLinear) {
                        tiles.add(it)
                    }
                }
            } else {
                scheduleList.forEach {
                    if (it.tile.startDate?.toLocalDate() == day && !it.tile.isLinear) {
                        tiles.add(it)
                    }
                }
            }
            // Days with no matching tiles are left out, so the result can have gaps.
            if (tiles.isNotEmpty()) {
                scheduleV2List += ScheduleV2Day(
                    data = day,
                    tiles = tiles
                )
            }
        }
        return scheduleV2List
    }

    suspend fun getScheduleList(startDate: OffsetDateTime, endDate: OffsetDateTime): List<ScheduleTile> {
        val response = with(epgApi.getRangeEpg(startDate, endDate, filter = ScheduleFilter(ids = emptyList()))) {
            await()
        }
        return when (response) {
            is Failure -> {
                // Host, TLS handshake and timeout errors are rethrown to the caller. Every other
                // failure yields an empty list, so a day range can come back silently empty.
                when (response.throwable) {
                    is UnknownHostException, is SSLHandshakeException, is SocketTimeoutException -> throw response.throwable
                    else -> emptyList()
                }
            }

            is Success -> {
                response.result.tiles.removeNflLockedTilesIfDocomoUser()
            }
        }
    }

    /**
     * True only when execute() returns exactly UserType.DOCOMO.
     */
    fun GetUserTypeUseCase.isDocomoUserType() = execute() == UserType.DOCOMO

    fun List<ScheduleTile>.removeNflLockedTilesIfDocomoUser(): List<ScheduleTile> {
        // Removes only tiles that are both content-locked and NFL; for other user types the list
        // is returned unchanged.
        val competitions = if (getUserTypeUseCase.isDocomoUserType()) {
            filterNot { it.isContentLocked && it.tile.isNflTile() }
        } else {
            this
        }
        return competitions
    }

    fun Tile.isNflTile(): Boolean {
        // Case-insensitive substring match on the label or on any entitlement id, so a label
        // merely containing the letters NFL also counts.
        return label.contains(other = "NFL", ignoreCase = true) ||
                entitlementIds.any { entitlement -> entitlement.contains(other = "NFL", ignoreCase = true) }
    }

    /**
     * Both values are in days, measured from today's date.
     */
    companion object {
        const val DAYS_BEFORE_DEFAULT = 30
        const val DAYS_AFTER_DEFAULT = 14
    }
}
