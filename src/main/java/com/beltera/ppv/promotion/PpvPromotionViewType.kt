/*
 * Dialog message type whose fragment comes from the factory on every read of the property, built
 * from the same opening context each time.
 */
package com.beltera.ppv.promotion

import com.beltera.messages.ui.MessageViewType

data class PpvPromotionViewType(
    val openingContext: PpvPromotionOpeningContext,
    private val ppvPromotionFragmentFactory: PpvPromotionFragmentFactory
) : MessageViewType.DialogFragment() {

    override val fragment: PpvPromotionFragment get() =
        ppvPromotionFragmentFactory.buildPpvPromotionFragment(openingContext)
}
