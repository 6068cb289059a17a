/*
 * Reports whether pay-per-view plan pre-selection is offered, taken directly from the
 * PAY_PER_VIEW_PLAN_PRE_SELECTION toggle through toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PayPerViewPlanPreSelectionAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class PayPerViewPlanPreSelectionAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) :
    PayPerViewPlanPreSelectionAvailabilityApi {

    /**
     * Reads the toggle again on each call, so a toggle change shows up on the next call.
     */
    override fun getPayPerViewPlanPreSelectionAvailability(): Availability {
        return toAvailability(featureToggleApi.getStatus(FeatureToggle.PAY_PER_VIEW_PLAN_PRE_SELECTION))
    }
}
