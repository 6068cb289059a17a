/*
 * Binds UserMessagesForTileAvailabilityApi to an injectable class built with a FeatureToggleApi,
 * and it declares no members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.UserMessagesForTileAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class UserMessagesForTileAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
) : UserMessagesForTileAvailabilityApi
