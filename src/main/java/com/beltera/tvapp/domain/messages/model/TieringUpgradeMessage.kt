/*
 * A Message carrying a tiered-pricing tile-click context, which TieringMessageResolver hands to
 * the upgrade API to get its dialog view.
 */
package com.beltera.tvapp.domain.messages.model

import com.beltera.messages.Message
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext

data class TieringUpgradeMessage(
    val openingContext: TieredPricingUpgradeOpeningContext.TileClick
) : Message()
