/*
 * Passes a DAZNError from a failed addon load to the presenter's handleRequestError.
 */
package com.beltera.ppv.addon

import com.beltera.error.api.model.DAZNError

internal class BuyAddonPresenterLoadAddonClosure4(
    private val presenter: BuyAddonPresenter
) : (DAZNError) -> Unit {

    override fun invoke(error: DAZNError) = presenter.handleRequestError(error)
}
