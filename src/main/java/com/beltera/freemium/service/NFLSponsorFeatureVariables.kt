/*
 * Supplies the NFL sponsor ad unit path, ad format id and competition ids, which are read from the
 * variables of the SPONSORED_LOGO_NFL toggle. Each getter checks sponsor availability first and
 * returns an empty string when the feature is not Available, so no toggle variable is read in that
 * case.
 */
package com.beltera.freemium.service

import com.beltera.featureavailability.api.features.NFLSponsorAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featuretoggle.CommonFeatureVariable
import com.beltera.featureviosr.api.FeaturevisorToggle
import com.beltera.freemium.repositories.NFLSponsorOptimizelyVariablesApi
import com.beltera.variables.api.CommonVariableApi
import javax.inject.Inject

class NFLSponsorFeatureVariables @Inject constructor(
    val nflSponsorAvailabilityApi: NFLSponsorAvailabilityApi,
    val commonVariableApi: CommonVariableApi
) : NFLSponsorOptimizelyVariablesApi {

  override fun getSponsorAdUnitPath(): String {
    return if (isFeatureAvailable()) getString(com.beltera.variables.NFLSponsorFeatureVariables.AD_UNIT_PATH) else ""
  }

  override fun getSponsorADFormatId(): String {
    return if (isFeatureAvailable()) getString(com.beltera.variables.NFLSponsorFeatureVariables.AD_FORMAT_ID) else ""
  }

  override fun getCompetitionId(): String {
    return if (isFeatureAvailable()) getString(com.beltera.variables.NFLSponsorFeatureVariables.NFL_COMPETITION_IDS) else ""
  }

  /**
   * A null variable value becomes an empty string, so even an available feature can yield "".
   */
  fun getString(variable: CommonFeatureVariable) =
      commonVariableApi.getString(FeaturevisorToggle.SPONSORED_LOGO_NFL, variable).orEmpty()

  /**
   * Availability is re-read on every getter call, and any result other than Availability.Available
   * counts as unavailable.
   */
  fun isFeatureAvailable() = with(nflSponsorAvailabilityApi.getNFLSponsorAvailability()) {
    this is Availability.Available
  }

}
