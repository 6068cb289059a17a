/*
 * Decides whether sign-up should open the subscription-type selector: multiple subscription types
 * must be available, then NFL sign-up must be available, then NFL offers must exist and there must
 * be more than one offer. The && chain short-circuits, so each later check, including the
 * availability refresh, runs only when every earlier one passed.
 */
package com.beltera.signup.implementation.startsignup.usecase

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.SubscriptionTypeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.offers.OffersApi
import com.beltera.signup.api.startsignup.ShouldNavigateToSubscriptionTypeSelectorUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class ShouldNavigateToSubscriptionTypeSelector @Inject constructor(
    val subscriptionTypeAvailability: SubscriptionTypeAvailabilityApi,
    val featuresAvailabilityApi: FeatureAvailabilityApi,
    val offersService: OffersApi
) : ShouldNavigateToSubscriptionTypeSelectorUseCase {

    /**
     * When multiple types are not available, takeIf yields null and run is skipped, so null ==
     * true returns false; otherwise the conjunction's result is returned.
     */
    override suspend operator fun invoke(): Boolean =
        (subscriptionTypeAvailability.getMultipleSubscriptionTypesAvailability() is Availability.Available)
            .takeIf { it }
            ?.run {
                isNflSignUpAvailable() && offersService.areNflOffersAvailable() && offersService.hasMultipleOffers()
            } == true

    // Refreshes the NFL sign-up availability before reading it
    suspend fun isNflSignUpAvailable(): Boolean {
        // Suspends until the refresh stream finishes, and rethrows if it fails, so the read below
        // sees the refreshed value.
        featuresAvailabilityApi.refreshNflSignUpAvailability.await()
        return featuresAvailabilityApi.getNflSignUpAvailability() is Availability.Available
    }
}
