package com.beltera.featureavailability.api.features

import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.api.model.Reason
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Mixes synchronous flags with Rx Single and Completable members, which callers must subscribe to
 * before anything runs.
 */
interface SignUpAvailabilityApi {

    /**
     * These are the reasons this interface declares for sign-up being unavailable.
     */
    enum class SignUpUnavailabilityReason : Reason {
        /**
         * Covers a user who already has an active subscription.
         */
        ACTIVE_SUBSCRIPTION,
        /**
         * Covers the case where no payment plans could be obtained.
         */
        PAYMENT_PLANS_UNAVAILABLE,
        /**
         * Covers the case where the feature toggle is switched off.
         */
        FEATURE_TOGGLE_DISABLED,
        /**
         * Covers a user on an Amazon device.
         */
        AMAZON_DEVICE,
        /**
         * Covers a failure during initialisation.
         */
        INITIALIZATION_ERROR,
        /**
         * Used when no more specific reason applies.
         */
        UNKNOWN,
    }

    /**
     * Returns the latest value of Amazon Billing FF
     */
    val amazonBillingAvailability: Availability

    /**
     * Returns the latest value of betting opt in FF
     */
    val bettingOptInAvailability: Availability

    /**
     * Availability of DAZN sign up.
     */
    fun getDaznSignUpAvailability(): Availability

    /**
     * Determines if DAZN sign up is available asynchronously
     */
    fun getDaznSignUpAvailabilityAsynchronously(): Single<Availability>

    /**
     * Availability of force upgrade.
     */
    fun getForceUpgradeAvailability(): Availability

    /**
     * Returns true when Google Play Billing is available
     */
    val googlePlayBillingAvailability: Availability

    /**
     * Returns true when FF for hard offer sign up button text fallback is available
     */
    fun getHardOfferSignUpButtonTextFallbackAvailability(): Availability

    /**
     * Returns true when marketing opt in is available
     */
    fun getMarketingOptInAvailability(): Availability

    /**
     * Returns true if new UI for sign up flow is available
     */
    fun getNewUIInSignUpFlow(): Availability

    /**
     * Availability of NFL sign up.
     */
    fun getNflSignUpAvailability(): Availability

    /**
     * Refreshes value that represents availability of DAZN sign up.
     */
    fun getRefreshDaznSignUpAvailability(): Completable

    /**
     * Refreshes value that represents availability of NFL sign up.
     */
    val refreshNflSignUpAvailability: Completable

    /**
     * Returns true when DalsaLio is available
     */
    fun getDalsaLioAvailability(): Availability

    /**
     * Updates store with current availability of sign up.
     */
    fun refreshSignUpAvailability(hasSubscription: Boolean)
}
