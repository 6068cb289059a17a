/*
 * Binds VipUserBadgeAvailabilityApi to an injectable class built with a FeatureToggleApi, and it
 * adds no members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.VipUserBadgeAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class VipUserBadgeAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : VipUserBadgeAvailabilityApi
