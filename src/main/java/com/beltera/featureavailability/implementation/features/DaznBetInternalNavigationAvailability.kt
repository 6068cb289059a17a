/*
 * Declares an injectable DaznBetInternalNavigationAvailabilityApi holding a FeatureToggleApi; with
 * an empty body, every member it offers comes from that interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaznBetInternalNavigationAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DaznBetInternalNavigationAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DaznBetInternalNavigationAvailabilityApi
