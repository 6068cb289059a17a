/*
 * Handles a click at a list position on an acquisition addon. It picks that addon and asks the
 * presenter to buy it, passing a follow-up that runs the view type's purchased action and then
 * navigateToHomeIfAllAddonPurchased.
 */
package com.beltera.ppv.addon

import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BuyAddonMultiplePurchasableAddonsData
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemViewType

internal class BuyAddonPresenterShowLayoutForMultipleAcquisitionAddonsClosure2x4x1(
    private val addonsData: BuyAddonMultiplePurchasableAddonsData,
    private val presenter: BuyAddonPresenter,
    private val viewType: AcquisitionAddonItemViewType
) : (Int) -> Unit {

    /**
     * Re-sorted by eventStartDate on each read, so position must come from a list shown in that
     * order.
     */
    private val acquisitionAddons: List<Addon> get() = addonsData.acquisitionAddons.sortedBy { it.eventStartDate }

    override fun invoke(position: Int) {
        with(presenter) {
            val clickedAddon = acquisitionAddons[position]
            val propagateClick = {
                viewType.eventPurchasedAction.invoke()
                navigateToHomeIfAllAddonPurchased()
            }

            presenter.onBuyClick(clickedAddon, propagateClick)
        }
    }
}
