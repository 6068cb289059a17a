/*
 * Declares an injectable implementation of ShowNewsToolTipAvailabilityApi that adds no members of
 * its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ShowNewsToolTipAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class ShowNewsToolTipAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : ShowNewsToolTipAvailabilityApi
