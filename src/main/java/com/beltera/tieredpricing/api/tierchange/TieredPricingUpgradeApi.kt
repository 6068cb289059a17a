package com.beltera.tieredpricing.api.tierchange

import com.beltera.messages.ui.MessageViewType

interface TieredPricingUpgradeApi {
    fun getUpgradeMessageView(openingContext: TieredPricingUpgradeOpeningContext): MessageViewType.DialogFragment
}
