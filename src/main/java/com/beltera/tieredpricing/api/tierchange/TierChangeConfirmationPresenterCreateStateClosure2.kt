/*
 * Kotlin function value that hands each optional state container, empty or not, straight to the
 * presenter's handleStateContainer.
 */
package com.beltera.tieredpricing.api.tierchange

import com.beltera.core.Optional

class TierChangeConfirmationPresenterCreateStateClosure2(
    private val presenter: TierChangeConfirmationPresenter
) : (Optional<TierChangeConfirmationStateContainer>) -> Unit {

    override fun invoke(stateContainer: Optional<TierChangeConfirmationStateContainer>) {
        presenter.handleStateContainer(stateContainer)
    }
}
