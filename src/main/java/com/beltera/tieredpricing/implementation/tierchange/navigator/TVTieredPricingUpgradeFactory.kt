/*
 * Injectable upgrade factory that builds the TV fragment from the opening context.
 */
package com.beltera.tieredpricing.implementation.tierchange.navigator

import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tieredpricing.implementation.tierchange.TVTieredPricingUpgradeFragment
import javax.inject.Inject

class TVTieredPricingUpgradeFactory @Inject constructor() : TieredPricingUpgradeFactory {
    /**
     * The override narrows the declared return type from the interface's plain dialog fragment to
     * the TV fragment class.
     */
    override fun buildTieredPricingUpgradeFragment(openingContext: TieredPricingUpgradeOpeningContext): TVTieredPricingUpgradeFragment {
        return TVTieredPricingUpgradeFragment.newInstance(openingContext)
    }
}
