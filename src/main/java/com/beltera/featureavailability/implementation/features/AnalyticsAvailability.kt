/*
 * Maps two monitoring toggles to Availability values, reading each toggle again on every property
 * access.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.AnalyticsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi

import javax.inject.Inject

class AnalyticsAvailability @Inject constructor(
  private val featureToggleApi: FeatureToggleApi
) : AnalyticsAvailabilityApi {

  override val newRelicAvailability
    get() = featureToggleApi.getStatus(FeatureToggle.NEW_RELIC).toAvailability()

  /**
   * Reads FORCE_PROD_NEW_RELIC separately from NEW_RELIC, so this can be Available while
   * newRelicAvailability is NotAvailable.
   */
  override val forceProdNewRelicAvailability: Availability
    get() = featureToggleApi.getStatus(FeatureToggle.FORCE_PROD_NEW_RELIC).toAvailability()
}
