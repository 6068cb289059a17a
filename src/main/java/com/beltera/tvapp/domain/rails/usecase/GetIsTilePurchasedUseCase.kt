/*
 * Decides whether a tile counts as purchased, based on its entitlement ids.
 */
package com.beltera.tvapp.domain.rails.usecase

import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.truedomain.homeofsport.EntitlementsCheckerApi
import javax.inject.Inject

class GetIsTilePurchasedUseCase @Inject constructor(
    private val entitlementsCheckerApi: EntitlementsCheckerApi
) {
    operator fun invoke(tile: Tile, forPpv: Boolean): Boolean {
        val entitlementIds = tile.entitlementIds.toList()
        // A tile with no entitlement ids is always treated as purchased. Otherwise
        // EntitlementsCheckerApi makes the decision, using the pay-per-view flag.
        return if (entitlementIds.isEmpty()) true else entitlementsCheckerApi.isAddonPurchased(entitlementIds, forPpv)
    }
}
