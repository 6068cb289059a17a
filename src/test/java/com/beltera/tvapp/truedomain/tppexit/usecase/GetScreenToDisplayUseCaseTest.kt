/*
 * Checks which screen GetScreenToDisplayUseCase picks from the product type of the user's
 * entitlement set and the tile's type. Each case runs through next, which returns only the
 * result's class.
 */
package com.beltera.tvapp.truedomain.tppexit.usecase

import com.beltera.session.api.token.model.ContentEntitlement
import com.beltera.session.api.token.model.ExtractedToken
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.model.UserEntitlements
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.testing.answering
import com.beltera.testing.instanceWith
import com.beltera.tile.api.TileApi
import com.beltera.tile.api.model.Tile
import com.beltera.tile.api.model.TileType
import com.beltera.tvapp.truedomain.tppexit.model.ScreenToDisplay
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where a partner's paywall goes once the user's entitlements changed. */
class GetScreenToDisplayUseCaseTest {

    /**
     * Comparing classes keeps the checks independent of what a screen result carries.
     */
    private fun next(productType: ProductType, tileType: TileType): Class<*> {
        // The user's only set holds the same "fiba_courtside" id that the tile lists, so only the
        // product type and the tile type vary.
        val set = instanceWith<ContentEntitlement>("productType" to productType, "entitlements" to listOf("fiba_courtside"))
        val useCase = GetScreenToDisplayUseCase(
            answering<TileApi>("getTileDetails" to Single.just(Tile.empty().copy(tileType = tileType, entitlementIds = listOf("fiba_courtside")))),
            answering<TokenParserApi>("parseToken" to instanceWith<ExtractedToken>("entitlements" to UserEntitlements(listOf(set), null))),
        )
        return runBlocking { useCase("evt-rovers-united", "token") {} }::class.java
    }

    @Test
    fun `a tier or add-on set of the tile's entitlement opens the player, or coming-up before the start, any other set nothing`() {
        assertEquals(ScreenToDisplay.Player::class.java, next(ProductType.TIER, TileType.LIVE))
        assertEquals(ScreenToDisplay.ComingUp::class.java, next(ProductType.ADDON, TileType.UPCOMING))
        // A pay-per-view set holding the same entitlement still gives no screen.
        assertEquals(ScreenToDisplay.NoScreenToDisplay::class.java, next(ProductType.PPV, TileType.LIVE))
    }
}
