/*
 * Binds PlayByPlayAvailabilityApi for injection; it keeps the toggle reader but defines no members
 * of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.PlayByPlayAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class PlayByPlayAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : PlayByPlayAvailabilityApi
