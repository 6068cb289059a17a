/*
 * Resolves every Optimizely toggle to DISABLED and logs the toggle's value under TAG each time,
 * without consulting any toggle state.
 */
package com.beltera.optimizely

import com.beltera.extensions.log
import com.beltera.featuretoggle.api.FeatureToggleResolver
import com.beltera.featuretoggle.api.FeatureToggleStatus

import javax.inject.Inject

class OptimizelyFeatureToggleResolver @Inject constructor() : FeatureToggleResolver<OptimizelyToggle> {

    companion object {
        /**
         * Log tag used by resolve.
         */
        const val TAG = "OptimizelyFeatureToggleResolver"
    }

    override fun resolve(toggle: OptimizelyToggle): FeatureToggleStatus {
        log("Toggle: ${toggle.value} - Falling back to optimizely.", TAG)
        return FeatureToggleStatus.DISABLED
    }
}
