package com.beltera.tieredpricing.implementation.tierchange

/**
 * Callback that has the presenter hide progress and publish cancellation, then closes the dialog.
 */
class UpgradePlanPresenterShowProperViewClosure4x1(
    private val presenter: UpgradePlanPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.hideProgressAndPublishUpgradeCancelled()
        presenter.closeDialog()
    }
}
