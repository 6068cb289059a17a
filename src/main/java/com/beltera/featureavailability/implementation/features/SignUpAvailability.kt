/*
 * Decides whether a user may sign up for a product group and exposes several availability flags
 * backed by feature toggles. A sign-up result combines the active-subscription check, the offers
 * list, the supported payment method type and the SIGN_UP toggle into an Availability, with a
 * reason when sign-up is refused. Results for DAZN and NFL are cached in two fields. The
 * synchronous getters read only that cache, so a refresh or asynchronous call must succeed first.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.analytics.api.SilentLogger
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.ACTIVE_SUBSCRIPTION
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.AMAZON_DEVICE
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.FEATURE_TOGGLE_DISABLED
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi.SignUpUnavailabilityReason.INITIALIZATION_ERROR
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.payments.api.HasActiveSubscriptionsUseCase
import com.beltera.payments.api.PaymentMethodsApi
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.SupportedPaymentMethodType
import com.beltera.payments.api.offers.OffersApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Provider

class SignUpAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val environmentApi: EnvironmentApi,
    private val offersApiProvider: Provider<OffersApi>,
    private val paymentMethodsApiProvider: Provider<PaymentMethodsApi>,
    private val hasActiveSubscriptionsUseCaseProvider: Provider<HasActiveSubscriptionsUseCase>,
    private val silentLogger: SilentLogger
) : SignUpAvailabilityApi {

    /**
     * Null until a fetch succeeds, and while null the synchronous getters report
     * NotAvailable(INITIALIZATION_ERROR); a failed fetch leaves these fields untouched.
     */
    private var daznSignUpAvailability: Availability? = null
    private var nflSignUpAvailability: Availability? = null

    override fun getDaznSignUpAvailabilityAsynchronously(): Single<Availability> {
        // Returns the cached value when present; otherwise it fetches, and the result is stored
        // only on success, so a later call retries after a failure.
        return daznSignUpAvailability?.let { Single.just(it) } ?: obtainSignUpAvailability(ProductGroup.DAZN)
    }

    override fun getDaznSignUpAvailability() = daznSignUpAvailability ?: Availability.NotAvailable(INITIALIZATION_ERROR)

    override fun getNflSignUpAvailability() = nflSignUpAvailability ?: Availability.NotAvailable(INITIALIZATION_ERROR)

    override fun getDalsaLioAvailability() = featureToggleApi.getStatus(FeatureToggle.DALSALIO).toAvailability()

    override val googlePlayBillingAvailability get() = featureToggleApi.getStatus(FeatureToggle.GOOGLE_PLAY_BILLING).toAvailability()

    override val amazonBillingAvailability get() = featureToggleApi.getStatus(FeatureToggle.AMAZON_BILLING).toAvailability()

    /**
     * Always refetches, ignoring the cache; errors are already turned into a value upstream, so
     * this Completable completes even when the check fails.
     */
    override fun getRefreshDaznSignUpAvailability(): Completable {
        return obtainSignUpAvailability(ProductGroup.DAZN)
                .ignoreElement()
    }

    override val refreshNflSignUpAvailability: Completable get() {
        return obtainSignUpAvailability(ProductGroup.NFL)
                .ignoreElement()
    }

    /**
     * Uses the caller's subscription flag instead of querying the use case, and only ever updates
     * the DAZN cache; on Huawei origin it sets Available at once without running any checks.
     */
    override fun refreshSignUpAvailability(hasSubscription: Boolean) {
        if (environmentApi.isHuaweiOrigin()) {
            daznSignUpAvailability = Availability.Available
        } else {
            // The subscription is not kept, so the value lands in the cache whenever the Singles
            // finish; errors are only logged and leave the cache as it was.
            canSignUpUser(hasSubscription)
                .flatMap { canSignUp ->
                    if (canSignUp) {
                        Single.just<Availability>(Availability.Available)
                    } else {
                        findUnavailabilityReason(hasSubscription).map { Availability.NotAvailable(it) }
                    }
                }
                .subscribe(
                    { daznSignUpAvailability = it },
                    { silentLogger.logError(it) }
                )
        }
    }

    override fun getMarketingOptInAvailability() = featureToggleApi.getStatus(FeatureToggle.MARKETING_OPT_IN).toAvailability()

    override val bettingOptInAvailability get() = featureToggleApi.getStatus(FeatureToggle.BETTING_OPT_IN).toAvailability()

    override fun getForceUpgradeAvailability() = featureToggleApi.getStatus(FeatureToggle.FORCE_UPGRADE).toAvailability()

    override fun getHardOfferSignUpButtonTextFallbackAvailability() = featureToggleApi.getStatus(FeatureToggle.HARD_OFFER_SIGN_UP_BUTTON_TEXT_FALLBACK).toAvailability()

    override fun getNewUIInSignUpFlow() = featureToggleApi.getStatus(FeatureToggle.NEW_UI_IN_SIGN_UP_FLOW).toAvailability()

    /**
     * Runs subscription status, then the sign-up decision, then a reason if refused; success
     * updates the group's cache, while any error is logged and replaced by
     * NotAvailable(INITIALIZATION_ERROR) after the cache step, so that fallback is never stored.
     */
    private fun obtainSignUpAvailability(productGroup: ProductGroup): Single<Availability> {
        // On Huawei origin, Available is returned without writing the cache, so both fields stay
        // null on this path.
        return if (environmentApi.isHuaweiOrigin())
            Single.just(Availability.Available)
        else
            hasActiveSubscriptionsUseCaseProvider.get()
                .execute(productGroup)
                .flatMap { hasSubscription ->
                    canSignUpUser(hasSubscription).flatMap { canSignUp ->
                        if (canSignUp) {
                            Single.just<Availability>(Availability.Available)
                        } else {
                            findUnavailabilityReason(hasSubscription).map { reason ->
                                Availability.NotAvailable(reason)
                            }
                        }
                    }
                }
                .doOnSuccess { availability -> updateSignUpAvailability(availability, productGroup) }
                .doOnError { silentLogger.logError(it) }
                .onErrorReturn { Availability.NotAvailable(INITIALIZATION_ERROR) }
    }

    /**
     * The first matching check wins, e.g. an Amazon mobile user with SIGN_UP off and a
     * subscription gets AMAZON_DEVICE. Only the last branch calls the offers API again, and
     * UNKNOWN means offers and a payment method exist but sign-up was still refused.
     */
    private fun findUnavailabilityReason(hasSubscription: Boolean): Single<SignUpUnavailabilityReason> =
        when {
            environmentApi.origin.isIn(Origin.AMAZON_MOBILE) -> Single.just(AMAZON_DEVICE)
            !isFeatureForSignUpEnabled() -> Single.just(FEATURE_TOGGLE_DISABLED)
            hasSubscription -> Single.just(ACTIVE_SUBSCRIPTION)
            else -> currentSupportedPaymentMethodContainsSomeOffers().map { hasSomeOffers ->
                if (hasSomeOffers) SignUpUnavailabilityReason.UNKNOWN else SignUpUnavailabilityReason.PAYMENT_PLANS_UNAVAILABLE
            }
        }

    /**
     * True only with no subscription, the origin condition met, SIGN_UP on and a true result from
     * the offers check; the offers are requested even when one of the other conditions already
     * fails.
     */
    private fun canSignUpUser(hasSubscription: Boolean): Single<Boolean> {
        return currentSupportedPaymentMethodContainsSomeOffers()
            .map { hasSomeOffers ->
                !hasSubscription
                        && (!environmentApi.origin.isIn(Origin.AMAZON_MOBILE) || !environmentApi.origin.isIn(Origin.PARTNER))
                        && isFeatureForSignUpEnabled()
                        && hasSomeOffers
            }
    }

    /**
     * Each call takes a fresh OffersApi from the provider and issues getOffers; its errors flow
     * into the caller's pipeline.
     */
    private fun currentSupportedPaymentMethodContainsSomeOffers(): Single<Boolean> {
        return offersApiProvider.get()
            .getOffers()
            .map { container -> isValidPaymentMethodAvailable(container.offers.isNotEmpty()) }
    }

    /**
     * Both must hold, so three offers with a None payment method type still yield false.
     */
    private fun isValidPaymentMethodAvailable(hasSomeOffers: Boolean): Boolean {
        return hasSomeOffers && paymentMethodsApiProvider.get().getSupportedPaymentMethodType() != SupportedPaymentMethodType.None
    }

    private fun isFeatureForSignUpEnabled() = featureToggleApi.getStatus(FeatureToggle.SIGN_UP)

    /**
     * Only DAZN and NFL have caches; results for any other product group are dropped.
     */
    private fun updateSignUpAvailability(availability: Availability, productGroup: ProductGroup) {
        when (productGroup) {
            ProductGroup.DAZN -> daznSignUpAvailability = availability
            ProductGroup.NFL -> nflSignUpAvailability = availability
            else -> Unit
        }
    }
}
