/*
 * Maps asynchronous sign-up availability to whether the landing page shows its sign-up button.
 */
package com.beltera.landingpage.presenter

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.landingpage.api.usecase.GetSignUpButtonVisibilityUseCase
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class GetSignUpButtonVisibilityExecutor @Inject constructor(
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : GetSignUpButtonVisibilityUseCase {

    /**
     * onErrorReturnItem turns any failure of the availability lookup into false, so subscribers
     * never get an error from this Single.
     */
    override fun execute(): Single<Boolean> = featureAvailabilityApi.getDaznSignUpAvailabilityAsynchronously()
        .map {
            // NotAvailable still yields true for ACTIVE_SUBSCRIPTION or PAYMENT_PLANS_UNAVAILABLE;
            // any other reason gives false.
            when (it) {
                Availability.Available -> true
                // in this case showing sign up from Landing page is valid.
                is Availability.NotAvailable -> it.reason == SignUpAvailabilityApi.SignUpUnavailabilityReason.ACTIVE_SUBSCRIPTION || it.reason == SignUpAvailabilityApi.SignUpUnavailabilityReason.PAYMENT_PLANS_UNAVAILABLE
            }
        }.onErrorReturnItem(false)

}
