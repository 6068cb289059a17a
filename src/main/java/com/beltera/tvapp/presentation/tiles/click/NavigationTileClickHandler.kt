/*
 * Handles a tile click by routing it to a paywall screen, an in-app message or the error screen,
 * as one link in a chain of tile click handlers. handle asks shouldNotHandle, which weighs the
 * tile type, the tile's paywall type and the user tier; tiles it rejects go to nextHandler.
 * Accepted tiles go through performHandle, which refreshes offers and signup availability,
 * converts the tile to its mobile form and picks a single outcome. clearTileToNavigate runs after
 * either path.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.features.SignUpAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.messages.MessagesApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.ppv.promotion.ContentfulPpvLandingContentAvailabilityUseCase
import com.beltera.tile.api.model.TilePaywallType
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.model.TileType
import com.beltera.tvapp.domain.tile.model.UserTierType
import com.beltera.tvapp.domain.tile.usecase.ClearTileToNavigateUseCase
import com.beltera.tvapp.domain.tile.usecase.GetUserTierTypeUseCase
import com.beltera.tvapp.domain.tile.usecase.RefreshOffersAndSignupAvailabilityUseCase
import com.beltera.tvapp.domain.tile.usecase.ShowSignupDisabledUseCase
import com.beltera.tvapp.domain.tile.util.TilePaywallTypeUtil
import com.beltera.tvapp.navigation.Screen
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.menu.message.AcquisitionPpvLandingPageMessage
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseAvailabilityUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseStatusUseCase
import com.beltera.tvapp.truedomain.paywall.model.PaywallType

class NavigationTileClickHandler(
    private val navigateToErrorScreen: (ErrorMessage) -> Unit,
    private val appNavController: NavController?,
    private val clearTileToNavigate: ClearTileToNavigateUseCase,
    private val getUserTierType: GetUserTierTypeUseCase,
    private val getTilePaywallType: TilePaywallTypeUtil,
    private val isOpenBrowseAvailable: GetOpenBrowseAvailabilityUseCase,
    private val refreshOffersAndGetSignupAvailability: RefreshOffersAndSignupAvailabilityUseCase,
    private val tileMobileConverter: TileMobileConverter,
    private val isContentfulPpvLandingPageTile: ContentfulPpvLandingContentAvailabilityUseCase,
    private val messagesApi: MessagesApi,
    private val getOpenBrowseStatus: GetOpenBrowseStatusUseCase,
    private val showSignupDisabled: ShowSignupDisabledUseCase,
    private val getError: GetErrorUseCase,
    private val environmentApi: EnvironmentApi,
    private val addonApi: AddonApi,
    private val addonEntitlementApi: AddonEntitlementApi
) : ChainedTileClickHandler() {
    override suspend fun handle(tile: Tile) {
        if (shouldNotHandle(tile)) {
            nextHandler?.handle(tile)
        } else {
            performHandle(tile)
        }
        // This runs whether the tile was handled here or passed on, so it also follows any
        // downstream handler; an exception thrown by shouldNotHandle or by the next handler skips
        // it, since only performHandle catches errors.
        clearTileToNavigate()
    }

    @Suppress("ComplexMethod", "NestedBlockDepth", "LongMethod")
    private suspend fun performHandle(tile: Tile) {
        try {
            // The refreshed availability is read only by the guest signup branch, but it is
            // fetched for every tile, so a failure here sends any tile to the error screen.
            val availability = refreshOffersAndGetSignupAvailability()
            val tileMobile = tileMobileConverter.convertDomainToMobileTile(tile)
            val paywallType = with(getTilePaywallType) { tile.paywallType() }
            // Branches are tried in order, so a landing page tile sends its message even when its
            // paywall type is DAZN_FREEMIUM_V1 or a guest cannot sign up.
            if (isContentfulPpvLandingPageTile(tileMobile)) {
                val message = AcquisitionPpvLandingPageMessage(tileMobile)
                messagesApi.sendMessage(message)
            } else if (paywallType == TilePaywallType.DAZN_FREEMIUM_V1) {
                val eventId = tile.eventId
                appNavController?.navigate(Screen.DaznFreemium.Paywall.createRoute(eventId))
            } else if (!availability.isFeatureVisible() && getOpenBrowseStatus.isGuest()) {
                if (availability is Availability.NotAvailable) {
                    val reason = availability.reason
                    showSignupDisabled((reason as? SignUpAvailabilityApi.SignUpUnavailabilityReason))
                }
            } else if ((paywallType == TilePaywallType.NFL || paywallType == TilePaywallType.DAZN) &&
                environmentApi.origin == Origin.AMAZON_TV
            ) {
                // On Amazon TV, NFL and DAZN paywall tiles skip the open browse route and go to
                // the next handler.
                nextHandler?.handle(tile)
            } else {
                val isPpvAddon = addonApi.isPpvAddon(tileMobile)
                val isPpvAddonPurchased = addonEntitlementApi.areEntitlementsPurchased(tile.entitlementIds)
                // The tile goes on to the next handler only when it is a PPV addon and
                // areEntitlementsPurchased returns true for its entitlement ids; otherwise the
                // open browse paywall opens.
                if (!isPpvAddon || !isPpvAddonPurchased) {
                    // For example, TilePaywallType.FREEMIUM passes the name of
                    // PaywallType.FREEMIUM to the route, while DAZN and every other type fall back
                    // to PaywallType.DAZN.
                    val paywallTypeAs = when (paywallType) {
                        TilePaywallType.NFL -> PaywallType.NFL
                        TilePaywallType.FREEMIUM -> PaywallType.FREEMIUM
                        else -> PaywallType.DAZN
                    }
                    val route = Screen.OpenBrowse.createRoute(paywallTypeAs.name, tile.eventId)
                    appNavController?.navigate(route)
                } else {
                    nextHandler?.handle(tile)
                }
            }
        } catch (e: Throwable) {
            navigateToErrorScreen(getError(e))
        }
    }

    /**
     * Returns true to pass the tile on. NAVIGATION and SHOW tiles, and the FIBA, RALLY, TENNIS,
     * PGA and LIGASEGUNDA paywalls, always pass on. For an NFL tile with open browse available, an
     * NFL or DAZN_NFL tier passes it on while a DAZN tier keeps it here; without open browse any
     * tier but UNKNOWN passes it on. DAZN tiles pass on for DAZN or DAZN_NFL tiers, and both
     * freemium types for any known tier.
     */
    private fun shouldNotHandle(tile: Tile): Boolean {
        val userTierType = getUserTierType()
        val paywallType = with(getTilePaywallType) { tile.paywallType() }

        return when {
            tile.tileType == TileType.NAVIGATION -> true
            tile.tileType == TileType.SHOW -> true
            else -> when (paywallType) {
                TilePaywallType.FIBA -> true
                TilePaywallType.RALLY -> true
                TilePaywallType.TENNIS -> true
                TilePaywallType.PGA -> true
                TilePaywallType.LIGASEGUNDA -> true
                TilePaywallType.NFL -> when {
                    isOpenBrowseAvailable() -> userTierType in listOf(
                        UserTierType.NFL,
                        UserTierType.DAZN_NFL
                    )
                    else -> userTierType != UserTierType.UNKNOWN
                }
                TilePaywallType.DAZN -> userTierType in listOf(
                    UserTierType.DAZN,
                    UserTierType.DAZN_NFL
                )
                TilePaywallType.FREEMIUM -> userTierType != UserTierType.UNKNOWN
                TilePaywallType.DAZN_FREEMIUM_V1 -> userTierType != UserTierType.UNKNOWN
            }
        }
    }
}
