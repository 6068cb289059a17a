/*
 * Declares an injectable DaimaniTicketAvailabilityApi holding a FeatureToggleApi; its empty body
 * leaves all behaviour to that interface's default members.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.DaimaniTicketAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class DaimaniTicketAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi
) : DaimaniTicketAvailabilityApi
