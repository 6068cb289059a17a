/*
 * Reports whether multiple subscription types may be offered, using only the
 * SUBSCRIPTION_TYPE_SELECTOR toggle from the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SubscriptionTypeAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class SubscriptionTypeAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : SubscriptionTypeAvailabilityApi {

    /**
     * The toggle is read fresh on every call and its status converted with toAvailability; no
     * other input affects the result.
     */
    override fun getMultipleSubscriptionTypesAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.SUBSCRIPTION_TYPE_SELECTOR).toAvailability()
}
