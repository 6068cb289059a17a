/*
 * Loads the home, freemium and category rail lists, and then each rail's details, through
 * cache-backed backend APIs, with the online APIs passed to error-resume closures keyed on
 * GetCacheUseCase.MissingCacheException. fetchRails runs a list request on railsBackendApi and
 * then adds that closure and the shared error handling. The resulting RailIds are filtered by
 * personalised-rail, freemium and open-browse availability and given positions.
 * getParallelRailFlowable fetches the details for those positions concurrently, and the injected
 * ExtraRailSource set supplies extra rails.
 */
package com.beltera.rails.implementation.services

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.mappers.DefaultMapper
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.network.cache.GetCacheUseCase
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.rails.api.ExtraRailSource
import com.beltera.rails.api.RailsApi
import com.beltera.rails.api.model.ExtraRailParams
import com.beltera.rails.api.model.PreloadedRailId
import com.beltera.rails.api.model.PreloadedRails
import com.beltera.rails.api.model.Rail
import com.beltera.rails.api.model.RailDetails
import com.beltera.rails.api.model.RailOfTiles
import com.beltera.rails.api.model.RailType
import com.beltera.rails.implementation.api.model.RailId
import com.beltera.rails.implementation.api.model.RailIds
import com.beltera.rails.implementation.api.rail.RailBackendProxyApi
import com.beltera.rails.implementation.api.rails.RailsBackendApi
import com.beltera.rails.implementation.services.converter.RailsConverter
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.locale.LocaleApi
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.ProductType
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.toFlowable
import javax.inject.Inject
import kotlin.reflect.KClass

