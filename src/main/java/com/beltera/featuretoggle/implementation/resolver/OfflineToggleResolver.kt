/*
 * Answers offline toggles from the downloads preference stored locally on the device.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolver
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.OfflineToggle
import com.beltera.localpreferences.api.LocalPreferencesApi

import javax.inject.Inject

class OfflineToggleResolver @Inject constructor(
    private val localPreferences: LocalPreferencesApi
) : FeatureToggleResolver<OfflineToggle> {

    override fun resolve(toggle: OfflineToggle): FeatureToggleStatus? {
        // Keys other than DOWNLOADS get null. DOWNLOADS is at present the only OfflineToggle
        // constant, so this branch is not reached today.
        if (toggle != OfflineToggle.DOWNLOADS) {
            return null
        }
        return FeatureToggleStatus.fromBoolean(localPreferences.getDownloadsOn())
    }

}
