/*
 * Forwards each Boolean and String status pair unchanged to the presenter's
 * handleTivuSatChannelStatusSuccess.
 */
package com.beltera.tieredpricing.implementation.playbackerror

class TieredPricingPlaybackErrorPresenterGetStateClosure(
    private val presenter: TieredPricingPlaybackErrorPresenter
) : (Pair<Boolean, String>) -> Unit {
    override fun invoke(status: Pair<Boolean, String>) {
        presenter.handleTivuSatChannelStatusSuccess(status)
    }
}
