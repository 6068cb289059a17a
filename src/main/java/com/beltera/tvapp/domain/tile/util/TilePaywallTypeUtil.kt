/*
 * Picks one paywall type for a tile from its entitlement ids and competition. It checks them
 * against a feature flag, a configured NFL competition id and comma-separated entitlement id lists
 * from the injected use cases. paywallType tries the checks in a fixed order and the first match
 * wins, so reordering branches changes results. If nothing matches, the result is DAZN.
 */
package com.beltera.tvapp.domain.tile.util

import com.beltera.tile.api.NflCompetitionIdRepository
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.truedomain.daznfreemium.IsDaznFreemiumEnabledUseCase
import com.beltera.tvapp.truedomain.fiba.usecase.GetFibaEntitlementIdUseCase
import com.beltera.tvapp.truedomain.ligasegunda.usecase.GetLigaSegundaEntitlementIdUseCase
import com.beltera.tvapp.truedomain.pga.usecase.GetPgaEntitlementIdUseCase
import com.beltera.tvapp.truedomain.rallytv.usecase.GetRallyTvEntitlementIdUseCase
import com.beltera.tvapp.truedomain.tennistv.usecase.GetTennisTvEntitlementIdUseCase
import java.util.Locale
import javax.inject.Inject

class TilePaywallTypeUtil @Inject constructor(
    private val isDaznFreemiumEnabled: IsDaznFreemiumEnabledUseCase,
    private val nflCompetitionIdRepository: NflCompetitionIdRepository,
    private val getFibaEntitlementId: GetFibaEntitlementIdUseCase,
    private val getRallyTvEntitlementId: GetRallyTvEntitlementIdUseCase,
    private val getTennisTvEntitlementId: GetTennisTvEntitlementIdUseCase,
    private val getLigaSegundaEntitlementId: GetLigaSegundaEntitlementIdUseCase,
    private val getPgaEntitlementId: GetPgaEntitlementIdUseCase,
) {

    /**
     * Example: a tile with no entitlements while DAZN freemium is disabled returns FREEMIUM. A
     * tile with only "NFL_GAME" that is not freemium-related returns NFL.
     */
    fun Tile.paywallType(): TilePaywallType = when {
        mayBeBehindDaznFreemiumPaywall() -> TilePaywallType.DAZN_FREEMIUM_V1
        mayBeBehindFreemiumPaywall() -> TilePaywallType.FREEMIUM
        mayBeBehindNflPaywall() -> TilePaywallType.NFL
        else -> mayBeSpecialPaywall() ?: TilePaywallType.DAZN
    }

    /**
     * Returns null when no special check matches, so paywallType can fall back to DAZN. Checks run
     * in the listed order, so a tile matching both the FIBA and PGA lists gets FIBA.
     */
    fun Tile.mayBeSpecialPaywall(): TilePaywallType? = when {
        mayBeBehindFibaPaywall() -> TilePaywallType.FIBA
        mayBeBehindRallyTvPaywall() -> TilePaywallType.RALLY
        mayBeBehindTennisTvPaywall() -> TilePaywallType.TENNIS
        mayBeBehindLigaSegundaPaywall() -> TilePaywallType.LIGASEGUNDA
        mayBeBehindPgaPaywall() -> TilePaywallType.PGA
        else -> null
    }

    private fun Tile.hasNoEntitlements() = entitlementIds.isEmpty()

    private fun Tile.allEntitlementsAreBlank() = entitlementIds.all { it.isBlank() }

    /**
     * An empty list or a list of only blank ids such as [" "] counts as freemium, as does a tile
     * for which hasFreemiumRelatedTiles is true.
     */
    private fun Tile.mayBeBehindFreemiumPaywall(): Boolean {
        return hasNoEntitlements() || allEntitlementsAreBlank() || hasFreemiumRelatedTiles()
    }

    /**
     * Requires the tile to already qualify as freemium and the flag to be on. The tile is excluded
     * only when the configured NFL competition id is non-blank and equals the tile's competition
     * id. A null or blank configured id never excludes.
     */
    private fun Tile.mayBeBehindDaznFreemiumPaywall(): Boolean {
        if (!mayBeBehindFreemiumPaywall()) return false
        if (!isDaznFreemiumEnabled.invoke()) return false

        val nflCompetitionId = nflCompetitionIdRepository.getNflCompetitionId()

        val hasNFLCompetitionId = nflCompetitionId.isNullOrBlank().not()
        val isTileNFLCompetition = competition.id == nflCompetitionId

        return (hasNFLCompetitionId && isTileNFLCompetition).not()
    }

    /**
     * Ids are lowercased with Locale.ROOT, so "NFL_PASS" and "nfl_pass" both match.
     */
    private fun Tile.mayBeBehindNflPaywall(): Boolean = entitlementIds.any { it.lowercase(Locale.ROOT).contains("nfl") }

    private fun Tile.mayBeBehindFibaPaywall(): Boolean {
        // A null configured value turns this check off. Otherwise each comma-separated piece is
        // passed as-is to isEntitlementExists.
        val fibaEntitlementIds = getFibaEntitlementId() ?: return false
        return fibaEntitlementIds.split(",").any {
            this.isEntitlementExists(it)
        }
    }

    private fun Tile.mayBeBehindRallyTvPaywall(): Boolean {
        val rallyTvIds = getRallyTvEntitlementId() ?: return false
        return rallyTvIds.split(",").any {
            this.isEntitlementExists(it)
        }
    }

    private fun Tile.mayBeBehindTennisTvPaywall(): Boolean {
        val tennisTvEntitlements = getTennisTvEntitlementId() ?: return false
        return tennisTvEntitlements.split(",").any {
            this.isEntitlementExists(it)
        }
    }

    private fun Tile.mayBeBehindLigaSegundaPaywall(): Boolean {
        val ids = getLigaSegundaEntitlementId() ?: return false
        return ids.split(",").any {
            this.isEntitlementExists(it)
        }
    }

    private fun Tile.mayBeBehindPgaPaywall(): Boolean {
        val ids = getPgaEntitlementId() ?: return false
        return ids.split(",").any {
            this.isEntitlementExists(it)
        }
    }

    /**
     * An empty piece, as from "a,,b" or a trailing comma, returns false instead of matching every
     * id. It also returns false when all of the tile's ids are blank.
     */
    private fun Tile.isEntitlementExists(tileType: String): Boolean {
        if (this.entitlementIds.isEmpty()) return false

        // Substring match against the lowercased entitlement ids of the tile
        return if (this.entitlementIds.any { !it.isBlank() } && tileType.isNotEmpty()) {
            this.entitlementIds.any { it.lowercase(Locale.ROOT).contains(tileType) }
        } else {
            false
        }
    }
}
