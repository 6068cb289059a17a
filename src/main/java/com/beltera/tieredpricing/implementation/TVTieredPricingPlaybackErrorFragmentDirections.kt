/*
 * Holds the navigation action from the playback-error fragment to the upgrade confirmation
 * fragment as NavDirections with no arguments; the private constructor leaves only the companion
 * function.
 */
package com.beltera.tieredpricing.implementation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class TVTieredPricingPlaybackErrorFragmentDirections private constructor() {
    companion object {
        fun actionFeatureTierCapabilitiesViolationErrorFragmentToUpgradeConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_featureTierCapabilitiesViolationErrorFragment_to_upgradeConfirmationFragment)
    }
}
