/*
 * Reports whether the subscriptions status list is available, using only the
 * SUBSCRIPTIONS_STATUS_LIST toggle from the injected FeatureToggleApi.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SubscriptionsStatusListAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class SubscriptionsStatusListAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : SubscriptionsStatusListAvailabilityApi {

    /**
     * The toggle is read fresh on every call and its status converted with toAvailability; no
     * other input affects the result.
     */
    override fun getSubscriptionsStatusListAvailability(): Availability =
        featureToggleApi.getStatus(FeatureToggle.SUBSCRIPTIONS_STATUS_LIST).toAvailability()
}
