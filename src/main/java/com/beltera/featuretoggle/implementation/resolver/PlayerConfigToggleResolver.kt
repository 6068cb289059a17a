/*
 * Resolves player-config toggles from the player configuration's download flag for the current
 * device.
 */
package com.beltera.featuretoggle.implementation.resolver

import com.beltera.featuretoggle.api.FeatureToggleStatus
import com.beltera.featuretoggle.api.resolver.FeatureToggleResolver
import com.beltera.featuretoggle.implementation.featuretoggle.toggles.PlayerConfigToggle
import com.beltera.playerconfig.api.PlayerConfigApi

import javax.inject.Inject

class PlayerConfigToggleResolver @Inject constructor(
        private val playerConfigApi: PlayerConfigApi
) : FeatureToggleResolver<PlayerConfigToggle> {
    /**
     * The toggle argument is not read. Every PlayerConfigToggle key gets the same device-level
     * download status, and the result is never null.
     */
    override fun resolve(toggle: PlayerConfigToggle): FeatureToggleStatus {
        return FeatureToggleStatus.fromBoolean(playerConfigApi.getDownloadToggleStatusForCurrentDevice())
    }
}
