/*
 * Wraps a buy-addon item so that invoking it runs the item's buyEventButtonAction, read from the
 * item at call time.
 */
package com.beltera.ppv.promotion

import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType

class TVPromotionV2BuyAddonFragmentSetPayPerViewBuyAddonItemViewTypeContentClosure(
    private val item: PayPerViewBuyAddonItemViewType,
) : () -> Unit {

    override fun invoke() {
        item.buyEventButtonAction.invoke()
    }
}
