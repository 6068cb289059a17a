/*
 * Runs the given purchased action, then asks the presenter to navigate home if all addons are
 * purchased.
 */
package com.beltera.ppv.addon

internal class BuyAddonPresenterShowLayoutForMultipleRegularAddonsClosure1x1(private val eventPurchasedAction: () -> Unit, private val presenter: BuyAddonPresenter) : () -> Unit {
    override fun invoke() {
        eventPurchasedAction.invoke()
        presenter.navigateToHomeIfAllAddonPurchased()
    }
}
