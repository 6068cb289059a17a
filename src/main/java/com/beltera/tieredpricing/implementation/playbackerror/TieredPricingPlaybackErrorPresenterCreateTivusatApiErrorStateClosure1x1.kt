/*
 * Zero-argument action whose only effect is asking the presenter to reload the video.
 */
package com.beltera.tieredpricing.implementation.playbackerror

class TieredPricingPlaybackErrorPresenterCreateTivusatApiErrorStateClosure1x1(private val presenter: TieredPricingPlaybackErrorPresenter) : () -> Unit {
    override fun invoke() {
        presenter.reloadVideo()
    }
}
