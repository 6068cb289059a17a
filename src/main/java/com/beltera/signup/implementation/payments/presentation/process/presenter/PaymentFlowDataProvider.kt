/*
 * Turns an OffersContainer, the current feature flags, the platform and the sign-up entry origin
 * into a PaymentFlowData that sets which payment screens and selectors are shown. The create
 * method checks an ordered list of conditions and builds the result from the first one that holds,
 * so earlier branches override later ones. Flags come from FeatureAvailabilityApi through small
 * private helpers, and the TV check comes from EnvironmentApi. Every branch passes paymentType
 * through unchanged, sets isComposeActivity to false and takes isConcurrentPpv from
 * hasConcurrentPpv(true).
 */
package com.beltera.signup.implementation.payments.presentation.process.presenter


import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.model.OffersContainer
import com.beltera.signup.api.googlebilling.model.PaymentFeatureType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin

import javax.inject.Inject

class PaymentFlowDataProvider @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi) {

    /**
     * A null signUpEntryOrigin, the default, makes isDaznFreemium false and skips the first two
     * branches. The order is: freemium on mobile, freemium on TV, tiering, NFL bundling, then
     * eight ppvOn/ppvOff cases (one or several offers, with or without addons), and finally else,
     * the only case with hasOffer false.
     */
    fun create(offersContainer: OffersContainer, paymentType: PaymentFeatureType, signUpEntryOrigin: SignUpEntryOrigin? = null): PaymentFlowData {
        return when {
            // This is the only branch that uses >= 1 for showTierSelector, so a
            // getDAZNTiersCount() of 1 shows the tier selector here, while the TV branch and later
            // branches hide it. showPlanSelector counts an addon even when ppvOn() is false, but
            // hasAddon also needs ppvOn().
            isDaznFreemium(signUpEntryOrigin) && !environmentApi.isTv() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = offersContainer.hasAddon() && ppvOn(),
                hasTieredOffer = offersContainer.hasTieredOffers(),
                showTierSelector = offersContainer.getDAZNTiersCount() >= 1,
                showPlanSelector = offersContainer.hasMultipleOffers() || offersContainer.hasAddon(),
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // Matches the mobile freemium branch except for the tier selector: a count of 1 gives
            // false and a count of 2 gives true.
            isDaznFreemium(signUpEntryOrigin) && environmentApi.isTv() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = offersContainer.hasAddon() && ppvOn(),
                hasTieredOffer = offersContainer.hasTieredOffers(),
                showTierSelector = offersContainer.getDAZNTiersCount() > 1,
                showPlanSelector = offersContainer.hasMultipleOffers() || offersContainer.hasAddon(),
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // Reached only for non-freemium origins, and it wins over NFL bundling and every PPV
            // case. In showPlanSelector, && binds tighter than ||, so it reads hasMultipleOffers()
            // || (hasAddon() && ppvOn()). Several offers always show the plan selector, but a
            // single offer with an addon shows it only when PPV sign-up is available.
            tieringOn() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = offersContainer.hasAddon() && ppvOn(),
                hasTieredOffer = offersContainer.hasTieredOffers(),
                showTierSelector = offersContainer.getDAZNTiersCount() > 1,
                showPlanSelector = offersContainer.hasMultipleOffers() || offersContainer.hasAddon() && ppvOn(),
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // With bundling on, the plan selector is shown whatever the offer count or addons are.
            // The addon and tier fields are still derived from the container as in the branches
            // above.
            nflGpiBundlingOn() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = offersContainer.hasAddon() && ppvOn(),
                hasTieredOffer = offersContainer.hasTieredOffers(),
                showTierSelector = offersContainer.getDAZNTiersCount() > 1,
                showPlanSelector = true,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // From here on, tieringOn() is known to be false, so hasTieredOffer and
            // showTierSelector are false and only offer count and addons matter. One offer with no
            // addons hides both selectors.
            ppvOn() && offersContainer.hasOneOffer() && offersContainer.hasNoAddons() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = false,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)

            )
            ppvOn() && offersContainer.hasOneOffer() && offersContainer.hasAddon() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = true,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = true,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // With several offers, the plan selector is shown whether PPV is on or off. In these
            // cases only hasAddon depends on the PPV flag.
            ppvOn() && offersContainer.hasMultipleOffers() && offersContainer.hasNoAddons() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = true,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            ppvOn() && offersContainer.hasMultipleOffers() && offersContainer.hasAddon() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = true,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = true,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // ppvOff() is the negation of ppvOn(), so only one half of each ppvOn/ppvOff pair can
            // ever match.
            ppvOff() && offersContainer.hasOneOffer() && offersContainer.hasNoAddons() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = false,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            // With PPV off, an addon in the container is ignored. hasAddon and showPlanSelector
            // are both false, the same result as one offer with no addons.
            ppvOff() && offersContainer.hasOneOffer() && offersContainer.hasAddon() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = false,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            ppvOff() && offersContainer.hasMultipleOffers() && offersContainer.hasNoAddons() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = true,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            ppvOff() && offersContainer.hasMultipleOffers() && offersContainer.hasAddon() -> PaymentFlowData(
                paymentType,
                hasOffer = true,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = true,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
            else -> PaymentFlowData(
                paymentType,
                hasOffer = false,
                hasAddon = false,
                hasTieredOffer = false,
                showTierSelector = false,
                showPlanSelector = false,
                isComposeActivity = false,
                isDaznFreemium = isDaznFreemium(signUpEntryOrigin),
                isConcurrentPpv = offersContainer.hasConcurrentPpv(true)
            )
        }
    }

    /**
     * Only Availability.Available counts as on; any other Availability result is treated as off,
     * and the same holds for the two helpers below.
     */
    private fun ppvOn() = featureAvailabilityApi.ppvSignUpAvailability is Availability.Available

    private fun ppvOff() = !ppvOn()

    private fun tieringOn() = featureAvailabilityApi.getTieringAvailability() is Availability.Available

    private fun nflGpiBundlingOn() = featureAvailabilityApi.getNFLGamePassBundleAvailability() is Availability.Available

    /**
     * True only for DAZN_FREEMIUM_V1_TILE; null and every other origin give false.
     */
    private fun isDaznFreemium(signUpEntryOrigin: SignUpEntryOrigin?) = signUpEntryOrigin != null && signUpEntryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE
}
