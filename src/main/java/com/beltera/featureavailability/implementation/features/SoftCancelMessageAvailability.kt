/*
 * Exposes two soft-cancel message availabilities, one for the dialog and one for the banner, each
 * backed by its own feature toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.SoftCancelMessageAvailabilityApi
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

class SoftCancelMessageAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi
) : SoftCancelMessageAvailabilityApi {

    /**
     * These custom getters read the toggle again on every access instead of caching, so each read
     * reflects the toggle service's current status.
     */
    override val softCancelDialogMessageAvailability get() = featureToggleApi.getStatus(FeatureToggle.SOFT_CANCEL_MESSAGE_DIALOG).toAvailability()

    override val softCancelBannerMessageAvailability get() = featureToggleApi.getStatus(FeatureToggle.SOFT_CANCEL_MESSAGE_BANNER).toAvailability()
}
