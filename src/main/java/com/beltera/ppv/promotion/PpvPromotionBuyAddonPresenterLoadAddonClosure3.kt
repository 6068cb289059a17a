/*
 * A callback that passes loaded multiple-addon data to the presenter's onLoadAddonSuccess and
 * keeps only the presenter reference.
 */
package com.beltera.ppv.promotion

import com.beltera.payments.api.model.PpvPromotionMultiplePurchasableAddonsData

class PpvPromotionBuyAddonPresenterLoadAddonClosure3(private val presenter: PpvPromotionBuyAddonPresenter) :
    (PpvPromotionMultiplePurchasableAddonsData) -> Unit {
    override fun invoke(multipleAddonData: PpvPromotionMultiplePurchasableAddonsData) {
        presenter.onLoadAddonSuccess(multipleAddonData)
    }
}
