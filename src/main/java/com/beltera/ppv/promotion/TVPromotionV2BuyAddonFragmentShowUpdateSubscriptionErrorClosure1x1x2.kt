/*
 * Runs the given primary action first, then hides the fragment's actionable error.
 */
package com.beltera.ppv.promotion

class TVPromotionV2BuyAddonFragmentShowUpdateSubscriptionErrorClosure1x1x2(
    private val primaryButtonAction: () -> Unit,
    private val fragment: TVPromotionV2BuyAddonFragment,
) : () -> Unit {

    override fun invoke() {
        primaryButtonAction()
        fragment.hideActionableError()
    }
}
