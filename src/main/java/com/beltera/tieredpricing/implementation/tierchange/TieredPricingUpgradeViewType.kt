/*
 * Turns an opening context into a dialog message view, handing the fragment build to the factory.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.messages.ui.MessageViewType
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tieredpricing.implementation.tierchange.navigator.TieredPricingUpgradeFactory

class TieredPricingUpgradeViewType(
    private val openingContext: TieredPricingUpgradeOpeningContext,
    private val tieredPricingUpgradeFactory: TieredPricingUpgradeFactory
) : MessageViewType.DialogFragment() {

    /**
     * The getter calls the factory on every read rather than caching the result, so callers should
     * keep the fragment they get.
     */
    override val fragment: androidx.fragment.app.DialogFragment get() = tieredPricingUpgradeFactory.buildTieredPricingUpgradeFragment(openingContext)
}
