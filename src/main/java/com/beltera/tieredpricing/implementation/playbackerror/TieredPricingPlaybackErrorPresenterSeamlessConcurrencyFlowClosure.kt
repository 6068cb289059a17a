/*
 * Callback that passes each received view state straight to the presenter's handleState, keeping
 * no state itself.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorViewState

class TieredPricingPlaybackErrorPresenterSeamlessConcurrencyFlowClosure(private val presenter: TieredPricingPlaybackErrorPresenter) : (TieredPricingPlaybackErrorViewState) -> Unit {
    override fun invoke(st: TieredPricingPlaybackErrorViewState) {
        presenter.handleState(st)
    }
}
