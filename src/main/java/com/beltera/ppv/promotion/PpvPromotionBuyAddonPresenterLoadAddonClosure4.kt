/*
 * A callback that passes a load failure's error to the presenter's handleLoadAddonError.
 */
package com.beltera.ppv.promotion

import com.beltera.error.api.model.DAZNError

class PpvPromotionBuyAddonPresenterLoadAddonClosure4(private val presenter: PpvPromotionBuyAddonPresenter) : (DAZNError) -> Unit {
    override fun invoke(error: DAZNError) {
        presenter.handleLoadAddonError(error)
    }
}
