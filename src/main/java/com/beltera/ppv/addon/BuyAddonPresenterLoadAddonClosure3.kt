/*
 * Forwards successfully loaded purchasable addons data to the presenter's onLoadAddonSuccess,
 * acting as a load success callback.
 */
package com.beltera.ppv.addon

import com.beltera.payments.api.model.BuyAddonMultiplePurchasableAddonsData

internal class BuyAddonPresenterLoadAddonClosure3(
    private val presenter: BuyAddonPresenter
) : (BuyAddonMultiplePurchasableAddonsData) -> Unit {

    override fun invoke(addonsData: BuyAddonMultiplePurchasableAddonsData) = presenter.onLoadAddonSuccess(addonsData)
}
