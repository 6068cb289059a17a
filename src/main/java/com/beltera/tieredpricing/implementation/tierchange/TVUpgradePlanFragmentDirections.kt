/*
 * Holds the argument-free navigation action from the upgrade-plan fragment to the upgrade
 * confirmation fragment; the private constructor leaves the companion function as the only entry.
 */
package com.beltera.tieredpricing.implementation.tierchange

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltera.tieredpricing.implementation.R

class TVUpgradePlanFragmentDirections private constructor() {
    companion object {
        fun actionUpgradePlanFragmentToUpgradeConfirmationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_upgradePlanFragment_to_upgradeConfirmationFragment)
    }
}
