/*
 * Tile-selection action for the Tivusat API error state: it builds error details from a fixed
 * Tivusat status and the chosen tile, asks the upgrade API for a message view in a playback-error
 * context, then shows it as a dialog.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tile.api.model.Tile

class TieredPricingPlaybackErrorPresenterCreateTivusatApiErrorStateClosure1x2(private val presenter: TieredPricingPlaybackErrorPresenter) : (Tile) -> Unit {
    override fun invoke(selectedTile: Tile) {
        // Only selectedTile varies between calls; the status literal is identical each time.
        val tivusatErrorDetails = presenter.tieredPricingPlaybackErrorDetailsFactory.createTivusatApiErrorDetails(TieredPricingPlaybackErrorStatus.Tivusat("", false, "TIVUSAT_ERROR"), selectedTile)
        val dialogFragment = presenter.tieredPricingUpgradeApi.getUpgradeMessageView(
            TieredPricingUpgradeOpeningContext.TieredPricingPlaybackError(tivusatErrorDetails)
        )
        presenter.messagesView.showDialogFragment(dialogFragment)
    }
}
