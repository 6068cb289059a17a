package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.error.api.model.DAZNError

/**
 * Callback that has the presenter hide progress and publish cancellation, then shows the captured
 * error through the error coordinator, then closes the dialog.
 */
class UpgradePlanPresenterShowProperViewClosure4x2(
    private val presenter: UpgradePlanPresenter,
    private val error: DAZNError
) : () -> Unit {

    override fun invoke() {
        presenter.hideProgressAndPublishUpgradeCancelled()
        presenter.tieredPricingChangeErrorCoordinatorApi.showActionableError(error)
        presenter.closeDialog()
    }
}
