/*
 * Sends a pay-per-view upgrade message when a tile is clicked, as one link in a chain of tile
 * click handlers. The message is sent only if the add-ons feature reports Available, the add-on
 * API marks the tile as a PPV add-on, and the entitlement API does not report the tile's
 * entitlement ids as purchased. Any other tile goes to the next handler, if one is set. The domain
 * tile is converted to its mobile form once in shouldHandle and again when the message is built.
 */
package com.beltera.tvapp.presentation.tiles.click

import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.ppv.promotion.PpvPromotionOpeningContext
import com.beltera.tvapp.domain.messages.SendMessageUseCase
import com.beltera.tvapp.domain.messages.model.PpvUpgradeMessage
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile

class PayPerViewTileClickHandler(
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val sendMessageUseCase: SendMessageUseCase,
    private val addonApi: AddonApi,
    private val tileMobileConverter: TileMobileConverter
) : ChainedTileClickHandler() {
    /**
     * A null nextHandler means a tile this handler rejects is dropped without any action.
     */
    override suspend fun handle(tile: Tile) {
        if (shouldHandle(tile)) {
            sendMessageUseCase(
                PpvUpgradeMessage(
                    openingContext = PpvPromotionOpeningContext.TileClick(
                        tile = tileMobileConverter.convertDomainToMobileTile(tile)
                    )
                )
            )
        } else {
            nextHandler?.handle(tile)
        }
    }

    /**
     * tile.run lets entitlementIds refer to the clicked tile's own property. The entitlement
     * lookup runs before the && chain, so it is made even when the feature is unavailable; only
     * the isPpvAddon call is skipped by short-circuiting.
     */
    fun shouldHandle(tile: Tile): Boolean = tile.run {
        val tileAsMobileTile = tileMobileConverter.convertDomainToMobileTile(tile)
        val isPpvFeatureAvailable = featureAvailabilityApi.addonsAvailability is Availability.Available
        val hasEntitlements = hasCurrentUserTileEntitlements(entitlementIds)
        val tileIsPayPerViewAndIsNotPurchased = isPpvFeatureAvailable &&
            addonApi.isPpvAddon(tile = tileAsMobileTile) &&
            !hasEntitlements
        tileIsPayPerViewAndIsNotPurchased
    }
    fun hasCurrentUserTileEntitlements(entitlementTags: List<String>): Boolean =
        addonEntitlementApi.areEntitlementsPurchased(entitlementIds = entitlementTags)
}
