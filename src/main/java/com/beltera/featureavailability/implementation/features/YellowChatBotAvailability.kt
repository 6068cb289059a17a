/*
 * Declares the yellow chat bot availability class with only the toggle dependency injected and no
 * members of its own.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.YellowChatBotAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class YellowChatBotAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : YellowChatBotAvailabilityApi
