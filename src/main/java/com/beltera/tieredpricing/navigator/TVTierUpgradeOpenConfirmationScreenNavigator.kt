/*
 * Routes the TV tier-upgrade flow to its confirmation screen, from either the plan screen or the
 * playback error screen, through the navigation controller of a child NavHostFragment in the
 * upgrade fragment.
 */
package com.beltera.tieredpricing.navigator

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.beltera.tieredpricing.implementation.TVTieredPricingPlaybackErrorFragmentDirections
import com.beltera.tieredpricing.implementation.tierchange.TVUpgradePlanFragmentDirections
import com.beltera.tieredpricing.implementation.tierchange.TieredPricingUpgradeFragment
import com.beltera.tieredpricing.implementation.tierchange.navigator.TierUpgradeOpenConfirmationScreenNavigator
import java.lang.ref.WeakReference
import javax.inject.Inject

class TVTierUpgradeOpenConfirmationScreenNavigator @Inject constructor(
    fragment: TieredPricingUpgradeFragment
) : TierUpgradeOpenConfirmationScreenNavigator {

    /**
     * The fragment is held weakly, so this injected navigator does not stop it from being garbage
     * collected.
     */
    private val _fragment = WeakReference(fragment)
    val tieredPricingFragment: TieredPricingUpgradeFragment?
        get() = _fragment.get()

    /**
     * Resolved once, on first access: a null fragment at that moment is cached for good, and the
     * child tagged ChildFragment must already exist or the cast throws.
     */
    val navController: NavController? by lazy {
        tieredPricingFragment?.let {
            (tieredPricingFragment?.childFragmentManager?.findFragmentByTag("ChildFragment") as NavHostFragment)
                .navController
        }
    }

    /**
     * Like the error-screen route below, this silently does nothing when no controller was
     * resolved.
     */
    override fun openConfirmationScreenFromPlanScreen() {
        navController?.navigate(TVUpgradePlanFragmentDirections.actionUpgradePlanFragmentToUpgradeConfirmationFragment())
    }

    override fun openConfirmationScreenFromErrorScreen() {
        navController?.navigate(
            TVTieredPricingPlaybackErrorFragmentDirections.actionFeatureTierCapabilitiesViolationErrorFragmentToUpgradeConfirmationFragment()
        )
    }
}
