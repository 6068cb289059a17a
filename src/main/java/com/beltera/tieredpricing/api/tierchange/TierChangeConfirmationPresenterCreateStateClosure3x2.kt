/*
 * No-argument callback bound to one error that reports it through handleCheckStateError with the
 * flag true, unlike the otherwise identical 3x1 callback.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.error.api.model.DAZNError

class TierChangeConfirmationPresenterCreateStateClosure3x2(
    private val presenter: TierChangeConfirmationPresenter,
    private val error: DAZNError
) : () -> Unit {

    override fun invoke() {
        presenter.handleCheckStateError(error, true)
    }
}
