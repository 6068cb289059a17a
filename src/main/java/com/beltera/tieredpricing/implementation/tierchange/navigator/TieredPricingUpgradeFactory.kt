package com.beltera.tieredpricing.implementation.tierchange.navigator

import androidx.fragment.app.DialogFragment
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext

/**
 * Lets callers get the upgrade dialog fragment by passing only an opening context.
 */
interface TieredPricingUpgradeFactory {
    fun buildTieredPricingUpgradeFragment(openingContext: TieredPricingUpgradeOpeningContext): DialogFragment
}
