/*
 * Declares an injectable class that holds a toggle dependency, with no body and no interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class SpotlightBannerAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
)
