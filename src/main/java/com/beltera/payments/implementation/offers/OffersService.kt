/*
 * Loads the offer and add-on catalogue from the offers backend, matches it by SKU against what the
 * payment client can sell, and keeps the result in memory and in the offline cache for the payment
 * flow. Requests start in getObtainOffersSingle, which picks GET or POST from the request method
 * and authorization header and may add a parallel web-platform request. The raw response goes
 * through mapToOffersContainer, which converts and filters pojos and intersects them with
 * payment-client query results. getCombinedOffers then updates the selected offer and saves the
 * container, and callers fall back to the offline cache and then to an empty response on error.
 * availableOffersContainer is the shared state read by the synchronous query methods, and
 * fetchOffersDeferred lets startFetchingOffers and getOffers share one background fetch.
 */
package com.beltera.payments.implementation.offers

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin.AMAZON_MOBILE
import com.beltera.environment.api.Origin.AMAZON_TV
import com.beltera.environment.api.Origin.GOOGLE_MOBILE
import com.beltera.environment.api.Origin.GOOGLE_TV
import com.beltera.environment.api.Origin.HUAWEI_MOBILE
import com.beltera.environment.api.Origin.PARTNER
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService.Offers
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.offlinestate.api.offline.OfflineCacheApi
import com.beltera.payment.client.ItemForPurchaseStatus
import com.beltera.payment.client.api.PaymentBillingApi
import com.beltera.payment.client.api.PaymentClientApi
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.ItemToPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.OffersRequestMethod
import com.beltera.payments.api.model.OffersRequestMethod.GET
import com.beltera.payments.api.model.OffersRequestMethod.POST
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentType
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.ProductGroup.ALL
import com.beltera.payments.api.model.ProductGroup.DAZN
import com.beltera.payments.api.model.ProductGroup.LIGASEGUNDA
import com.beltera.payments.api.model.ProductGroup.NFL
import com.beltera.payments.api.model.PromotionalOfferContext
import com.beltera.payments.api.model.Purchasable
import com.beltera.payments.api.model.PurchasableEntitlement
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.payments.api.model.retention.RetentionOffersModel
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.implementation.model.offer.AddonPojo
import com.beltera.payments.implementation.model.offer.OfferPlatform
import com.beltera.payments.implementation.model.offer.OfferPojo
import com.beltera.payments.implementation.model.offer.OffersRequestBody
import com.beltera.payments.implementation.model.offer.OffersRequestQueryParameters
import com.beltera.payments.implementation.model.offer.OffersResponse
import com.beltera.payments.implementation.model.offer.PlatformBasedOffers
import com.beltera.payments.implementation.model.offer.PlatformBasedOffersResponse
import com.beltera.payments.implementation.model.offer.PromotionalOfferDetails
import com.beltera.payments.implementation.offers.feed.OffersBackendApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.token.TokenExtractorApi
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.startup.api.model.StartupData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

import java.util.concurrent.CompletableFuture

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Most helpers are public, and several closure objects are given this instance, so they can call
 * back into it.
 */
