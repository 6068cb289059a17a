/*
 * Supplies the toggle list for the Google TV and partner origins, adding no entries to the
 * inherited common TV list.
 */
package com.beltera.featuretoggle.implementation.configuration

import com.beltera.featuretoggle.api.FeatureToggleData
import javax.inject.Inject

class TvGoogleFeatureToggleConfiguration @Inject constructor() : TvCommonFeatureToggleConfiguration() {
    override val configuration: List<FeatureToggleData> get() =
        super.configuration + listOf<FeatureToggleData>(
        )
}
