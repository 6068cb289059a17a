/*
 * Loads schedule data for one day or for a date range from backend services and turns it into a
 * Schedule. Both public methods first resolve the content locale asynchronously. Inside flatMap
 * they then read the request parameters synchronously from the injected providers and call the
 * matching backend. The backend Result is then mapped: a failure is passed on with its throwable,
 * and a success goes through mapSuccessResponse, which converts each tile and fills defaults for
 * missing fields.
 */
package com.beltera.schedule.implementation.epg

import com.beltera.core.Failure
import com.beltera.core.Result
import com.beltera.core.Success
import com.beltera.datetime.api.TimeZoneApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.schedule.api.EPGApi
import com.beltera.schedule.api.model.Schedule
import com.beltera.schedule.api.model.ScheduleFilter
import com.beltera.schedule.implementation.epg.api.EPGBackendApi
import com.beltera.schedule.implementation.epg.converter.EPGConverter
import com.beltera.schedule.implementation.epg.range.api.RangeEpgBackendApi
import com.beltera.schedule.implementation.variant.ScheduleVariantApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTierEntitlementSetIdsUseCase
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.tile.api.model.TilePojo

import io.reactivex.rxjava3.core.Single

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

internal class EPGService @Inject constructor(
    private val epgBackendApi: EPGBackendApi,
    private val rangeEPGBackendApi: RangeEpgBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val epgConverter: EPGConverter,
    private val timeZoneApi: TimeZoneApi,
    private val openBrowseApi: OpenBrowseApi,
    private val scheduleVariantApi: ScheduleVariantApi,
    private val localeApi: LocaleApi,
    private val environmentApi: EnvironmentApi,
    private val getUserTierEntitlementSetIdsUseCase: GetUserTierEntitlementSetIdsUseCase,
    private val getUserTypeUseCase: GetUserTypeUseCase
) : EPGApi {

    /**
     * The date is sent as an ISO local date, year-month-day with no time or offset, so the time
     * zone goes separately as the offset string.
     */
    override fun getEpg(date: OffsetDateTime, filter: ScheduleFilter): Single<Result<Schedule>> {
        // Every parameter is read when the locale emits, not when getEpg is called, so the values
        // reflect provider state at subscription time.
        return localeApi.getContentLocaleAsync().flatMap { contentLocale ->
            epgBackendApi.getEpg(
                endpoint = endpointProviderApi.get(Endpoints.EPG),
                date = date.format(DateTimeFormatter.ISO_LOCAL_DATE),
                languageCode = contentLocale.language,
                country = contentLocale.country,
                timeZoneOffset = timeZoneApi.getTimeZoneOffset().toString(),
                isOpenBrowse = openBrowseApi.isActive(),
                filters = filter.joinToString(),
                experimentVariantId = scheduleVariantApi.getVariant(),
                platform = environmentApi.platform,
                entitlementSetIds = getUserTierEntitlementSetIdsUseCase.execute(),
                userType = getUserType()
            )
        }.map {
            // A new Failure is built from the same throwable so that the result type becomes
            // Schedule.
            when (it) {
                is Success -> mapSuccessResponse(it.result?.tilePojos, it.result?.linearOnly)
                is Failure -> Failure(it.throwable)
            }
        }
    }

    /**
     * Works like getEpg but calls the range endpoint and formats both the start and end dates as
     * ISO local dates.
     */
    override fun getRangeEpg(startDate: OffsetDateTime, endDate: OffsetDateTime, filter: ScheduleFilter): Single<Result<Schedule>> {
        return localeApi.getContentLocaleAsync().flatMap { contentLocale ->
            rangeEPGBackendApi.getRangeEpg(
                endpoint = endpointProviderApi.get(Endpoints.RANGE_EPG),
                startDate = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                endDate = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE),
                languageCode = contentLocale.language,
                country = contentLocale.country,
                timeZoneOffset = timeZoneApi.getTimeZoneOffset().toString(),
                isOpenBrowse = openBrowseApi.isActive(),
                filters = filter.joinToString(),
                experimentVariantId = scheduleVariantApi.getVariant(),
                platform = environmentApi.platform,
                entitlementSetIds = getUserTierEntitlementSetIdsUseCase.execute(),
                userType = getUserType()
            )
        }.map {
            // The same mapping as getEpg applies, so a failure from the range backend keeps its
            // original throwable.
            when (it) {
                is Success -> mapSuccessResponse(it.result?.tilePojos, it.result?.linearOnly)
                is Failure -> Failure(it.throwable)
            }
        }
    }

    /**
     * A success with a null body still yields a Schedule. A null tile list becomes empty and a
     * null linearOnly becomes false, so callers never see nulls here.
     */
    private fun mapSuccessResponse(
        tilePojos: List<TilePojo>?,
        linearOnly: Boolean?,
    ): Result<Schedule> {
        // Tiles are converted one by one in their original order; three TilePojos in give three
        // converted tiles out.
        return Success(
            Schedule(
                tilePojos?.map { epgConverter.convertTile(it) } ?: emptyList(),
                linearOnly ?: false
            )
        )
    }

    // Only DOCOMO users send a user type; everyone else gets null
    private fun getUserType() = getUserTypeUseCase.execute().takeIf { it == UserType.DOCOMO }?.name?.lowercase()
}
