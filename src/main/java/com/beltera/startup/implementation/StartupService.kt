/*
 * Builds the app's startup session from the backend, falling back to a cached startup response,
 * and stores the result in the session. getNewSession posts a StartupBody and passes the reply
 * through getStartup, which refreshes the user profile, validates and converts the payload and
 * sets the session. It then sends locale analytics and can download translated strings in the
 * background. getCachedSession and getInMemoryOrCachedSession rebuild the session without the
 * network, pairing the cached startup with cached translated strings. Whenever startup data is
 * paired with resource strings, checkRestrictedTerritories reports invalid dalsaLio data and turns
 * a disallowed region into an error.
 */
package com.beltera.startup.implementation

import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.api.model.payload.AndroidTvAttributesBody
import com.beltera.api.model.payload.PlatformAttributesBody
import com.beltera.api.model.payload.StartupBody
import com.beltera.api.splash.StartupBackendApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.errors.StartupError
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.ErrorCode
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.localpreferences.api.model.profile.UserProfile
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.network.cache.CacheApi
import com.beltera.network.cache.GetCacheUseCase
import com.beltera.network.cache.ServiceType
import com.beltera.offlinestate.api.offline.OfflineStateApi
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.SessionApi
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.locale.overrideLanguage
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.model.StartupData
import com.beltera.startup.api.startup.StartupPojo
import com.beltera.startup.api.startup.requireNonNull
import com.beltera.startup.implementation.converter.StartupConverter
import com.beltera.startup.implementation.model.GetStartupOrigin
import com.beltera.startup.implementation.usecase.GetStoreUseCase
import com.beltera.startup.implementation.usecase.StartupErrorReporterUseCase
import com.beltera.translatedstrings.api.TranslatedStringsApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import javax.inject.Inject

