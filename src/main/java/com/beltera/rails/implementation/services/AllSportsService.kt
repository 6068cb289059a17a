/*
 * Loads the sports rail from the backend, saves it to the offline cache and keeps the converted
 * tiles in memory together with the content locale they were fetched for. getAllSports serves that
 * memory copy while it is non-empty and the locale still matches, otherwise it fetches again and
 * reads the freshly stored list. If the fetch fails, it falls back to the offline copy. A language
 * or country change in the user profile triggers a silent refetch.
 */
package com.beltera.rails.implementation.services

import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.rails.api.AllSportsApi
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.implementation.api.rail.RailBackendApi
import com.beltera.rails.implementation.services.converter.RailsConverter
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.userprofile.model.UserProfileDiff
import com.beltera.session.api.locale.DaznLocale
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.model.UserType
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.model.StartupData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

open class AllSportsService
@Inject constructor(
    private val railsConverter: RailsConverter,
    private val sessionApi: SessionApi,
    private val railBackendApi: RailBackendApi,
    private val apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper private val errorMapper: ErrorMapper,
    private val localeApi: LocaleApi,
    private val offlineCacheApi: OfflineCacheApi,
    private val environmentApi: EnvironmentApi,
    private val getUserTypeUseCase: GetUserTypeUseCase
) : AllSportsApi {

    // Null before the first fetch and empty after clearing; getOrFetchAllSports treats both as
    // absent.
    private var cachedAllSports: List<RailOfTiles>? = null
    // Null after clearing, so it can never match the current locale.
    private var cachedSportsLocale: DaznLocale? = null

    override fun clearAllSportsCache(): Completable {
        cachedAllSports = emptyList()
        cachedSportsLocale = null
        return Completable.complete()
    }

    override fun fetchAllSports(): Completable {
        // The session is read when this method is called, not on subscription. The raw rail goes
        // to the offline cache before conversion, so the fallback path converts it again.
        val allSports = getAllSportsRail(sessionApi.getSession())
            .flatMap { offlineCacheApi.save(it) }
            .map { railsConverter.convertRailIds(listOf(it)) }
            .doOnSuccess(::storeAllSports)
            .withErrorHandling(apiErrorHandler, errorMapper)

        return allSports.ignoreElement()
    }

    private fun getAllSportsRail(session: StartupData): Single<RailDetails> {
        // The locale is resolved first because the request needs its language and country.
        return localeApi.getContentLocaleAsync().flatMap { locale ->
            railBackendApi.getRail(
                session.endpoints[Endpoints.RAIL],
                "Sport",
                languageCode = locale.language,
                country = locale.country,
                platform = environmentApi.platform,
                userType = getUserType()
            )
        }
    }

    // Only DOCOMO users send a user type to the rail backend
    private fun getUserType() = getUserTypeUseCase.execute().takeIf { type -> type == UserType.DOCOMO }?.name?.lowercase()

    // The memory cache is checked when this is called, not when the result is subscribed.
    override fun getAllSports(): Single<List<RailOfTiles>> =
        getOrFetchAllSports().tryToSkipErrorWithCachedResponse()

    // On failure, falls back to the offline cached rail, or rethrows when nothing is cached
    private fun Single<List<RailOfTiles>>.tryToSkipErrorWithCachedResponse(): Single<List<RailOfTiles>> {
        // If the offline cache completes empty, the original fetch error is emitted unchanged.
        return onErrorResumeNext { ex ->
            offlineCacheApi.loadAllSports()
                .switchIfEmpty(Single.error(ex))
                .map { railsConverter.convertRailIds(listOf(it)) }
        }
    }

    private fun storeAllSports(allSports: List<RailOfTiles>) {
        cachedAllSports = allSports
        // The locale is stored with the list so a later content locale change invalidates it.
        cachedSportsLocale = getCurrentContentLocale()
    }

    private fun getCurrentContentLocale() = localeApi.getContentLocale()

    // Example: the list is cached for en-GB and the content locale is now de-DE, so
    // isLocaleMatching is false. The code fetches, then fromCallable reads the list that
    // storeAllSports just wrote; orEmpty covers a null list.
    private fun getOrFetchAllSports(): Single<List<RailOfTiles>> =
        cachedAllSports?.takeUnless { it.isEmpty() || !isLocaleMatching() }?.toSingle()
            ?: fetchAllSports().andThen(Single.fromCallable { cachedAllSports.orEmpty() })

    private fun List<RailOfTiles>.toSingle(): Single<List<RailOfTiles>> = Single.just(this)

    override fun onUserProfileChanged(userProfileDiff: UserProfileDiff): Completable =
        if (userProfileDiff.isEligibleForSportsRefresh()) {
            // Errors are dropped so a failed refresh doesn't fail the profile update.
            fetchAllSports().onErrorComplete()
        } else {
            Completable.complete()
        }

    private fun UserProfileDiff.isEligibleForSportsRefresh() = userLanguageLocaleKeyChanged || userCountryCodeChanged

    private fun isLocaleMatching(): Boolean = cachedSportsLocale == getCurrentContentLocale()

}
