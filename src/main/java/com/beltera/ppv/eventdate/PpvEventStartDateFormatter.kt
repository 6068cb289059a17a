/*
 * Turns an add-on's event start time into display text, wording it by which timeline segment the
 * start falls in relative to now. getEventStartDateString hands the start to getEventStartDate,
 * which returns EmptyOrMalformedDate when there is no start. Otherwise it picks either a plain
 * start phrase or a combined start-plus-main-event phrase. The combined form is used only when the
 * main-event feature is visible and the remote JSON variable gives a positive hour offset for the
 * add-on's entitlement set id. Both forms ask the resolver for a segment, map it to a string key
 * and format the date into that key's text.
 */
package com.beltera.ppv.eventdate

import com.beltera.datetime.formatter.implementation.DateFormatterApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariablesApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.ppv.PpvTranslatedStringsKeys
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.LAST_NIGHT
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.LESS_THAN_WEEK_AGO
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.LESS_THAN_WEEK_AWAY
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.MORE_THAN_WEEK_AGO
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.MORE_THAN_WEEK_AWAY
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.OTHER
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.THIS_EVENING
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.TODAY
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.TOMORROW
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.TONIGHT
import com.beltera.ppv.eventdate.PpvEventTimelineSegment.YESTERDAY
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.variables.PpvMainEventTimeFeatureVariables
import com.beltera.viewextensions.toDateTime
import java.time.LocalDateTime
import java.time.OffsetDateTime
import javax.inject.Inject

