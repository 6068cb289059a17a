/*
 * Injectable MyAccountLiteAvailabilityApi implementation holding a FeatureToggleApi; with no body,
 * its members all come from that interface.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.MyAccountLiteAvailabilityApi
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class MyAccountLiteAvailability @Inject constructor(private val featureToggleApi: FeatureToggleApi) : MyAccountLiteAvailabilityApi
