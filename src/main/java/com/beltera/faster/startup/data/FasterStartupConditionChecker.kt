/*
 * Decides whether the app can launch from cached data instead of loading fresh. `checkConditions`
 * first checks that every cached piece exists. It then loads startup data and the user profile
 * alongside rails availability. Next it compares saved and current metadata (app version, country,
 * language, saved date) and checks feature availability, and finally calls `loadFeaturevisor` with
 * the startup data. Any failed check or error yields `NO_FASTER_STARTUP`.
 * `cacheInvalidationReason` reports the first failing condition in a fixed order, and
 * `cachedResources` reports which cached pieces exist to analytics.
 */
package com.beltera.faster.startup.data

import android.text.format.DateUtils
import com.beltera.faster.startup.FasterStartupAnalyticsSenderApi
import com.beltera.faster.startup.RailsHandlerApi
import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi.Companion.NO_FASTER_STARTUP
import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi.FasterStartupCheck
import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.featureavailability.api.features.FasterStartupAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureviosr.api.cached.FeaturevisorOfflineCacheApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.startup.api.StartupApi

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Named

class FasterStartupConditionChecker @Inject constructor(
    private val fasterStartupAvailabilityApi: FasterStartupAvailabilityApi,
    private val fasterStartupVariablesApi: FasterStartupVariablesApi,
    private val offlineCacheApi: OfflineCacheApi,
    private val featurevisorOfflineCache: FeaturevisorOfflineCacheApi,
    @Named("faster") private val cachedSplashScreenUseCase: LoadingUseCase,
    private val localPreferencesApi: LocalPreferencesApi,
    private val startupApi: StartupApi,
    private val railsHandler: RailsHandlerApi,
    private val fasterStartupMetaDataApi: FasterStartupMetaDataApi,
    private val scheduler: ApplicationScheduler,
    private val fasterStartupAnalyticsSenderApi: FasterStartupAnalyticsSenderApi
) : FasterStartupConditionCheckerApi {

    /**
     * Emits a check carrying startup and login data only when every condition passes and
     * `loadFeaturevisor` succeeds; otherwise it emits `NO_FASTER_STARTUP` rather than an error.
     */
    override fun checkConditions(): Single<FasterStartupCheck> {
        // This `try` only catches exceptions thrown while building the chain; errors raised after
        // subscription go to `onErrorResumeNext` instead.
        return try {
            println("---------------------- checkConditions() started 1")
            // `isCacheAvailable` runs on subscription, and a false result returns before any
            // loading starts.
            Single.fromCallable { isCacheAvailable() }.flatMap { isFast ->
                if (!isFast) {
                    println("---------------------- checkConditions() not fast")
                    return@flatMap noFasterStartup()
                }
                // `zip` waits for all three sources; if any one fails, the whole zip fails and
                // ends in `onErrorResumeNext`.
                Single.zip(
                        cachedSplashScreenUseCase.loadStartupData().doOnSuccess {
                            println("---------------------- checkConditions() started 1.10")
                        },
                        cachedSplashScreenUseCase.loadUserProfile().doOnSuccess {
                            println("---------------------- checkConditions() started 1.11")
                        },
                        Single.fromCallable { railsHandler.areRailsAvailable() },
                ) { startup, login, railsAvailability ->

                    val savedMetaData = fasterStartupMetaDataApi.getSavedMetaData()
                    val current = fasterStartupMetaDataApi.getCurrent()
                    // Yields false when either metadata object is null.
                    val isMetaDataValid = savedMetaData.withMetaData(current) { savedMeta, currentMeta ->
                        isMetaDataValid(savedMeta, currentMeta)
                    }

                    // Without saved metadata the result is false; otherwise freshness, feature
                    // flag, metadata match and rails must all be true.
                    val isFast = savedMetaData?.let { saved ->
                        isCacheValid(
                                saved.date,
                                current.date
                        ) && isFeatureAvailable()
                                && isMetaDataValid
                                && railsAvailability
                    } ?: false

                    if (isFast) FasterStartupCheck(true,
                            FasterStartupCheck.Result(startup, login))
                    else NO_FASTER_STARTUP
                }.doOnSuccess {
                    // In the following `flatMap`, a check with no result or no startup data
                    // becomes `NO_FASTER_STARTUP`; otherwise `loadFeaturevisor` must also succeed.
                    println("---------------------- checkConditions() started 10")
                }.flatMap { faster ->
                    faster.result?.startupData?.let { startupData ->
                        cachedSplashScreenUseCase.loadFeaturevisor(startupData).doOnSuccess {
                            println("---------------------- checkConditions() started 7")
                        }.map { faster }.onErrorReturn {
                            // A `loadFeaturevisor` failure is handled here and never reaches
                            // `onErrorResumeNext`; on success, `map` passes the earlier check
                            // through unchanged.
                            NO_FASTER_STARTUP
                        }
                    } ?: noFasterStartup()
                }.doOnSuccess {
                    println("---------------------- checkConditions() started 9")
                }

            }.onErrorResumeNext {
                // Any failure while loading the cached data falls back on a normal launch
                println("---------------------- checkConditions() error")
                // The `subscribeOn` that follows moves the whole chain, including
                // `isCacheAvailable` and the zipped loads, onto the application scheduler.
                noFasterStartup()
            }.subscribeOn(scheduler.subscribeOnScheduler())
        } catch(e : Exception){
            // `e.message` may be null, which prints as "null".
            println("---------------------- checkConditions() failed :${e.message}")
            noFasterStartup()
        }

    }

    /**
     * Reads the five presence flags synchronously on the caller's thread and hands them to
     * analytics.
     */
    override fun cachedResources() = fasterStartupAnalyticsSenderApi.onCachedObject(
        rails = railsHandler.areRailsAvailable(),
        featureFlags = featurevisorOfflineCache.hasCachedFile(),
        userProfile = localPreferencesApi.getUserProfile() != null,
        startupResponse = startupApi.isCacheAvailable(),
        resourceStrings = offlineCacheApi.hasCachedTranslatedStrings()
    )

     /**
      * The first failing check wins. For example, a changed language and a changed app version
      * report only `LANGUAGE_CHANGE`. Rails availability and the other caches checked in
      * `isCacheAvailable` are not considered here, so null can be returned even when
      * `checkConditions` declines.
      */
     override fun cacheInvalidationReason(): CacheInvalidationReasons? {
        val saved = fasterStartupMetaDataApi.getSavedMetaData()
        val current = fasterStartupMetaDataApi.getCurrent()
        return when {
            // With no saved metadata, `saved?.language` is null, so any non-null current language
            // reports `LANGUAGE_CHANGE`.
            current.language != saved?.language -> CacheInvalidationReasons.LANGUAGE_CHANGE
            current.country != saved?.country -> CacheInvalidationReasons.COUNTRY_CHANGE
            current.appVersion != saved?.appVersion -> CacheInvalidationReasons.APP_UPGRADE
            !isFeatureAvailable() -> CacheInvalidationReasons.CACHE_FLAG_DISABLED
            localPreferencesApi.getUserProfile() == null -> CacheInvalidationReasons.SIGN_OUT
            // Only evaluated when saved metadata exists; a null `saved` makes the comparison
            // false.
            saved?.let { !isCacheValid(it.date, current.date) } == true -> CacheInvalidationReasons.CACHE_TTL_EXCEEDED
            else -> null
        }
    }

    private fun noFasterStartup() = Single.just(NO_FASTER_STARTUP)

    /**
     * Extension on a nullable receiver, so it can be called on a null saved value; `action` runs
     * only when both values are present.
     */
    private fun MetaData?.withMetaData(
            currentMetaData: MetaData?,
            action: (MetaData, MetaData) -> Boolean
    ) = this?.let { saved ->
        currentMetaData?.let { current ->
            action(saved, current)
        } ?: false
    } ?: false

    /**
     * For example, with `freshnessDays` = 3 the window is 259,200,000 ms. The cache is then stale
     * exactly at `savedTime` + 259,200,000, because the comparison is strict.
     */
    private fun isCacheValid(savedTime: Long, currentTime: Long): Boolean {
        val validDate = savedTime + fasterStartupVariablesApi.freshnessDays * DateUtils.DAY_IN_MILLIS
        return validDate > currentTime
    }

    private fun isFeatureAvailable(): Boolean =
            fasterStartupAvailabilityApi.fasterStartupAvailability is Availability.Available

    /**
     * `&&` short-circuits, so later cache lookups are skipped once one fails.
     */
    private fun isCacheAvailable(): Boolean =
        localPreferencesApi.getLastFastStartFeatureVisorStatus()
            && startupApi.isCacheAvailable()
            && offlineCacheApi.hasCachedTranslatedStrings()
            && featurevisorOfflineCache.hasCachedFile()
            && localPreferencesApi.getUserProfile() != null

    /**
     * Compares the same three fields that `cacheInvalidationReason` checks one by one.
     */
    private fun isMetaDataValid(savedMetaData: MetaData, currentMetaData: MetaData): Boolean =
        currentMetaData.appVersion == savedMetaData.appVersion
            && currentMetaData.country == savedMetaData.country
            && currentMetaData.language == savedMetaData.language
}