class PpvEventStartDateFormatter @Inject constructor(
    private val eventTimelineSegmentResolverApi: PpvEventTimelineSegmentResolverApi,
    dateFormatterFactory: DateFormatterApi.Factory,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val featurevisorFeatureVariablesApi: FeaturevisorFeatureVariablesApi,
    private val api: TranslatedStringsResourceApi
) : PpvEventStartDateFormatterApi {

    /**
     * Created once per instance from the factory, so both formatting paths share one formatter.
     */
    private val dateFormatterApi = dateFormatterFactory.create()

    /**
     * The start is converted to LocalDateTime before segmenting. Main-event time is always
     * requested here, so the choice of path depends only on feature visibility and the configured
     * offset.
     */
    override fun getEventStartDateString(addon: Addon): AddonStartDateString =
        getEventStartDate(
            eventStartDate = addon.eventStartDate?.toLocalDateTime(),
            entitlementSetIds = listOf(addon.entitlementSetId),
            shouldGetMainEventStartTime = true
        )

    /**
     * The null check comes first, so a missing start returns before any feature flag or remote
     * variable is read.
     */
    private fun getEventStartDate(
        eventStartDate: LocalDateTime?,
        entitlementSetIds: List<String>?,
        shouldGetMainEventStartTime: Boolean
    ): AddonStartDateString = when {
        eventStartDate == null -> AddonStartDateString.EmptyOrMalformedDate
        shouldShowMainEventStartDate(shouldGetMainEventStartTime, entitlementSetIds) -> {
            getMainEventStartDateTime(eventStartDate, entitlementSetIds)
        }

        else -> getEventDateTime(eventStartDate)
    }

    private fun getEventDateTime(eventStartDate: LocalDateTime): AddonStartDateString {
        // OTHER, which the resolver returns only when no window matches, maps to no key and ends
        // as EmptyOrMalformedDate.
        val startDateTextKey = when (eventTimelineSegmentResolverApi.getSegment(eventStartDate)) {
            MORE_THAN_WEEK_AGO -> TranslatedStringsKeys.addon_event_startDateTime_moreThanWeekAgo
            LESS_THAN_WEEK_AGO -> TranslatedStringsKeys.addon_event_startDateTime_lessThanWeekAgo
            YESTERDAY -> TranslatedStringsKeys.addon_event_startDateTime_yesterday
            LAST_NIGHT -> TranslatedStringsKeys.addon_event_startDateTime_lastNight
            TODAY -> TranslatedStringsKeys.addon_event_startDateTime_today
            THIS_EVENING -> TranslatedStringsKeys.addon_event_startDateTime_thisEvening
            TONIGHT -> TranslatedStringsKeys.addon_event_startDateTime_tonight
            TOMORROW -> TranslatedStringsKeys.addon_event_startDateTime_tomorrow
            LESS_THAN_WEEK_AWAY -> TranslatedStringsKeys.addon_event_startDateTime_lessThanWeekAway
            MORE_THAN_WEEK_AWAY -> TranslatedStringsKeys.addon_event_startDateTime_moreThanWeekAway
            OTHER -> null
        }

        return if (startDateTextKey != null) {
            // The key is handed straight to the formatter here, while the main-event path first
            // resolves the key's text through the translated strings API.
            AddonStartDateString.FormattedString(
                string = dateFormatterApi.format(eventStartDate, startDateTextKey)
            )
        } else {
            AddonStartDateString.EmptyOrMalformedDate
        }
    }

    /**
     * Formats the start date and the main-event time separately and joins them, using
     * segment-specific PPV keys plus a same-day or next-day suffix key.
     */
    private fun getMainEventStartDateTime(
        eventStartDate: LocalDateTime,
        entitlementSetIds: List<String>?
    ): AddonStartDateString {
        // Both values are turned into OffsetDateTime so isOnNextDay can compare them, then turned
        // back with toLocalDateTime for formatting.
        val startDate = eventStartDate.toDateTime()
        // Example: a start of 20:00 with an offset of 3 gives a main event at 23:00 the same day,
        // while an offset of 5 gives 01:00 the next day.
        val mainEventStartDate = eventStartDate
            .plusHours(mainEventStartAfter(entitlementSetIds).toLong())
            .toDateTime()

        // The segment comes from the event start, not from the main-event time, so the wording
        // follows when the event opens.
        val segment = eventTimelineSegmentResolverApi.getSegment(eventStartDate)
        val startDateTextKey = when (segment) {
            MORE_THAN_WEEK_AGO -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_MoreThanWeekAgo
            LESS_THAN_WEEK_AGO -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_LessThanWeekAgo
            YESTERDAY -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_Yesterday
            LAST_NIGHT -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_LastNight
            TODAY -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_Today
            THIS_EVENING -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_ThisEvening
            TONIGHT -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_Tonight
            TOMORROW -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_Tomorrow
            LESS_THAN_WEEK_AWAY -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_LessThanWeekAway
            MORE_THAN_WEEK_AWAY -> PpvTranslatedStringsKeys.addon_maineventStartDateTime_MoreThanWeekAway
            OTHER -> null
        }

        // The suffix key is the segment key's toString plus _nextDay or _sameDay. For OTHER this
        // string begins with null but is not read, because the null check below returns
        // EmptyOrMalformedDate.
        val mainEventStartTimeText =
            startDateTextKey.toString() + when {
                startDate.isOnNextDay(mainEventStartDate) -> "_nextDay"
                else -> "_sameDay"
            }

        return if (startDateTextKey != null) {
            // The two formatted pieces are joined with no separator, so any spacing has to come
            // from the translated texts.
            val formattedDate = dateFormatterApi.format(
                startDate.toLocalDateTime(),
                api.getString(startDateTextKey)
            )
            val formattedMainEventTime = dateFormatterApi.format(
                mainEventStartDate.toLocalDateTime(),
                api.getString(mainEventStartTimeText)
            )

            AddonStartDateString.FormattedString(
                string = formattedDate + formattedMainEventTime
            )
        } else {
            AddonStartDateString.EmptyOrMalformedDate
        }
    }

    /**
     * The && order means the remote variable is only read when the main-event time is requested
     * and the feature is visible.
     */
    private fun shouldShowMainEventStartDate(
        shouldGetMainEventStartTime: Boolean,
        entitlementSetIds: List<String>?
    ): Boolean =
        shouldGetMainEventStartTime &&
            isMainEventStartDateAvailable() &&
            mainEventStartAfter(entitlementSetIds) > 0

    private fun isMainEventStartDateAvailable(): Boolean =
        featureAvailabilityApi.ppvMainEventTimeAvailability.isFeatureVisible()

    // Hours between the event start and the main event, taken from the first matching entitlement set id.
    private fun mainEventStartAfter(entitlementSetIds: List<String>?): Int =
        featurevisorFeatureVariablesApi.getJsonObject(
            feature = FeaturevisorToggle.SHOW_PPV_MAIN_EVENT_TIME,
            variable = PpvMainEventTimeFeatureVariables.PPV_CONCURRENT_DIFFERENCE
        )?.filter { entitlementSetIds?.contains(it.key) == true }
            ?.values
            ?.firstOrNull()
            ?.toString()
            ?.toInt()
            ?: 0

    /**
     * Compares only day-of-month values. Example: a start on the 31st at 22:00 plus 3 hours lands
     * on the 1st, the days differ, so this gives true.
     */
    private fun OffsetDateTime.isOnNextDay(mainEventStartDate: OffsetDateTime): Boolean =
        dayOfMonth != mainEventStartDate.dayOfMonth

    companion object
}
