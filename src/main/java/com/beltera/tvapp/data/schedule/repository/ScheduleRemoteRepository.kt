/*
 * Fetches the programme guide and the per-day event availability for the schedule from remote data
 * sources and turns the responses into DTOs. getEPG gathers request parameters (endpoint, date,
 * user locale, time-zone offset, sport filters, variant, platform) from injected sources on every
 * call, then maps each returned tile to a TileModelDto with image URLs and a localized sport name.
 * getCalendarDays first calls getScheduleDatesAvailability, which queries a window from 30 days
 * before to 14 days after the given time, and then marks each calendar day in that range by
 * whether it has events. The class keeps no mutable state of its own; the locale and other inputs
 * are re-read on each request.
 */
package com.beltera.tvapp.data.schedule.repository

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.ScheduleAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tvapp.data.common.tile.TileModelDto
import com.beltera.tvapp.data.schedule.converter.CalendarDaysConverter
import com.beltera.tvapp.data.schedule.converter.ScheduleAvailabilityConverter
import com.beltera.tvapp.data.source.featureavailability.schedule.ScheduleAvailabilityDataSource
import com.beltera.tvapp.data.source.image.ImagesDataSource
import com.beltera.tvapp.data.source.model.schedule.DayExtras
import com.beltera.tvapp.data.source.model.schedule.EPGResponse
import com.beltera.tvapp.data.source.model.schedule.ScheduleFilter
import com.beltera.tvapp.data.source.model.schedule.ScheduleVariant
import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.beltera.tvapp.data.source.schedule.EPGRemoteDataSource
import com.beltera.tvapp.data.source.schedule.ScheduleAvailabilityRemoteDataSource
import com.beltera.tvapp.data.source.schedule.ScheduleFiltersDataSource
import com.beltera.tvapp.data.source.schedule.ScheduleLastIndexDataSource
import com.beltera.tvapp.data.source.schedule.ScheduleVariantDataSource
import com.beltera.tvapp.data.source.time.DateTimeDataSource
import com.beltera.tvapp.data.source.time.TimeZoneDataSource

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScheduleRemoteRepository @Inject constructor(
    private val epgRemoteDataSource: EPGRemoteDataSource,
    private val scheduleAvailabilityRemoteDataSource: ScheduleAvailabilityRemoteDataSource,
    private val scheduleAvailabilityDataSource: ScheduleAvailabilityDataSource,
    private val endpointDataSource: EndpointProviderApi,
    private val environmentApi: EnvironmentApi,
    private val localeApi: LocaleApi,
    private val timeZoneDataSource: TimeZoneDataSource,
    private val scheduleVariantDataSource: ScheduleVariantDataSource,
    private val imagesDataSource: ImagesDataSource,
    private val dateTimeDataSource: DateTimeDataSource,
    private val scheduleFiltersDataSource: ScheduleFiltersDataSource,
    private val scheduleLastIndexDataSource: ScheduleLastIndexDataSource,
    private val calendarDaysConverter: CalendarDaysConverter,
    private val scheduleAvailabilityConverter: ScheduleAvailabilityConverter,
    private val scheduleAvailabilityApi: ScheduleAvailabilityApi
) : ScheduleRepository {

    /**
     * Builds the request from the current user settings and returns the converted response, so two
     * calls can differ if locale, time zone or filters change in between.
     */
    override suspend fun getEPG(time: OffsetDateTime): EPGDto {
        val endpoint = getEndpoint(Endpoints.EPG)
        // Only the local date of time is sent, in ISO year-month-day form; the time of day and the
        // offset are dropped here, and the offset is sent separately from timeZoneDataSource.
        val date = time.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val language = daznLocale().language
        val country = daznLocale().country
        val timeZoneOffset = timeZoneDataSource.timeZoneOffset.toString()
        // The sport-filter feature availability selects the filter, whose values are joined with
        // the default ", " separator, e.g. values A and B become "A, B", and an empty list gives
        // an empty string.
        val sportFilters = scheduleFiltersDataSource.scheduleFilter(scheduleAvailabilityDataSource.getScheduleSportFilterAvailability()).value.joinToString()
        val scheduleVariant = scheduleVariantDataSource.getVariant()
        val appPlatform = environmentApi.platform

        val epgResponse = epgRemoteDataSource.getEPG(endpoint, date, language, country, timeZoneOffset, true,
            sportFilters, scheduleVariant, appPlatform)

        return convertResponseToEPGDto(epgResponse)
    }

    override suspend fun getScheduleDatesAvailability(
        time: OffsetDateTime,
        filter: ScheduleFilter
    ): ScheduleDatesAvailabilityDto {
        // The last index is read before the network call and passed on to the converter together
        // with the response.
        val lastIndexToAdd = scheduleLastIndexDataSource.index
        val endpoint = getEndpoint(Endpoints.SPEED_DATING)
        // The window of 30 days back and 14 days forward matches the offsets passed to
        // calendarDaysConverter.provide in getCalendarDays.
        val startDate = time.minusDays(30L)
        val endDate = time.plusDays(14L)
        val language = daznLocale().language
        val country = daznLocale().country
        // Unlike getEPG, the offset is passed as its own type rather than as a string.
        val timeZoneOffset = timeZoneDataSource.timeZoneOffset
        val scheduleFilters = filter.joinToStringOrNull()
        val scheduleVariant = scheduleVariantDataSource.getVariant()
        val scheduleDatesAvailabilityResponse = scheduleAvailabilityRemoteDataSource.getScheduleDatesAvailability(
            endpoint, startDate, endDate, language, country, timeZoneOffset, scheduleFilters, scheduleVariant, true)
        return scheduleAvailabilityConverter.createAvailabilityDtoFromResponse(time, lastIndexToAdd, scheduleDatesAvailabilityResponse)
    }

    override suspend fun getCalendarDays(time: OffsetDateTime, filter: ScheduleFilter): CalendarDaysDto =
        getScheduleDatesAvailability(time, filter).let { availabilityResponse ->
            val selectedIndex = availabilityResponse.closestAvailableDayIndex
            // The variant is fixed to OPTIMISED here, whatever scheduleVariantDataSource returns.
            val variant = ScheduleVariant.OPTIMISED
            val futureEventsAvailability = availabilityResponse.eventsAvailability
            val days = calendarDaysConverter.provide(time, 30, 14) { day, index ->
                val dayHasEvents = availabilityResponse.dayEventsAvailability.getValue(day)

                val isThereNoMoreEvents = availabilityResponse.eventsAvailability == EventsAvailability.NO_FUTURE_EVENTS

                // && binds tighter than ||, so when no future events remain, the closest-available
                // index counts as a current day with events and every other index counts as a
                // future day with events, e.g. closest index 30 sets currentDayHasEvents only at
                // index 30. Otherwise both flags equal dayHasEvents.
                val currentDayHasEvents = dayHasEvents || isThereNoMoreEvents && index == availabilityResponse.closestAvailableDayIndex
                val futureDayHasEvents = dayHasEvents || isThereNoMoreEvents && index != availabilityResponse.closestAvailableDayIndex

                DayExtras(dayHasEvents, currentDayHasEvents, futureDayHasEvents)
            }
            CalendarDaysDto(selectedIndex, days, false, variant, futureEventsAvailability)
        }

    override fun getScheduleAvailability(): Availability = scheduleAvailabilityApi.getScheduleAvailability()

    /**
     * The current local date-time is taken when the response is converted, not when the request
     * was sent.
     */
    private fun convertResponseToEPGDto(response: EPGResponse): EPGDto {
        return EPGDto(response.linearOnly,
            dateTimeDataSource.getCurrentLocalDateTime(),
            response.tileModels.map {
                convertToTileDto(it)
            })
    }

    /**
     * A missing image falls back to an empty id. standardImgUrl and competitionImgUrl request the
     * same image at two sizes, and linearImageLogoId repeats the showLogoImgUrl request.
     */
    private fun convertToTileDto(tileModel: TileResponseModel): TileModelDto {
        return TileModelDto(
            tileResponseModel = tileModel,
            localizedTitle = localizedTileSportName(tileModel),
            ageRatingImgUrl = imagesDataSource.getPinProtectionAgeRatingImageUrl(tileModel.ageRating),
            formattedSubtitle = null,
            promoImgUrl = imagesDataSource.getImageUrl(tileModel.promoImage?.imageId ?: "", width = 1068, height = 399),
            showImgUrl = imagesDataSource.getImageUrl(tileModel.portraitImage?.imageId ?: "", width = 388, height = 582),
            showLogoImgUrl = imagesDataSource.getImageUrl(tileModel.logoImage?.imageId ?: "", width = 280, height = 186),
            standardImgUrl = imagesDataSource.getImageUrl(tileModel.image?.imageId ?: "", width = 320, height = 184),
            competitionImgUrl = imagesDataSource.getImageUrl(tileModel.image?.imageId ?: "", width = 524, height = 294),
            linearImageLogoId = imagesDataSource.getImageUrl(tileModel.logoImage?.imageId ?: "", width = 280, height = 186),
        )
    }

    /**
     * Matches on language code only and takes the first match; returns null if the tile has no
     * sport, no titles or no title in that language.
     */
    private fun localizedTileSportName(tileModel: TileResponseModel): String? {
        return tileModel.sport?.localizedTitles?.firstOrNull { it.languageCode == daznLocale().language }?.title
    }

    /**
     * The locale is fetched on each call rather than cached, so getEPG asks twice and each tile
     * asks once more.
     */
    private fun daznLocale(): DaznLocale {
        return localeApi.getUserLocale()
    }

    private fun getEndpoint(endpoint: Endpoints): Endpoint {
        return endpointDataSource.get(endpoint)
    }

}
