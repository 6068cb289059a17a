/*
 * Decides whether adjust-nothing soft input mode may be used by checking, in order, the
 * open-browse status, the platform API level and the SOFT_INPUT_MODE_ADJUST_NOTHING toggle. The
 * getter has no backing field, so it is recomputed on every read, and the first failing check
 * supplies the unavailability reason.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.environment.api.EnvironmentApi
import com.beltera.featureavailability.api.features.SoftInputModeAdjustNothingAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import javax.inject.Inject

internal class SoftInputModeAdjustNothingAvailability @Inject constructor(
    private val featureToggleApi: FeatureToggleApi,
    private val environmentApi: EnvironmentApi,
    private val openBrowseApi: OpenBrowseApi
) : SoftInputModeAdjustNothingAvailabilityApi {

    override val softInputModeAdjustNothingAvailability: Availability get() =
        when {
            // Guest open-browse status is checked first, so a guest on API 30 or above with the
            // toggle on still gets OPEN_BROWSE.
            openBrowseApi.getStatus() == OpenBrowseStatus.GUEST -> Availability.NotAvailable(SoftInputModeAdjustNothingAvailabilityApi.SoftInputModeAdjustNothingAvailabilityApiReason.OPEN_BROWSE)
            // Only non-guests reach this check; below API 30 the toggle is never consulted.
            !environmentApi.isApiAtLeast30() -> Availability.NotAvailable(SoftInputModeAdjustNothingAvailabilityApi.SoftInputModeAdjustNothingAvailabilityApiReason.API_BELOW_30)
            else -> featureToggleApi.getStatus(FeatureToggle.SOFT_INPUT_MODE_ADJUST_NOTHING).toAvailability()
        }
}
