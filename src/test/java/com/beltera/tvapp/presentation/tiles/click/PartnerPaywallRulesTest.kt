/*
 * Checks how TilePaywallTypeUtil picks a partner paywall type from a tile's entitlement ids. It
 * also checks when LigaSegundaPaywallTileClickHandler handles a locked tile. The partner id use
 * cases read their ids through OptimizelyRepository from a stub that answers only the keys in
 * variables, so partners without a key get null. Each tile carries only the entitlement ids under
 * test.
 */
package com.beltera.tvapp.presentation.tiles.click

import com.beltera.authorization.api.DetectLigaSegundaUserUseCase
import com.beltera.fake
import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.tvapp.data.optimizely.repository.OptimizelyRepository
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.util.TilePaywallTypeUtil
import com.beltera.tvapp.domain.token.usecase.IsLigaSegundaUserUseCase
import com.beltera.tvapp.truedomain.daznfreemium.IsDaznFreemiumEnabledUseCase
import com.beltera.tvapp.truedomain.fiba.usecase.GetFibaEntitlementIdUseCase
import com.beltera.tvapp.truedomain.ligasegunda.usecase.GetLigaSegundaEntitlementIdUseCase
import com.beltera.tvapp.truedomain.pga.usecase.GetPgaEntitlementIdUseCase
import com.beltera.tvapp.truedomain.rallytv.usecase.GetRallyTvEntitlementIdUseCase
import com.beltera.tvapp.truedomain.tennistv.usecase.GetTennisTvEntitlementIdUseCase
import com.beltera.usersession.api.model.LoginData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PartnerPaywallRulesTest {

    private val variables = mapOf("f_fiba_entitlements" to "fiba", "f_pga_entitlements" to "pga_tour,pga_pro", "EntitlementId" to "liga_segunda")
    /**
     * The stub looks up the key of the FeaturevisorFeatureVariable passed as getString's second
     * argument; unknown keys give null.
     */
    private val remoteVariables = OptimizelyRepository(fake("getString" to { variables[(it[1] as FeaturevisorFeatureVariable).key] }))
    private val paywallTypes = TilePaywallTypeUtil(
        IsDaznFreemiumEnabledUseCase(fake("isDaznFreemiumEnabled" to { false })), fake("getNflCompetitionId" to { null }),
        GetFibaEntitlementIdUseCase(remoteVariables), GetRallyTvEntitlementIdUseCase(remoteVariables),
        GetTennisTvEntitlementIdUseCase(remoteVariables), GetLigaSegundaEntitlementIdUseCase(remoteVariables), GetPgaEntitlementIdUseCase(remoteVariables),
    )

    private fun tile(vararg entitlementIds: String) = Tile.EMPTY.copy(entitlementIds = entitlementIds.toList())

    @Test
    fun `a partner's ids are a comma-separated list, FIBA comes first and a partner without ids is never chosen`() {
        with(paywallTypes) {
            // "pga_pro" is the second entry of "pga_tour,pga_pro", so the stored value is split on
            // commas.
            assertEquals(TilePaywallType.PGA, tile("pga_pro").paywallType())
            // Both partners match this tile, and the fiba type is chosen.
            assertEquals(TilePaywallType.FIBA, tile("pga_tour", "fiba_courtside").paywallType())
            // No variable holds a rally id, so that partner is skipped and the tile falls back to
            // the non-partner type.
            assertEquals(TilePaywallType.DAZN, tile("rally_tv").paywallType())
        }
    }

    @Test
    fun `Liga Segunda's dialog is not shown to a Liga Segunda subscriber`() {
        // In both handlers the content is locked and the parent-change stub returns its argument;
        // only the subscriber flag differs.
        fun handler(subscriber: Boolean) = LigaSegundaPaywallTileClickHandler(
            fake("isContentLocked" to { true }), TileMobileConverter(fake()), fake("tryChangingParentFor" to { it[0] }), null, paywallTypes,
            IsLigaSegundaUserUseCase(fake<DetectLigaSegundaUserUseCase>("execute" to { subscriber }), fake("getLoginDataSynchronously" to { LoginData() })),
        )
        assertTrue(handler(subscriber = false).shouldHandle(tile("liga_segunda")))
        // The same tile is not handled once the user is a subscriber.
        assertFalse(handler(subscriber = true).shouldHandle(tile("liga_segunda")))
    }
}
