/*
 * Fetches per-day event availability for a date range from a backend and decides which day index
 * the schedule should select. The content locale is read first, and the request parameters are
 * built from it. Those parameters drive the backend call, which also takes the endpoint, time zone
 * offset, joined filters, schedule variant and open-browse flag. Failures are reported to
 * analytics and still reach the subscriber. The returned dates get the time of day of `now`, are
 * sorted, and are classified into an EventsAvailability with a chosen index.
 */
package com.beltera.schedule.implementation.speeddating

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.datetime.api.TimeZoneApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.schedule.api.SpeedDatingApi
import com.beltera.schedule.api.model.EventsAvailability
import com.beltera.schedule.api.model.ScheduleDatesAvailability
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.schedule.implementation.speeddating.api.SpeedDatingBackendApi
import com.beltera.schedule.implementation.speeddating.model.SpeedDatingDatesView
import com.beltera.schedule.implementation.variant.ScheduleVariantApi
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints

import io.reactivex.rxjava3.core.Single

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE

import javax.inject.Inject

/**
 * Selected index used when the caller passes no last index; it is compared against the index of
 * the first day with events.
 */
private const val DEFAULT_SCHEDULE_TODAY_POSITION = 30

class SpeedDatingService @Inject constructor(
    private val speedDatingBackendApi: SpeedDatingBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val timeZoneApi: TimeZoneApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val errorMapper: ErrorMapper,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val scheduleVariantApi: ScheduleVariantApi,
    private val localeApi: LocaleApi,
    private val openBrowseApi: OpenBrowseApi,
) : SpeedDatingApi {

    /**
     * `now` is only used after the backend responds, to stamp each returned date with its time of
     * day and to search from it.
     */
    override fun getScheduleDatesAvailability(
        now: OffsetDateTime,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        filter: ScheduleFilter,
        lastIndex: Int?
    ): Single<ScheduleDatesAvailability> =
        createParams(startDate, endDate, filter)
            .flatMap { params ->
                speedDatingBackendApi.getDatesView(
                    endpoint = endpointProviderApi.get(Endpoints.SPEED_DATING),
                    startDate = params.startDate,
                    endDate = params.endDate,
                    languageCode = params.locale.language,
                    country = params.locale.country,
                    timeZoneOffset = params.timeZoneOffset,
                    filters = params.parseFilters(),
                    variantId = scheduleVariantApi.getVariant(),
                    openBrowse = openBrowseApi.isActive()
                ).doOnError {
                    // doOnError only adds the analytics side effect, so the error still propagates
                    // to the caller's Single.
                    logError(params, it)
                }
            }
            .map { schedule -> now to schedule }
            .map { (now, schedule) -> createScheduleDatesAvailability(now, schedule, lastIndex) }

    /**
     * Start and end lose their time and offset through toLocalDate; the time zone offset is read
     * when the locale emits, not when this method is called.
     */
    private fun createParams(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        filter: ScheduleFilter
    ) = localeApi.getContentLocaleAsync()
        .map { locale ->
            SpeedDatingParams(
                startDate.toLocalDate(),
                endDate.toLocalDate(),
                timeZoneApi.getTimeZoneOffset(),
                filter,
                locale
            )
        }

    /**
     * The filter stays private and is exposed only as a count and a joined string, which the
     * request and the error log both use.
     */
    private data class SpeedDatingParams(
        val startDate: LocalDate,
        val endDate: LocalDate,
        val timeZoneOffset: Int,
        private val filter: ScheduleFilter,
        val locale: DaznLocale
    ) {
        val filtersCount: Int
            get() = filter.ids.size

        /**
         * ISO_LOCAL_DATE renders the date as year-month-day with no time or offset, as the
         * analytics event expects.
         */
        fun parseStartDate(): String = ISO_LOCAL_DATE.format(startDate)

        fun parseEndDate(): String = ISO_LOCAL_DATE.format(endDate)

        fun parseFilters(): String? = filter.joinToStringOrNull()
    }

    /**
     * Maps the exception to an error code, then sends it with the same request parameters so the
     * failed range and filters can be traced.
     */
    private fun logError(params: SpeedDatingParams, exception: Throwable) {
        val errorModel = errorHandlerApi.handle(exception, errorMapper)
        val errorEvent = ErrorEvent.fromCodeMessage(errorModel.errorCode.humanReadableErrorCode())
        mobileAnalyticsSender.onSpeedDatingServiceError(
            errorEvent.category,
            errorEvent.response,
            errorEvent.type,
            startDate = params.parseStartDate(),
            endDate = params.parseEndDate(),
            timeZoneOffset = params.timeZoneOffset,
            filterCount = params.filtersCount,
            filters = params.parseFilters()
        )
    }

    /**
     * Each LocalDate key becomes an OffsetDateTime with now's local time and offset, kept in a
     * LinkedHashMap. The sorted list gives a stable index order for the selection logic below.
     */
    private fun createScheduleDatesAvailability(now: OffsetDateTime, speedDatingDays: SpeedDatingDatesView, lastCurrentDateIndex: Int?) =
        speedDatingDays.dates
            .mapKeysTo(linkedMapOf()) { it.key.atTime(now.toOffsetTime()) }
            .let { dayEventsAvailability ->
                val daysList = dayEventsAvailability.toList().sortedBy { it.first }
                // if last current date index is passed we validate is it has events or not
                lastCurrentDateIndex?.let {
                    // The index must lie within the returned days, or list access throws.
                    val pair = daysList[it]
                    // A remembered day that still has events is kept as is.
                    if (pair.second) ScheduleDatesAvailability(
                        closestAvailableDayIndex = it,
                        eventsAvailability = EventsAvailability.EVENTS_AVAILABLE,
                        dayEventsAvailability = dayEventsAvailability
                    )
                    else {
                        // Otherwise the search for the next day with events starts from the
                        // remembered day, and that index stays the selected one.
                        val date = pair.first
                        createDefaultScheduleDatesAvailability(date, dayEventsAvailability, daysList, it)
                    }
                } ?: createDefaultScheduleDatesAvailability(now, dayEventsAvailability, daysList, null)
            }

    private fun createDefaultScheduleDatesAvailability(
        date: OffsetDateTime,
        dayEventsAvailability: MutableMap<OffsetDateTime, Boolean>,
        daysList: List<Pair<OffsetDateTime, Boolean>>,
        lastIndex: Int?
    ): ScheduleDatesAvailability {
        // Finds the first day on or after `date` that has events; indexOfFirst gives -1 when none
        // does.
        val firstDateWithEventsIndex = daysList.indexOfFirst { pair -> (pair.first.isAfter(date) || pair.first.isEqual(date)) && pair.second }
        return getScheduleAvailability(
            selectedIndex = lastIndex ?: DEFAULT_SCHEDULE_TODAY_POSITION,
            firstDateWithEventsIndex = firstDateWithEventsIndex,
            dayEventsAvailability = dayEventsAvailability
        )
    }

    private fun getScheduleAvailability(
        selectedIndex: Int,
        firstDateWithEventsIndex: Int,
        dayEventsAvailability: MutableMap<OffsetDateTime, Boolean>
    ) = when {
        // For example, with the selected index at 30 and the first day with events at 32, the
        // result is NO_EVENTS_FOR_TODAY and the selection moves to 32.
        firstDateWithEventsIndex > selectedIndex -> EventsAvailability.NO_EVENTS_FOR_TODAY to firstDateWithEventsIndex
        // For example, a first day with events at 5, or -1 when none was found, against a selected
        // index of 30 gives NO_FUTURE_EVENTS, and index 30 stays selected.
        firstDateWithEventsIndex < selectedIndex -> EventsAvailability.NO_FUTURE_EVENTS to selectedIndex
        else -> EventsAvailability.EVENTS_AVAILABLE to selectedIndex
    }.let { (eventsAvailability, currentIndex) ->
        ScheduleDatesAvailability(
            closestAvailableDayIndex = currentIndex,
            eventsAvailability = eventsAvailability,
            dayEventsAvailability = dayEventsAvailability
        )
    }
}
