/*
 * An injectable class that holds a toggle reader but declares no members and implements no
 * interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class PpvPurchaseBannerAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
)
