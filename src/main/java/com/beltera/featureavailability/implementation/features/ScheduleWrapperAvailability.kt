package com.beltera.featureavailability.implementation.features

import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

/**
 * Has no interface and no members, so the injected toggle API is never read here.
 */
class ScheduleWrapperAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) // No Api for this feature availability
