/*
 * No-argument callback bound to one error that reports it through the presenter's
 * handleCheckStateError with the flag false.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.error.api.model.DAZNError

class TierChangeConfirmationPresenterCreateStateClosure3x1(
    private val presenter: TierChangeConfirmationPresenter,
    private val error: DAZNError
) : () -> Unit {

    override fun invoke() {
        presenter.handleCheckStateError(error, false)
    }
}
