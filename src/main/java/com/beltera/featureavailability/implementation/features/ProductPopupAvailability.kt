/*
 * Injectable implementation of ProductPopupAvailabilityApi. It declares no body, so every member
 * it offers comes from interface defaults.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.ProductPopupAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class ProductPopupAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : ProductPopupAvailabilityApi