open class RailsService @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val railsBackendApi: RailsBackendApi,
    private val railBackendProxyApi: RailBackendProxyApi,
    private val endpointProviderApi: EndpointProviderApi,
    val railsConverter: RailsConverter,
    private val apiErrorHandler: ErrorHandlerApi,
    @DefaultMapper private val errorMapper: ErrorMapper,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val openBrowseApi: OpenBrowseApi,
    extraRailSources: Set<@JvmSuppressWildcards ExtraRailSource>,
    private val localeApi: LocaleApi,
    private val tokenEntitlementsApi: TokenEntitlementsApi
) : RailsApi {

    /**
     * The injected set is copied once into a list, so both extra-rail methods walk the sources in
     * the same fixed order.
     */
    private val extraRails: List<ExtraRailSource> = extraRailSources.toList()

    /**
     * These are field-injected and are only read when a request is built, so they must be injected
     * before any public method runs. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var onlineRailsBackendApi: RailsBackendApi

    @Inject
    lateinit var onlineRailBackendProxyApi: RailBackendProxyApi

    override fun getPreloadedHomeRails(): Single<PreloadedRails> {
        // Both lambdas make the same request. railsUrl, userCountry and userEntitlements are
        // getters, so they are read each time a lambda runs rather than once.
        return fetchRails(
            apiCall = { rails ->
                rails.getRails(
                    railsUrl,
                    userCountry,
                    openBrowseApi.isActive(),
                    null,
                    userEntitlements
                )
            },
            fallbackApiCall = { rails ->
                rails.getRails(
                    railsUrl,
                    userCountry,
                    openBrowseApi.isActive(),
                    null,
                    userEntitlements
                )
            }
        ).map { PreloadedRails(it.toPreloadedRailIds(), it.refreshInterval) }
    }

    override fun getFreemiumPreloadedHomeRails(): Single<PreloadedRails> {
        return fetchRails(
            apiCall = { rails ->
                rails.getFreemiumRails(
                    railsUrl,
                    userCountry,
                    null,
                    userEntitlements
                )
            },
            fallbackApiCall = { rails ->
                rails.getFreemiumRails(
                    railsUrl,
                    userCountry,
                    null,
                    userEntitlements
                )
            }
        ).map { PreloadedRails(it.toPreloadedRailIds(), it.refreshInterval) }
    }

    override fun getPreloadedCategoryRails(groupId: String, params: String): Single<PreloadedRails> {
        return fetchRails(
            apiCall = { rails ->
                rails.getCategoryRails(railsUrl, groupId, params, userCountry, openBrowseApi.isActive(), null, userEntitlements)
            },
            fallbackApiCall = { rails ->
                rails.getCategoryRails(railsUrl, groupId, params, userCountry, openBrowseApi.isActive(), null, userEntitlements)
            }
        ).map { PreloadedRails(it.toPreloadedRailIds(), it.refreshInterval) }
    }

    /**
     * Any error from the proxy call is passed to a closure that is built with the missing-cache
     * exception type, the online proxy API and the rail ID.
     */
    private fun getRailBackendProxyApi(railId: PreloadedRailId): Single<RailDetails> {
        return railBackendProxyApi.getRail(railId)
            .onErrorResumeNext(
                RailsServiceGetRailBackendProxyApiInlinedWithCacheFallbackClosure(
                    GetCacheUseCase.MissingCacheException::class,
                    onlineRailBackendProxyApi,
                    railId
                )
            )
    }

    private fun <T : Any> Single<T>.withFallbackAndErrorHandling(
        fallbackApi: RailsBackendApi,
        exception: KClass<out Throwable>,
        fallbackApiCall: (RailsBackendApi) -> Single<T>
    ): Single<T> {
        // Error handling is added after the resume step, so it covers the combined chain,
        // including any error that comes from the fallback request.
        val fallback = onErrorResumeNext(
            RailsServiceWithFallbackAndErrorHandlingInlinedWithCacheFallbackClosure(exception, fallbackApi, fallbackApiCall)
        )
        return fallback.withErrorHandling(apiErrorHandler, errorMapper)
    }

    override fun getParallelRailFlowable(preloadedRailIds: List<PreloadedRailId>): Flowable<RailOfTiles> {
        // Each ID is fetched on the subscribe scheduler, and sequential() merges the results in
        // the order they finish, not in list order. Each RailOfTiles carries its position from the
        // ID, so callers can restore the order.
        return preloadedRailIds.toFlowable()
            .parallel()
            .runOn(scheduler.subscribeOnScheduler())
            .flatMap { preloadedRailId ->
                getRail(preloadedRailId)
                    .toSingle()
                    .toFlowable()
                    .onErrorResumeNext(RailsServiceGetParallelRailFlowableClosure1x1(this, preloadedRailId))
            }
            .sequential()
    }

    override fun getExtraRails(extraRailParams: ExtraRailParams): Maybe<List<Rail>> {
        // flatMapMaybe may query the sources concurrently and collects results in completion
        // order. toList().toMaybe() always emits a list, which can be empty, rather than
        // completing empty.
        return extraRails.toFlowable()
            .flatMapMaybe(RailsServiceGetExtraRailsClosure(extraRailParams))
            .filter(RailsServiceGetExtraRailsClosure2)
            .toList()
            .toMaybe()
    }

    override fun getExtraRailsList(extraRailParams: ExtraRailParams): Maybe<List<Rail>> {
        // concatMapMaybe queries the sources one after another in list order, unlike
        // getExtraRails.
        return extraRails.toFlowable()
            .concatMapMaybe(RailsServiceGetExtraRailsListClosure(extraRailParams))
            .flatMap(RailsServiceGetExtraRailsListClosure2)
            .filter(RailsServiceGetExtraRailsListClosure3)
            .toList()
            .toMaybe()
    }

    override fun getSingleRail(railId: PreloadedRailId): Single<RailDetails> {
        return getRailBackendProxyApi(railId)
    }

    fun getRail(preloadedRailId: PreloadedRailId): Maybe<RailOfTiles> {
        // The Maybe completes empty whenever either filter rejects the details or the converted
        // rail.
        return getRailBackendProxyApi(preloadedRailId)
            .filter(RailsServiceGetRailClosure)
            .map {
                // The position, refresh time and free-to-view flag come from the preloaded ID, not
                // from the fetched details.
                railsConverter.convertRailDetails(
                    it,
                    preloadedRailId.position,
                    preloadedRailId.railsRequestRefreshTime,
                    preloadedRailId.freeToView
                )
            }
            .filter(RailsServiceGetRailClosure3)
    }

    private val userCountry: String get() = localeApi.getContentLocale().country

    private val railsUrl: Endpoint get() = endpointProviderApi.get(Endpoints.RAILS)

    /**
     * Filtering runs before mapIndexed, so positions are contiguous from 0. Example: with [A
     * personalised but unavailable, B, C free-to-view], freemium unavailable and open browse
     * inactive, only B remains, at position 0. Missing service and authorized values become "" and
     * false.
     */
    private fun RailIds.toPreloadedRailIds(): List<PreloadedRailId> {
        return railIds
            // remove any DisabledRails
            .filter { isRailEnabled(it) }
            // free-to-view rails are kept only when Freemium is available or open browse allows free-to-view
            .filter { railId ->
                val daznFreemiumAvailability = isDaznFreemiumAvailable()
                // When freemium is available, every enabled rail is kept, whatever its
                // free-to-view flag.
                if (daznFreemiumAvailability) {
                    return@filter true
                }
                if (openBrowseApi.isActive()) {
                    // Under open browse, a free-to-view rail needs isActiveWithFreeToView(), while
                    // other rails always pass.
                    return@filter if (railId.isFreeToView == true) openBrowseApi.isActiveWithFreeToView() else true
                }
                // A null isFreeToView counts as not free, so such rails are kept.
                return@filter railId.isFreeToView != true
            }
            .mapIndexed { index, it ->
                PreloadedRailId(
                    index,
                    it.id,
                    it.params,
                    it.service ?: "",
                    it.authorized ?: false,
                    it.minRefreshInterval,
                    it.isFreeToView ?: false
                )
            }
    }

    /**
     * This is called once per rail inside the filter, so availability is re-read for each ID.
     */
    private fun isDaznFreemiumAvailable(): Boolean {
        return featureAvailabilityApi.getDaznFreemiumAvailability() is Availability.Available
    }

    /**
     * Only TIER entitlements are used, and their IDs are sorted before joining. Example: tier IDs
     * "b" and "a" plus one non-tier entry give "a,b".
     */
    private val userEntitlements: String
        get() = tokenEntitlementsApi.getCurrentEntitlements()
            .contentEntitlements
            .filter { it.productType == ProductType.TIER }
            .map { it.id }
            .sorted()
            .joinToString(separator = ",")

    /**
     * apiCall runs against the cache-backed railsBackendApi as soon as fetchRails is called. Only
     * fallbackApiCall is handed on for the resume step.
     */
    private fun <T : Any> fetchRails(
        apiCall: (RailsBackendApi) -> Single<T>,
        fallbackApiCall: (RailsBackendApi) -> Single<T>
    ): Single<T> {
        return apiCall(railsBackendApi)
            .withFallbackAndErrorHandling(
                fallbackApi = onlineRailsBackendApi,
                exception = GetCacheUseCase.MissingCacheException::class,
                fallbackApiCall = fallbackApiCall)
    }

    /**
     * This builds a placeholder rail typed RailType.FAILED, with an empty string and zero values
     * for the other fields.
     */
    internal fun getFailedRail(id: String): RailOfTiles = RailOfTiles(id, "", 0, RailType.FAILED, 0)

    /**
     * Only rails whose service is exactly "PersonalisedRail" depend on feature availability. A
     * null service is treated as "" and is always enabled.
     */
    private fun isRailEnabled(railId: RailId) = when {
        isPersonalisedRail(railId.service ?: "") -> featureAvailabilityApi.getPersonalisedRailAvailability() is Availability.Available
        else -> true
    }

    private fun isPersonalisedRail(service: String) = service == "PersonalisedRail"

    companion object
}
