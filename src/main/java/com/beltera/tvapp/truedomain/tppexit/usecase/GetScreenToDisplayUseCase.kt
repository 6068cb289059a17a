/*
 * Picks a screen for an event by fetching its tile details, testing the token's TIER and ADDON
 * entitlements against the tile's entitlement ids, then mapping the tile type to a screen.
 */
package com.beltera.tvapp.truedomain.tppexit.usecase

import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.TileType
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay

import kotlinx.coroutines.rx3.await

import javax.inject.Inject

class GetScreenToDisplayUseCase @Inject constructor(
    private val tileApi: TileApi,
    private val tokenParserApi: TokenParserApi,
) {
    suspend operator fun invoke(eventId: String, token: String, onConsumed: () -> Unit): ScreenToDisplay {
        val details = tileApi.getTileDetails(eventId).await()
        val tileType = details.tileType
        val entitlementIds = details.entitlementIds
        // A token that fails to parse yields an empty list, so false. Example: tile ids [a, b] and
        // TIER entitlements [b] give true.
        val isUserSubscribed = tokenParserApi.parseToken(token)
            ?.entitlements
            ?.contentEntitlements
            ?.filter { it.productType == ProductType.TIER || it.productType == ProductType.ADDON }
            ?.flatMap { it.entitlements }
            .orEmpty()
            .any { entitlementIds.contains(it) }

        // The subscription check comes first, so an unsubscribed user never reaches ComingUp or
        // Player, whatever the tile type.
        return when {
            !isUserSubscribed -> ScreenToDisplay.NoScreenToDisplay(onConsumed)
            // UPCOMING, UPCOMING_ESTIMATED, DELAYED and POSTPONED all map to ComingUp; any other
            // tile type falls to Player.
            tileType == TileType.UPCOMING -> ScreenToDisplay.ComingUp(onConsumed = onConsumed, eventId = eventId)
            tileType == TileType.UPCOMING_ESTIMATED -> ScreenToDisplay.ComingUp(onConsumed = onConsumed, eventId = eventId)
            tileType == TileType.DELAYED -> ScreenToDisplay.ComingUp(onConsumed = onConsumed, eventId = eventId)
            tileType == TileType.POSTPONED -> ScreenToDisplay.ComingUp(onConsumed = onConsumed, eventId = eventId)
            else -> ScreenToDisplay.Player(onConsumed = onConsumed, eventId = eventId)
        }
    }
}
