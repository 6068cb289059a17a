/*
 * Handles a tile click when the tiered-pricing API reports the tile's content as locked, by
 * sending an upgrade message. Otherwise it passes the tile to the next handler. handle runs
 * shouldHandle first, and the message it sends depends on the Exit3pp logic switch and on the
 * user's active subscriptions.
 */
package com.beltera.tvapp.presentation.tiles.click

import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.payments.api.HasActiveSubscriptionsUseCase
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeOpeningContext
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tvapp.domain.messages.SendMessageUseCase
import com.beltera.tvapp.domain.messages.model.Exit3ppTieringOpeningContext
import com.beltera.tvapp.domain.messages.model.Exit3ppTieringUpgradeMessage
import com.beltera.tvapp.domain.messages.model.TieringUpgradeMessage
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import kotlinx.coroutines.rx3.await

class TieredPricingTileClickHandler(
    private val tieredPricingApi: TieredPricingApi,
    private val sendMessageUseCase: SendMessageUseCase,
    private val tileMobileConverter: TileMobileConverter,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
    private val hasActiveSubscriptionsUseCase: HasActiveSubscriptionsUseCase,
) : ChainedTileClickHandler() {

    /**
     * If shouldHandle is false and no next handler is set, the click is dropped without any
     * effect.
     */
    override suspend fun handle(tile: Tile) {
        if (!shouldHandle(tile)) {
            nextHandler?.handle(tile)
            return
        }
        // Suspends until the subscription check emits. An error from it is thrown out of handle,
        // and then no message is sent.
        val hasActiveSubscriptions = hasActiveSubscriptionsUseCase.execute().await()
        // Example: with logic enabled and no active subscriptions, it sends the Exit3pp message
        // keyed by the tile's event id. With logic disabled, or with any active subscription, it
        // sends the regular upgrade message carrying the converted tile.
        if (exit3ppAvailabilityApi.exit3ppAvailability.isLogicEnabled() && !hasActiveSubscriptions) {
            Exit3ppTieringOpeningContext(eventId = tile.eventId).also {
                sendMessageUseCase(Exit3ppTieringUpgradeMessage(openingContext = it))
            }
        } else {
            TieredPricingUpgradeOpeningContext.TileClick(tile = tileMobileConverter.convertDomainToMobileTile(tile)).also {
                sendMessageUseCase(TieringUpgradeMessage(openingContext = it))
            }
        }
    }

    fun shouldHandle(tile: Tile): Boolean {
        val mobileTile = tileMobileConverter.convertDomainToMobileTile(tile)
        // Runs for every tile that reaches this handler, including tiles that are then passed on.
        parentTileUpdaterApi.tryChangingParentFor(mobileTile)
        return tieredPricingApi.isContentLocked(mobileTile)
    }
}
