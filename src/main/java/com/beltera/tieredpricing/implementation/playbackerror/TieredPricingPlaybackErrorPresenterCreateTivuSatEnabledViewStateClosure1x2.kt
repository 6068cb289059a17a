/*
 * Tile-selection action that turns the chosen tile into Tivusat error details, wraps them in a
 * playback-error upgrade opening context, and shows the message view returned by the presenter's
 * upgrade API as a dialog through the presenter's messages view.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tile.api.model.Tile

class TieredPricingPlaybackErrorPresenterCreateTivuSatEnabledViewStateClosure1x2(private val presenter: TieredPricingPlaybackErrorPresenter) : (Tile) -> Unit {
    override fun invoke(selectedTile: Tile) {
        // The status argument is the same literal on every call, so the details differ only by
        // selectedTile.
        val tivusatErrorDetails = presenter.tieredPricingPlaybackErrorDetailsFactory
            .createTivusatApiErrorDetails(TieredPricingPlaybackErrorStatus.Tivusat("", false, "TIVUSAT_ERROR"), selectedTile)

        val dialogFragment = presenter.tieredPricingUpgradeApi.getUpgradeMessageView(
            TieredPricingUpgradeOpeningContext.TieredPricingPlaybackError(tivusatErrorDetails)
        )

        presenter.messagesView.showDialogFragment(dialogFragment)
    }
}
