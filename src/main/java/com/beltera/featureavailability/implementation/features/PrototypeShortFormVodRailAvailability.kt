/*
 * Reports whether the prototype short-form VOD rail is available by converting the
 * PROTOTYPE_SHORT_FORM_VOD_RAIL toggle status from FeatureToggleApi with toAvailability.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PrototypeShortFormVodRailAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class PrototypeShortFormVodRailAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PrototypeShortFormVodRailAvailabilityApi {
    /**
     * The getter has no backing field, so each read consults FeatureToggleApi again rather than
     * keeping an earlier answer.
     */
    override val prototypeRailAvailability: Availability
        get() = featureToggleApi.getStatus(FeatureToggle.PROTOTYPE_SHORT_FORM_VOD_RAIL).toAvailability()
}
