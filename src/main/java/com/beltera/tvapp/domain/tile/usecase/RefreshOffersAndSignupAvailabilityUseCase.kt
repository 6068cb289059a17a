/*
 * Refreshes offers and then reads sign-up availability, both on the IO dispatcher, so the
 * availability is read only after the refresh completes.
 */
package com.beltera.tvapp.domain.tile.usecase

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.payments.api.offers.OffersApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

class RefreshOffersAndSignupAvailabilityUseCase @Inject constructor(
    private val offersApi: OffersApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    @Named("IO") private val coroutineDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(): Availability {
        return withContext(coroutineDispatcher) {
            // await suspends until the Rx refresh finishes; if it fails, the exception propagates
            // and availability is never read.
            offersApi.reobtainOffers().await()
            featureAvailabilityApi.getDaznSignUpAvailability()
        }
    }
}
