/*
 * Reports whether third-party payment instalments should be shown, based only on the
 * SHOW_3PP_INSTALMENTS toggle.
 */
package com.beltera.featureavailability.implementation.features

import com.beltera.featureavailability.api.features.TppInstalmentsAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featureavailability.implementation.toAvailability
import com.beltera.featuretoggle.api.FeatureToggle
import com.beltera.featuretoggle.api.FeatureToggleApi
import javax.inject.Inject

internal class TppInstalmentsAvailability @Inject constructor(
        private val featureToggleApi: FeatureToggleApi
) : TppInstalmentsAvailabilityApi {

    /**
     * The toggle is read fresh on every call and converted with toAvailability, so no result is
     * cached between calls.
     */
    override fun getShowTppInstalmentsAvailability(): Availability =
            featureToggleApi.getStatus(FeatureToggle.SHOW_3PP_INSTALMENTS).toAvailability()
}