@Suppress("TooManyFunctions", "LargeClass")
class OffersService @Inject constructor(
    private val offersBackendApi: OffersBackendApi,
    private val startupApi: StartupApi,
    private val apiErrorHandler: ErrorHandlerApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val paymentClientApi: PaymentClientApi,
    private val environmentApi: EnvironmentApi,
    private val paymentFlowApi: PaymentFlowApi,
    val offerConverterApi: OfferConverterApi,
    private val scheduler: ApplicationScheduler,
    private val offlineCacheApi: OfflineCacheApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val paymentBillingApi: PaymentBillingApi,
    private val tokenExtractorApi: TokenExtractorApi,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
) : OffersApi {

    /**
     * Set by saveOffersContainer and by startFetchingOffers, and reset to null by clear. getOffers
     * returns it without a network call, and every synchronous query method reads it.
     */
    var availableOffersContainer: OffersContainer? = null
    /**
     * Non-null only while a startFetchingOffers fetch is running. A second startFetchingOffers
     * call or a getOffers call reuses it instead of sending another request, and resetFetchState
     * clears it.
     */
    var fetchOffersDeferred: CompletableDeferred<OffersContainer>? = null
    /**
     * Kept so resetFetchState can cancel the background fetch.
     */
    var fetchJob: Job? = null

    /**
     * Returns a future at once and runs the request on ioDispatcher in a new scope that is not
     * tied to any lifecycle. If a fetch is already in flight, the same deferred is wrapped again,
     * so concurrent callers share one request and one result.
     */
    override fun startFetchingOffers(requestMethod: OffersRequestMethod): CompletableFuture<OffersContainer> {
        fetchOffersDeferred?.let {
            return it.asCompletableFuture()
        }

        // Stored before the launch so that a call arriving during the fetch finds it.
        val deferred = CompletableDeferred<OffersContainer>()
        fetchOffersDeferred = deferred

        fetchJob = CoroutineScope(ioDispatcher).launch {
            try {
                // The request method goes through getOfferApiReqMethod first. A backend error
                // falls back to loadOffersFromCache, so only a failure on the cache path reaches
                // the catch.
                val offersContainer = getCombinedOffers(
                    getOfferApiReqMethod(requestMethod),
                )
                    .onErrorResumeWith(loadOffersFromCache)
                    .await()

                // Assigned before complete, so code reacting to the future already finds the
                // container through getAvailableOffers.
                availableOffersContainer = offersContainer
                deferred.complete(offersContainer)
            } catch (e: Exception) {
                // The failure is passed to the future, and availableOffersContainer keeps its
                // previous value.
                deferred.completeExceptionally(e)
            } finally {
                // Runs after both success and failure, so the next startFetchingOffers call starts
                // a fresh request instead of reusing the finished deferred.
                resetFetchState()
            }
        }

        return deferred.asCompletableFuture()
    }

    /**
     * Serves from memory first. Maybe.fromCallable completes empty when availableOffersContainer
     * is null, and that triggers the fallback. Single.defer postpones the check of
     * fetchOffersDeferred until subscription, so a fetch started after this Single was built is
     * still joined.
     */
    override fun getOffers(requestMethod: OffersRequestMethod): Single<OffersContainer> {
        return Maybe.fromCallable<OffersContainer> { availableOffersContainer }
            .switchIfEmpty(
                Single.defer {
                    fetchOffersDeferred?.let {
                        // Joins the in-flight fetch instead of sending a second request.
                        // Single.fromFuture blocks the subscribing thread until the future
                        // completes.
                        return@defer Single.fromFuture(it.asCompletableFuture())
                    }

                    // With nothing in flight, the request is made directly. On success
                    // getCombinedOffers also stores the result in memory and in the cache.
                    getCombinedOffers(getOfferApiReqMethod(requestMethod))
                        .onErrorResumeWith(loadOffersFromCache)
                },
            )
    }

    /**
     * Always calls the backend, ignoring both the in-memory container and any in-flight fetch. A
     * successful result still replaces availableOffersContainer through saveOffersContainer, but
     * the cache fallback does not.
     */
    override fun reobtainOffers(requestMethod: OffersRequestMethod): Single<OffersContainer> {
        return getCombinedOffers(
            getOfferApiReqMethod(requestMethod),
        ).onErrorResumeWith(loadOffersFromCache)
    }

    override fun getRetentionOffers(
        context: PromotionalOfferContext,
        segmentId: String,
        currentOfferSkuId: String,
    ): Single<RetentionOffersModel> {
        // Both sources must succeed: the regular POST offers (taken from memory if present) and
        // the promotional offer for the segment. OffersServiceGetRetentionOffersClosure receives
        // both results together with currentOfferSkuId.
        return Single.zip(
            getOffers(OffersRequestMethod.POST),
            getPromoOffer(context, segmentId),
            OffersServiceGetRetentionOffersClosure(currentOfferSkuId),
        )
    }

    /**
     * Works on the origin-filtered list, so it is always false on AMAZON_MOBILE and HUAWEI_MOBILE.
     */
    override fun hasMultipleOffers(): Boolean = getAvailableOffers().size > 1

    /**
     * For a tier with a null entitlementSetId, all offers are compared, and only other offers with
     * a null entitlementSetId match. Otherwise only purchasable offers count. Example: two
     * purchasable offers sharing the tier's set id plus one non-purchasable offer gives 2, so the
     * result is true.
     */
    override fun hasMultipleOffersFor(tier: Offer): Boolean {
        val availableOffers = getAvailableOffers().run {
            if (tier.entitlementSetId == null) {
                this
            } else {
                filter { it.purchasable == true }
            }
        }

        return availableOffers.filter { it.entitlementSetId == tier.entitlementSetId }.size > 1
    }

    @Suppress("MaybeWithoutElvis")
    override fun hasMultipleOffersForPaymentPlan(tier: Offer, paymentPlan: PaymentPlan): Boolean {
        val availableOffers = getAvailableOffers().run {
            if (tier.entitlementSetId == null) {
                this
            } else {
                filter {
                    it.purchasable == true && it.productGroup == tier.productGroup
                }
            }
        }

        return availableOffers.any { it.paymentPlan == paymentPlan }
    }

    /**
     * Reads the container directly instead of getAvailableOffers, so the origin is not checked.
     * Returns false when nothing is loaded.
     */
    override fun isEligibleForFreeTrial(): Boolean {
        return availableOffersContainer?.offers?.map { it.paymentType }
            ?.contains(PaymentType.FREE_TRIAL) ?: false
    }

    /**
     * Returns false when no container is loaded. Like isEligibleForFreeTrial, it ignores the
     * origin.
     */
    override fun hasAddon(): Boolean = availableOffersContainer?.hasAddon() ?: false

    /**
     * The when has no else branch, so a new Origin constant must be handled here before the code
     * compiles. AMAZON_MOBILE and HUAWEI_MOBILE always get an empty list, whatever was fetched.
     */
    override fun getAvailableOffers(): List<Offer> = when (environmentApi.origin) {
        AMAZON_MOBILE,
        HUAWEI_MOBILE,
        -> emptyList()

        GOOGLE_MOBILE,
        GOOGLE_TV,
        AMAZON_TV,
        PARTNER,
        -> {
            availableOffersContainer?.offers ?: emptyList()
        }
    }

    /**
     * Uses the same origin split as getAvailableOffers.
     */
    override fun getAvailableAddons(): List<Addon> = when (environmentApi.origin) {
        AMAZON_MOBILE,
        HUAWEI_MOBILE,
        -> emptyList()

        GOOGLE_MOBILE,
        GOOGLE_TV,
        AMAZON_TV,
        PARTNER,
        -> availableOffersContainer?.addons ?: emptyList()
    }

    /**
     * Only AMAZON_TV exposes web add-ons, which matches shouldCallWebOffer requesting web offers
     * only on that origin.
     */
    override fun getAvailableWebAddons(): List<Addon> = when (environmentApi.origin) {
        AMAZON_TV -> availableOffersContainer?.webAddon ?: emptyList()
        else -> emptyList()
    }

    /**
     * Removes the cached copy first. The in-memory container is cleared only if removal completes,
     * so after a cache error getOffers keeps serving the old value.
     */
    override fun clear(): Completable = offlineCacheApi.removeOffersContainer()
        .ignoreElement()
        .doOnComplete { availableOffersContainer = null }

    /**
     * Counts distinct non-null entitlement sets among DAZN offers. Example: set ids a, a, b, null
     * give 2.
     */
    override fun getDAZNTiersCount(): Int = getAvailableOffers()
        .filter { it.productGroup == DAZN }
        .filterNot { it.entitlementSetId == null }
        .distinctBy { it.entitlementSetId }
        .size

    /**
     * Reads the origin-filtered list, so it is always false on AMAZON_MOBILE and HUAWEI_MOBILE.
     */
    override fun areNflOffersAvailable(): Boolean = getAvailableOffers()
        .any { it.productGroup == NFL }

    override fun getAvailableSelectedProductGroupOffers(productGroup: ProductGroup): List<Offer> = getAvailableOffers()
        .filter { it.productGroup == productGroup }

    /**
     * Same rule as getDAZNTiersCount, applied to any product group.
     */
    override fun getTiersCount(productGroup: ProductGroup): Int {
        val productGroupPayments = getAvailableOffers()
            .filter { it.productGroup == productGroup }
            .filterNot { it.entitlementSetId == null }
        return productGroupPayments.distinctBy { it.entitlementSetId }.size
    }

    override fun getOfferPriceForLigaSegunda(): Single<OffersContainer> {
        // Fetches LIGASEGUNDA offers by GET and updates the selected offer. Unlike
        // getCombinedOffers, it neither saves the result to memory or cache nor falls back to the
        // cache on error.
        return getLigaSegundaOffersSingle()
            .flatMap { mapToOffersContainer(it) }
            .doOnSuccess(::updateSelectedOffer)
            .withErrorHandling(apiErrorHandler, Offers)
            .observeOn(scheduler.subscribeOnScheduler())
    }

    // Completes the returned future once the deferred completes
    fun <T> CompletableDeferred<T>.asCompletableFuture(): CompletableFuture<T> = CompletableFuture<T>().also { future ->
        invokeOnCompletion(OffersServiceAsCompletableFutureClosure(future, this))
    }

    /**
     * Rebuilt on each access. Emits the container from the offline cache, or, when the cache is
     * empty, the result of mapping offersEmptyResponse, so subscribers get a container built from
     * no backend offers. In both cases the selected offer is updated.
     */
    val loadOffersFromCache: Single<OffersContainer>
        get() = Single.just(offersEmptyResponse)
            .flatMap { mapToOffersContainer(it) }
            .let { fallback ->
                offlineCacheApi.loadOffersContainer()
                    .switchIfEmpty(fallback)
            }
            .doOnSuccess(::updateSelectedOffer)

    /**
     * Converts the entitlements of both platforms, but builds offers and add-ons only from the
     * android pojos and android entitlements, after dropping pojos that lack required fields. A
     * null platform section yields empty lists. The tag is passed on to the matching closure.
     */
    fun mapToOffersContainer(response: PlatformBasedOffersResponse, tag: String? = null): Single<OffersContainer> {
        val androidPurchasableEntitlements =
            response.androidOffers?.entitlements?.map(offerConverterApi::convert) ?: emptyList()

        val webPurchasableEntitlements =
            response.webOffers?.entitlements?.map(offerConverterApi::convert) ?: emptyList()

        val offers =
            toOffers(filterUnsupportedOffers(response.androidOffers?.offerPojos ?: emptyList()), androidPurchasableEntitlements)

        val addons =
            toAddons(filterUnsupportedAddons(response.androidOffers?.addonPojos ?: emptyList()), androidPurchasableEntitlements)

        return matchBackendPurchasesWithGooglePurchases(offers, addons, tag)
            .map(OffersServiceMapToOffersContainerClosure(response.androidOffers, response, this, webPurchasableEntitlements))
    }

    /**
     * With exactly one offer, that offer is selected unconditionally. Otherwise the offer that
     * matches the previous selection on paymentPlan, entitlementSetId and tppOfferId is chosen. If
     * none matches, including an empty list, the selection stays unchanged. The previous
     * selection's isDiscounted flag is carried over, or false if nothing was selected.
     */
    fun updateSelectedOffer(offersContainer: OffersContainer) {
        val previouslySelectedOffer = paymentFlowApi.getSelectedOffer()
        val isTrialOffer = previouslySelectedOffer?.isDiscounted ?: false

        val newOffer =
            if (offersContainer.offers.size == 1) {
                offersContainer.offers.first()
            } else {
                offersContainer.offers.firstOrNull { offer ->
                    offer.paymentPlan == previouslySelectedOffer?.offer?.paymentPlan &&
                        offer.entitlementSetId == previouslySelectedOffer.offer.entitlementSetId &&
                        offer.tppOfferId == previouslySelectedOffer.offer.tppOfferId
                }
            }

        newOffer
            ?.let { paymentFlowApi.updateSelectedOffer(SelectedOffer(it, isTrialOffer)) }
    }

    /**
     * Sets the in-memory container before the cache save, so memory is updated even if saving
     * fails. The emitted value is whatever offlineCacheApi.save emits.
     */
    fun saveOffersContainer(single: Single<OffersContainer>): Single<OffersContainer> = single.flatMap { container ->
        availableOffersContainer = container
        offlineCacheApi.save(container)
    }

    /**
     * Tiering is checked on each call.
     */
    fun getCombinedOffers(requestMethod: OffersRequestMethod): Single<OffersContainer> {
        val tieringEnabled = featureAvailabilityApi.getTieringAvailability().isLogicEnabled()
        // With tiering on, GET asks for ALL product groups in one call, while POST fetches DAZN
        // and NFL separately and merges them. With tiering off, only DAZN is requested with the
        // given method. The selection update and the save come before withErrorHandling, so a
        // failed save also passes through it.
        return when {
            tieringEnabled && requestMethod == OffersRequestMethod.GET -> {
                getObtainOffersSingle(productGroup = ALL, requestMethod)
            }

            tieringEnabled && requestMethod == OffersRequestMethod.POST -> {
                getCombinedOffersSingle()
            }

            else -> {
                getObtainOffersSingle(productGroup = DAZN, requestMethod)
            }
        }.flatMap { mapToOffersContainer(it) }
            .doOnSuccess(::updateSelectedOffer)
            .let(::saveOffersContainer)
            .withErrorHandling(apiErrorHandler, Offers)
            .observeOn(scheduler.subscribeOnScheduler())
    }

    /**
     * Both requests run under zip and must succeed. OffersServiceGetCombinedOffersSingleClosure
     * merges the two responses.
     */
    fun getCombinedOffersSingle(): Single<PlatformBasedOffersResponse> =
        Single.zip(
            getObtainOffersSingle(DAZN, POST),
            getObtainOffersSingle(NFL, POST),
            OffersServiceGetCombinedOffersSingleClosure,
        )

    fun getLigaSegundaOffersSingle() = getObtainOffersSingle(productGroup = LIGASEGUNDA, requestMethod = GET)

    /**
     * The session data is loaded first to get the billing country. GET is used when requested or
     * when no authorization header is available, so a POST falls back to GET without a header.
     * segmentId and promotionalOfferContext reach the backend only in the POST body.
     */
    fun getObtainOffersSingle(
        productGroup: ProductGroup,
        requestMethod: OffersRequestMethod,
        segmentId: String? = null,
        promotionalOfferContext: PromotionalOfferContext? = null,
    ): Single<PlatformBasedOffersResponse> = startupApi.getInMemoryOrCachedSession().flatMap { startupData ->
        val header = authorizationHeader

        val androidOffers =
            if (requestMethod == GET || header == null) {
                offersBackendApi.obtainOffersGet(
                    endpoint = offersBaseUrl,
                    countryCode = startupData.region.country,
                    offersRequestQueryParameters = getOffersRequestQueryParameters(productGroup),
                ).map(OffersServiceGetObtainOffersSingleAndroidOfferSingleClosure1x1)
            } else {
                offersBackendApi.obtainOffersPost(
                    endpoint = offersBaseUrl,
                    authorizationHeader = header,
                    offersRequestBody = getOffersRequestBody(
                        startupData = startupData,
                        productGroup = productGroup,
                        segmentId = segmentId,
                        promotionalOfferContext = promotionalOfferContext,
                    ),
                ).map(OffersServiceGetObtainOffersSingleAndroidOfferSingleClosure1x2)
            }

        // For DAZN or ALL on AMAZON_TV, a second GET with platform web runs alongside the first,
        // and both must succeed. Otherwise only the platform request's result is wrapped.
        if (shouldCallWebOffer(productGroup)) {
            val webOffers = offersBackendApi.obtainOffersGet(
                endpoint = offersBaseUrl,
                countryCode = startupData.region.country,
                offersRequestQueryParameters = getOffersRequestQueryParameters(productGroup = productGroup, platform = "web"),
            ).map(OffersServiceGetObtainOffersSingleWebOfferSingleClosure1x1)

            Single.zip(androidOffers, webOffers, OffersServiceGetObtainOffersSingleClosure1x1)
        } else {
            androidOffers.map(OffersServiceGetObtainOffersSingleClosure1x2)
        }
    }

    /**
     * Resolved on each access, so each request uses the current endpoint.
     */
    val offersBaseUrl: Endpoint
        get() = endpointProviderApi.get(Endpoints.OFFERS)

    val authorizationHeader: String?
        get() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()

    /**
     * Builds the POST body from environment, region, feature flags and external provider data.
     * productGroup is filled only when tiering is on (see getProductGroup), and promotional
     * details only when both segmentId and context are given.
     */
    fun getOffersRequestBody(
        startupData: StartupData,
        productGroup: ProductGroup,
        segmentId: String?,
        promotionalOfferContext: PromotionalOfferContext?,
    ) = paymentClientApi.getExternalProviderData().let { externalProviderData ->
        OffersRequestBody(
            platform = environmentApi.platform,
            manufacturer = environmentApi.manufacturer,
            billingCountry = startupData.region.country,
            version = environmentApi.versionName,
            isTiering = featureAvailabilityApi.getTieringAvailability().isLogicEnabled(),
            isTppInstalmentsSupported = featureAvailabilityApi.getShowTppInstalmentsAvailability().isLogicEnabled(),
            isTppWeeklySupported = featureAvailabilityApi.getTppWeeklyPlansAvailability().isLogicEnabled(),
            externalSourceSystem = externalProviderData.name,
            externalSourceSystemUserId = externalProviderData.sourceSystemUserId,
            productGroup = productGroup.getProductGroup(),
            promotionalOfferDetails = getPromotionalOfferDetails(segmentId, promotionalOfferContext),
            includeBundleOffers = featureAvailabilityApi.acquisitionOffersAvailability.isLogicEnabled(),
            isTppOneTimeSupported = featureAvailabilityApi.oneTimeOfferAvailability.isLogicEnabled(),
        )
    }

    /**
     * Query counterpart of getOffersRequestBody, with the same flags but without external provider
     * data or promotional details. platform defaults to the environment's value and is overridden
     * with web for the web-offer request.
     */
    @VisibleForTesting
    fun getOffersRequestQueryParameters(
        productGroup: ProductGroup,
        platform: String = environmentApi.platform,
    ) = OffersRequestQueryParameters(
        version = environmentApi.versionName,
        platform = platform,
        manufacturer = environmentApi.manufacturer,
        isTiering = featureAvailabilityApi.getTieringAvailability().isLogicEnabled(),
        isTppInstalmentsSupported = featureAvailabilityApi.getShowTppInstalmentsAvailability().isLogicEnabled(),
        isTppWeeklyPlansSupported = featureAvailabilityApi.getTppWeeklyPlansAvailability().isLogicEnabled(),
        isTppOneTimeSupported = featureAvailabilityApi.oneTimeOfferAvailability.isLogicEnabled(),
        productType = productGroup.getProductGroup(),
        includeBundleOffers = featureAvailabilityApi.acquisitionOffersAvailability.isLogicEnabled(),
    )

    /**
     * Offers without a billingPeriod or skuId are dropped before conversion.
     */
    fun filterUnsupportedOffers(offerPojos: List<OfferPojo>): List<OfferPojo> = offerPojos.filter { pojo ->
        pojo.billingPeriod != null && pojo.skuId != null
    }

    /**
     * Add-ons need only a skuId.
     */
    fun filterUnsupportedAddons(addonPojos: List<AddonPojo>): List<AddonPojo> = addonPojos.filter { pojo ->
        pojo.skuId != null
    }

    fun toOffers(offerPojos: List<OfferPojo>, entitlements: List<PurchasableEntitlement>): List<Offer> = offerPojos.map {
        offerConverterApi.convert(it, entitlements)
    }

    fun toAddons(addonPojos: List<AddonPojo>, entitlements: List<PurchasableEntitlement>): List<Addon> = addonPojos.map {
        offerConverterApi.convert(it, entitlements)
    }

    fun isBillingAvailable() = paymentBillingApi.isBillingAvailable()

    fun matchBackendPurchasesWithGooglePurchases(
        backendOffers: List<Offer>,
        backendAddons: List<Addon>,
        tag: String?,
    ): Single<Pair<List<Offer>, List<Addon>>> {
        return if (isBillingAvailable()) {
            /*
                We need to query Google for the IDs associated to offers and add-ons
                and match them based on the SKU ID
             */
            val backendOneTimeOffer = filterOneTimeOffer(backendOffers)
            // With the one-time feature on, NFL ONETIME offers are left out of this subscription
            // query. checkOneTimeSubscription may then route the result through its own closure.
            val oneTimeOffersForPurchase = queryGoogleOffers(backendOneTimeOffer)
            val offersForPurchase = checkOneTimeSubscription(oneTimeOffersForPurchase, backendOffers)

            val addonSingle = queryGoogleAddons(backendAddons)
                .onErrorReturn {
                    ItemsToPurchase(
                        failed = true,
                        items = emptyList(),
                    )
                }

            // Offers and add-ons are each kept only if the payment client returned an item with
            // the same skuId. The final closure gets the original offers and the tag. Any error on
            // this chain returns all backend offers with no add-ons.
            offersForPurchase
                .zipWith(addonSingle)
                .map { (purchasableOffers: ItemsToPurchase, purchasableAddons: ItemsToPurchase) ->
                    backendOffers.intersectPurchasable(purchasableOffers) to
                        backendAddons.intersectPurchasable(purchasableAddons)
                }
                .map(OffersServiceMatchBackendPurchasesWithGooglePurchasesClosure3(backendOffers, this, tag))
                .onErrorReturn { backendOffers to emptyList() }
        } else {
            /*
                If billing is not available return just the offers and add-ons
                obtained in the first API call
             */
            Single.just(backendOffers to backendAddons)
        }
    }

    /**
     * Connects to the payment client before each query. The closure, given this instance, turns
     * the returned status into ItemsToPurchase.
     */
    fun queryGoogleOffers(backendOffers: List<Offer>): Single<ItemsToPurchase> = paymentClientApi.connectToClient().flatMap {
        paymentClientApi.querySubscriptionsForPurchase(backendOffers.map { it.skuId })
            .map(OffersServiceQueryGoogleOffersClosure1x2(this))
    }

    /**
     * Same as queryGoogleOffers, but queries the add-on SKUs.
     */
    fun queryGoogleAddons(backendAddons: List<Addon>): Single<ItemsToPurchase> = paymentClientApi.connectToClient().flatMap {
        paymentClientApi.queryAddonsForPurchase(backendAddons.map { it.skuId })
            .map(OffersServiceQueryGoogleAddonsClosure1x2(this))
    }

    /**
     * Looks up offer SKUs through the add-on query rather than the subscription query.
     */
    fun queryGoogleOneTimeOffer(backendAddons: List<Offer>): Single<ItemsToPurchase> =
        paymentClientApi.connectToClient().flatMap {
            paymentClientApi.queryAddonsForPurchase(backendAddons.map { it.skuId })
                .map(OffersServiceQueryGoogleOneTimeOfferClosure1x2(this))
        }

    /**
     * A failure discards any items and sets failed, which intersectPurchasable then copies into
     * MatchedItemsToPurchase.
     */
    fun getItemsToPurchase(status: ItemForPurchaseStatus) = when (status) {
        is ItemForPurchaseStatus.Success -> ItemsToPurchase(
            items = status.items,
            failed = false,
        )

        is ItemForPurchaseStatus.Failure -> ItemsToPurchase(
            items = emptyList(),
            failed = true,
        )
    }

    /**
     * Keeps the backend order and pairs each backend item with the first payment-client item that
     * has the same skuId. Backend items without a match are dropped, and client items without a
     * backend counterpart are ignored. Example: backend SKUs a, b, c and client SKUs c, a give
     * pairs for a, then c.
     */
    fun <T : Purchasable> List<T>.intersectPurchasable(googlePurchasables: ItemsToPurchase): MatchedItemsToPurchase<T> {
        val items = buildList {
            for (backendPurchasable in this@intersectPurchasable) {
                googlePurchasables.items.firstOrNull { googlePurchase ->
                    googlePurchase.skuId == backendPurchasable.skuId
                }
                    ?.let {
                        add(backendPurchasable to it)
                    }
            }
        }

        return MatchedItemsToPurchase(
            items = items,
            failed = googlePurchasables.failed,
        )
    }

    /**
     * Built on each access: a single ANDROID entry with all lists empty and no ineligibility
     * reasons.
     */
    val offersEmptyResponse
        get() = PlatformBasedOffersResponse(
            offers = listOf(
                PlatformBasedOffers(
                    offersResponse = OffersResponse(
                        offerPojos = emptyList(),
                        freeTrialIneligibilityReason = null,
                        discountIneligibilityReason = null,
                        entitlements = emptyList(),
                        addonPojos = emptyList(),
                    ),
                    platform = OfferPlatform.ANDROID,
                ),
            ),
        )

    /**
     * Returns the group's value only when tiering is on, and null otherwise.
     */
    fun ProductGroup.getProductGroup() = if (featureAvailabilityApi.getTieringAvailability().isLogicEnabled()) value else null

    /**
     * Both values are required; if either is null the result is null.
     */
    fun getPromotionalOfferDetails(segmentId: String?, promotionalOfferContext: PromotionalOfferContext?): PromotionalOfferDetails? =
        if (segmentId != null && promotionalOfferContext != null) {
            PromotionalOfferDetails(promotionalOfferContext.value, segmentId)
        } else {
            null
        }

    /**
     * Requests DAZN by POST with the segment and context. If an android pojo carries a
     * promoOfferTag, the first such pojo replaces the whole android list; otherwise the android
     * offers stay as returned. The rebuilt list puts web first, and the tag is passed to
     * mapToOffersContainer.
     */
    fun getPromoOffer(context: PromotionalOfferContext, segmentId: String) = getObtainOffersSingle(
        productGroup = DAZN,
        requestMethod = POST,
        segmentId = segmentId,
        promotionalOfferContext = context,
    ).flatMap { platformBasedOfferResponse ->

        val androidOffers = platformBasedOfferResponse.androidOffers
        val promoOfferPojo = androidOffers?.offerPojos?.firstOrNull { it.promoOfferTag != null }
        val promoOfferTag = promoOfferPojo?.promoOfferTag

        val webOffers = platformBasedOfferResponse.webOffers

        val webPlatformOffer = webOffers?.let {
            PlatformBasedOffers(
                offersResponse = it,
                platform = OfferPlatform.WEB,
            )
        }

        val androidPlatformOffer = androidOffers?.let {
            PlatformBasedOffers(
                offersResponse = if (promoOfferPojo != null) it.copy(offerPojos = listOf(promoOfferPojo)) else it,
                platform = OfferPlatform.ANDROID,
            )
        }

        val response = platformBasedOfferResponse.copy(offers = listOfNotNull(webPlatformOffer, androidPlatformOffer))

        mapToOffersContainer(response, promoOfferTag)
    }.map(OffersServiceGetPromoOfferClosure2)

    /**
     * Only when the one-time feature is on and some backend offer is an NFL ONETIME plan does the
     * subscription result go through OffersServiceCheckOneTimeSubscriptionClosure2. Otherwise the
     * result passes through unchanged.
     */
    fun checkOneTimeSubscription(
        single: Single<ItemsToPurchase>,
        backendOffers: List<Offer>,
    ) =
        if (featureAvailabilityApi.oneTimeOfferAvailability.isLogicEnabled() &&
            backendOffers.any { it.productGroup == NFL && it.paymentPlan == PaymentPlan.ONETIME }
        ) {
            single.flatMap(OffersServiceCheckOneTimeSubscriptionClosure2(backendOffers, this))
        } else {
            single
        }

    /**
     * Works with checkOneTimeSubscription under the same feature flag, removing NFL ONETIME offers
     * from the list sent to the subscription query.
     */
    fun filterOneTimeOffer(offers: List<Offer>) =
        if (featureAvailabilityApi.oneTimeOfferAvailability.isLogicEnabled()) {
            offers.filterNot { offer -> offer.productGroup == NFL && offer.paymentPlan == PaymentPlan.ONETIME }
        } else {
            offers
        }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    data class ItemsToPurchase(
        val items: List<ItemToPurchase>,
        val failed: Boolean,
    )

    /**
     * Holds each backend item paired with its payment-client item, plus the query's failed flag.
     */
    data class MatchedItemsToPurchase<T : Purchasable>(
        val items: List<Pair<T, ItemToPurchase>>,
        val failed: Boolean,
    )

    /**
     * Example: NFL on AMAZON_TV gives false, while ALL on AMAZON_TV gives true.
     */
    fun shouldCallWebOffer(productGroup: ProductGroup) =
        (productGroup == DAZN || productGroup == ALL) && environmentApi.origin == AMAZON_TV

    // Outside the home country a GET request is switched to POST
    fun getOfferApiReqMethod(requestMethod: OffersRequestMethod): OffersRequestMethod {
        // A missing token counts as home country, because null != false is true, so the method is
        // kept as given.
        return if (tokenExtractorApi.extractToken()?.isInHomeCountry != false || requestMethod != GET) {
            requestMethod
        } else {
            POST
        }
    }

    /**
     * Cancelling a deferred that has already completed leaves its result unchanged, so futures
     * already handed out keep their value.
     */
    fun resetFetchState() {
        fetchJob?.cancel()
        fetchJob = null

        fetchOffersDeferred?.cancel()
        fetchOffersDeferred = null
    }

    companion object
}
