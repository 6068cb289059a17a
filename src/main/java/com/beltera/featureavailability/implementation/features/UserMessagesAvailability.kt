/*
 * Decides whether user messages are available from three checks in a fixed order. Guests in open
 * browse are ruled out first, then an invalid USER_MESSAGES endpoint rules the feature out, and
 * only after both does the USER_MESSAGES toggle decide.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.UserMessagesAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featureavailability.implementation.util.EndpointValidatorApi
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.startup.api.endpoint.Endpoints

import javax.inject.Inject

class UserMessagesAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val endpointValidatorApi: EndpointValidatorApi,
    private val openBrowseApi: OpenBrowseApi,
) : UserMessagesAvailabilityApi {
    /**
     * This is a getter, so every read runs the checks again. The first matching branch wins, which
     * means a guest gets NotAvailable even if the endpoint is valid and the toggle is on.
     */
    override val userMessagesAvailability: Availability get() = when {
        openBrowseApi.getStatus() == OpenBrowseStatus.GUEST -> Availability.NotAvailable()
        endpointValidatorApi.isInvalid(Endpoints.USER_MESSAGES) -> Availability.NotAvailable()
        else -> featureToggleApi.getStatus(FeatureToggle.USER_MESSAGES).toAvailability()
    }
}