internal class StartupService @Inject constructor(
    private val converter: StartupConverter,
    private val startupServiceFeedV4: StartupBackendApi,
    private val sessionApi: SessionApi,
    private val translatedStringsService: TranslatedStringsApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val offlineStateApi: OfflineStateApi,
    private val analyticsApi: AnalyticsApi,
    private val environmentApi: EnvironmentApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val localeApi: LocaleApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val startupErrorReporterUseCase: StartupErrorReporterUseCase,
    private val getStoreUseCase: GetStoreUseCase,
    private val getCacheUseCase: GetCacheUseCase,
    private val cacheApi: CacheApi,
    private val silentLogger : SilentLogger
) : StartupApi {

    /**
     * This is a getter, so each read calls getCacheUseCase again and yields a new Single for the
     * startup endpoint, passing null as its second argument.
     */
    private val cachedStartup: Single<StartupPojo>
        get() = getCacheUseCase<StartupPojo>(endpointProviderApi.get(Endpoints.STARTUP), null)

    override fun getNewSession(appVersion: String, downloadResourceStrings: Boolean): Single<StartupData> =
        localeApi.getContentLocale().language.overrideLanguage()
            .let { getStartupBasingOnBackendVersion(it, appVersion) }
            .let { getStartup(GetStartupOrigin.NORMAL, it) }
            .flatMap {
                sendStartupAnalytics(it)
                // The string download is subscribed separately and not awaited, so the returned
                // Single emits the startup data at once. A failed download, including a
                // restricted-region error from getResourceStrings, is only logged and does not
                // fail this call.
                if (downloadResourceStrings) getResourceStrings(it)
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, { error ->
                        silentLogger.logError(error)
                    })
                Single.just(it)
            }

    /**
     * The strings only set the order of the region check; the value emitted is the startup data
     * itself.
     */
    override fun getResourceStrings(startup: StartupData) =
        downloadResourceStrings(startup).checkRestrictedTerritories(startup)

    /**
     * The check is keyed by the startup endpoint's URL, the same endpoint that cachedStartup
     * reads.
     */
    override fun isCacheAvailable(): Boolean = cacheApi.isCacheAvailable(ServiceType.Single(endpointProviderApi.get(Endpoints.STARTUP).url))

    private fun sendStartupAnalytics(startupData: StartupData) {
        localeApi.getContentLocale().apply {
            analyticsApi.setDeviceLocaleProperty(language = language.overrideLanguage(), country = country)
        }
        analyticsApi.setIsMoon(startupData.region.isMoon)
    }

    private fun downloadResourceStrings(startupData: StartupData): Single<ResourceStrings> {
        val locale = localeApi.getContentLocale()
        return translatedStringsService.getTranslatedStrings(
            startupData.endpoints.get(Endpoints.RESOURCE_STRINGS),
            locale.language.overrideLanguage(),
            locale.country,
            environmentApi.platform
        )
    }

    /**
     * Nothing is read from the network here. The cached startup still goes through getStartup, so
     * it resets the session, and the region check waits for the cached translated strings.
     */
    override fun getCachedSession(): Single<StartupData> =
        getStartup(GetStartupOrigin.CACHED, cachedStartup).flatMap { startup ->
            translatedStringsService.getCachedTranslatedStrings()
                .checkRestrictedTerritories(startup)
        }

    /**
     * A session already held by sessionApi wins; only when it is null does this fall back to the
     * cached read.
     */
    override fun getInMemoryOrCachedSession(): Single<StartupData> {
        return sessionApi.getNullableSession()?.let { startupData -> Single.just(startupData) } ?:
        getCachedSession()

    }

    /**
     * The order matters: the profile is refreshed on the raw reply, and requireNonNull reports a
     * failure along with the origin and the payload. Conversion errors and upstream errors both
     * pass through withErrorHandling, and setSession runs only once a converted StartupData
     * exists.
     */
    private fun getStartup(getStartupOrigin: GetStartupOrigin, startupSource: Single<StartupPojo>) =
        startupSource.doOnSuccess { reloadUserProfile() }
            .map { startupPojo ->
                converter.convertStartupConverter(startupPojo.requireNonNull { exception ->
                    startupErrorReporterUseCase.execute(exception, getStartupOrigin, startupPojo)
                })
            }
            .withErrorHandling(errorHandlerApi, BackendService.Startup)
            .doOnSuccess { setSession(it) }

    private fun Single<ResourceStrings>.checkRestrictedTerritories(startup: StartupData): Single<StartupData> {
        // This runs when the chain is assembled, not on subscription, and it only sends analytics,
        // so it never fails the result.
        startup.determineDalsaLioDataIsValid()
        return flatMap { startup.returnErrorForRestrictedTerritories() }
    }

    private fun StartupData.determineDalsaLioDataIsValid() {
        if (dalsaLio.isInvalid()) mobileAnalyticsSender.onDalsaLioError(
            errorCodeCat = ErrorCode.BBDomain.DALSALIO.code,
            errorCodeType = ErrorCode.CCDomain.Local.dalsalio_initialising.code,
            errorCodeResponse = -1
        )
    }

    /**
     * For example, a region whose isAllowed is false yields an IllegalStateException whose message
     * is the RESTRICTED_COUNTRY code.
     */
    private fun StartupData.returnErrorForRestrictedTerritories(): Single<StartupData> = if (region.isAllowed) Single.just(this)
    else Single.error(IllegalStateException(StartupError.RESTRICTED_COUNTRY.code))

    /**
     * firmwareVersion and maxSupportedVideoResolution are always sent as null, the manufacturer is
     * lowercased, and the store value comes from getStoreUseCase.
     */
    private fun getStartupBasingOnBackendVersion(resolvedUserLanguage: String, appVersion: String): Single<StartupPojo> {
        val onlineData = startupServiceFeedV4.getStartup(
            endpoint = endpointProviderApi.get(Endpoints.STARTUP),
            startupBody = StartupBody(
                environmentApi.platform,
                resolvedUserLanguage.overrideLanguage(),
                platform = environmentApi.platform,
                manufacturer = environmentApi.manufacturer.lowercase(),
                version = appVersion,
                firmwareVersion = null, maxSupportedVideoResolution = null,
                platformAttributes = getPlatformAttributes(),
                store = getStoreUseCase().value
            )
        ).doOnSuccess {
            // Only a successful network reply clears the offline state; the cache fallback below
            // leaves it unchanged.
            offlineStateApi.setState(isOffline = false)
        }.onErrorResumeNext { error: Throwable ->
            val code = (error as? HttpException)?.code() ?: 0
            // For HTTP errors in the retry range, report the error and fall back to the cached startup
            if (isHttpCodeInRetryRange(code)) {
                // This is reached only for HTTP codes 400 through 511. Non-HTTP failures, such as
                // a dropped connection, get code 0 and are rethrown, so no cache fallback happens.
                // The handled error is turned into an event and sent to mobile analytics before
                // the cache is read.
                val errorEvent = errorHandlerApi.handle(error, BackendService.Startup).errorCode.humanReadableErrorCode()
                    .let { ErrorEvent.fromCodeMessage(it) }
                mobileAnalyticsSender.onError(errorEvent.category, errorEvent.type, errorEvent.response)
                // If the cached read itself fails, that failure is handed to the closure built
                // from the original network error.
                cachedStartup.onErrorResumeNext(StartupServiceGetStartupBasingOnBackendVersionClosure2x2(error))
            } else Single.error(error)
        }

        // The whole fallback chain is wrapped here, so getStartup applies withErrorHandling a
        // second time to the same upstream.
        return onlineData.withErrorHandling(errorHandlerApi, BackendService.Startup)
    }

    private fun reloadUserProfile() {
        val lastUserProfile = localPreferencesApi.getUserProfile()
        // A missing profile is replaced by a blank one and saved; an existing profile is saved
        // back unchanged.
        val profile = if (lastUserProfile == null) UserProfile(
            "",
            "",
            "",
            "",
            null,
            "",
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ) else lastUserProfile
        localPreferencesApi.saveUserProfile(profile)
    }

    private fun setSession(startupData: StartupData) = sessionApi.setSession(startupData)

    /**
     * The when is exhaustive over Origin, so adding an origin forces a new branch here. Only
     * Google TV and partner builds send Android TV attributes, and they differ only in whether the
     * Play Store is reported as available.
     */
    private fun getPlatformAttributes(): PlatformAttributesBody? =
        when (environmentApi.origin) {
            Origin.AMAZON_MOBILE,
            Origin.HUAWEI_MOBILE,
            Origin.GOOGLE_MOBILE,
            Origin.AMAZON_TV -> null
            Origin.GOOGLE_TV -> PlatformAttributesBody(androidTv = AndroidTvAttributesBody(googlePlayStoreAvailable = true))
            Origin.PARTNER -> PlatformAttributesBody(androidTv = AndroidTvAttributesBody(googlePlayStoreAvailable = false))
        }

    /**
     * 400 until 512 covers 400 through 511, so a 404 or 503 falls back to the cache, while 512 or
     * a 3xx is rethrown.
     */
    private fun isHttpCodeInRetryRange(responseCode: Int) = responseCode in 400 until 512

}
