package com.beltera.tieredpricing.implementation.tierchange.navigator

/**
 * Declares two ways to open the confirmation screen, one per originating screen.
 */
interface TierUpgradeOpenConfirmationScreenNavigator {
    fun openConfirmationScreenFromErrorScreen()
    fun openConfirmationScreenFromPlanScreen()
}
