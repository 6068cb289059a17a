/*
 * Routes a tile click by building a chain of click handlers and passing the tile to its start.
 * buildHandlersChain gives each handler only the collaborators it needs, plus the navigation
 * controllers and the error and portability callbacks from the caller. It then links the handlers
 * in a fixed order with then. Every call of onNavigateFromTile builds new handler instances.
 * Collaborators such as the tile converter, the tiered-pricing API and the parent tile updater are
 * the same injected instances in every handler that takes them.
 */
package com.beltera.tvapp.presentation.tiles.click

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.messages.MessagesApi
import com.beltera.payments.api.HasActiveSubscriptionsUseCase
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.ppv.promotion.ContentfulPpvLandingContentAvailabilityUseCase
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tile.api.ParentTileUpdaterApi
import com.beltera.tile.api.UserShouldAccessPaidContentUseCase
import com.beltera.tvapp.domain.messages.SendMessageUseCase
import com.beltera.tvapp.domain.portability.DaznPortabilityService
import com.beltera.tvapp.domain.tile.converter.TileMobileConverter
import com.beltera.tvapp.domain.tile.model.Tile
import com.beltera.tvapp.domain.tile.usecase.ClearTileToNavigateUseCase
import com.beltera.tvapp.domain.tile.usecase.GetUserTierTypeUseCase
import com.beltera.tvapp.domain.tile.usecase.RefreshOffersAndSignupAvailabilityUseCase
import com.beltera.tvapp.domain.tile.usecase.ShowSignupDisabledUseCase
import com.beltera.tvapp.domain.tile.util.TilePaywallTypeUtil
import com.beltera.tvapp.domain.token.usecase.IsLigaSegundaUserUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.GetDontShowPinProtectionUseCase
import com.beltera.tvapp.domain.youthprotection.usecase.GetWasShownPinProtectionUseCase
import com.beltera.tvapp.truedomain.daznportability.DaznPortabilityAvailabilityService
import com.beltera.tvapp.truedomain.error.usecase.GetErrorUseCase
import com.beltera.tvapp.truedomain.homeofsport.CompetitorIdVariableApi
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseAvailabilityUseCase
import com.beltera.tvapp.truedomain.openbrowse.usecase.GetOpenBrowseStatusUseCase
import javax.inject.Inject

/**
 * Every injected collaborator is used only as a constructor argument for a handler in
 * buildHandlersChain. Wiring a new handler dependency means adding it here and passing it there.
 */
class TileClickNavigation @Inject constructor(
    private val portabilityService: DaznPortabilityService,
    private val clearTileToNavigate: ClearTileToNavigateUseCase,
    private val getUserTierType: GetUserTierTypeUseCase,
    private val getTilePaywallType: TilePaywallTypeUtil,
    private val isOpenBrowseAvailable: GetOpenBrowseAvailabilityUseCase,
    private val refreshOffersAndGetSignupAvailability: RefreshOffersAndSignupAvailabilityUseCase,
    private val isContentfulPpvLandingPageTile: ContentfulPpvLandingContentAvailabilityUseCase,
    private val messagesApi: MessagesApi,
    private val getOpenBrowseStatus: GetOpenBrowseStatusUseCase,
    private val showSignupDisabled: ShowSignupDisabledUseCase,
    private val getError: GetErrorUseCase,
    private val daznPortabilityAvailabilityService: DaznPortabilityAvailabilityService,
    private val tileMobileConverter: TileMobileConverter,
    private val tieredPricingApi: TieredPricingApi,
    private val sendMessageUseCase: SendMessageUseCase,
    private val addonApi: AddonApi,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val getDontShowPinProtectionUseCase: GetDontShowPinProtectionUseCase,
    private val getWasShownPinProtectionUseCase: GetWasShownPinProtectionUseCase,
    private val environmentApi: EnvironmentApi,
    private val userShouldAccessPaidContentUseCase: UserShouldAccessPaidContentUseCase,
    private val parentTileUpdaterApi: ParentTileUpdaterApi,
    private val isLigaSegundaUser: IsLigaSegundaUserUseCase,
    private val competitorIdVariableApi: CompetitorIdVariableApi,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
    private val hasActiveSubscriptionsUseCase: HasActiveSubscriptionsUseCase
) {
    // The controllers and callbacks come in with each click rather than through injection, so each
    // chain uses whatever the caller passes for that click. The function returns when the chain's
    // handle returns.
    suspend fun onNavigateFromTile(
        appNavController: NavController?,
        homeNavController: NavHostController,
        navigateToErrorScreen: (error: ErrorMessage) -> Unit,
        showPortabilityPopUp: () -> Unit,
        tile: Tile,
    ) {
        buildHandlersChain(
            appNavController,
            homeNavController,
            navigateToErrorScreen,
            showPortabilityPopUp
        )
            .handle(tile)
    }

    // appNavController may be null and is handed as-is to ten handlers. homeNavController reaches
    // only the competitor and default handlers. Each of the two callbacks reaches exactly one
    // handler.
    fun buildHandlersChain(
        appNavController: NavController?,
        homeNavController: NavHostController,
        navigateToErrorScreen: (error: ErrorMessage) -> Unit,
        showPortabilityPopUp: () -> Unit,
    ): TileClickHandler {
        val head = TransmissiveTileClickHandler()
        // The only handler that receives showPortabilityPopUp. It shares clearTileToNavigate with
        // the navigation handler.
        val portabilityHandler = PortabilityTileClickHandler(
            portabilityService = portabilityService,
            clearTileToNavigate = clearTileToNavigate,
            showPortabilityPopUp = showPortabilityPopUp,
            daznPortabilityAvailabilityService = daznPortabilityAvailabilityService,
        )
        // The only handler that receives navigateToErrorScreen. It is also the only one given the
        // offers, open-browse, signup, messages and error collaborators.
        val navigationHandler = NavigationTileClickHandler(
            navigateToErrorScreen = navigateToErrorScreen,
            appNavController = appNavController,
            clearTileToNavigate = clearTileToNavigate,
            getUserTierType = getUserTierType,
            getTilePaywallType = getTilePaywallType,
            isOpenBrowseAvailable = isOpenBrowseAvailable,
            refreshOffersAndGetSignupAvailability = refreshOffersAndGetSignupAvailability,
            tileMobileConverter = tileMobileConverter,
            isContentfulPpvLandingPageTile = isContentfulPpvLandingPageTile,
            messagesApi = messagesApi,
            getOpenBrowseStatus = getOpenBrowseStatus,
            showSignupDisabled = showSignupDisabled,
            getError = getError,
            environmentApi = environmentApi,
            addonApi = addonApi,
            addonEntitlementApi = addonEntitlementApi,
        )
        // Arguments are positional, so their order must follow the constructor's parameter order.
        val payPerViewTileClickHandler = PayPerViewTileClickHandler(
            featureAvailabilityApi,
            addonEntitlementApi,
            sendMessageUseCase,
            addonApi,
            tileMobileConverter,
        )
        // This handler and the next four are built from the same tiered-pricing API, tile
        // converter, parent tile updater, nullable app controller and paywall-type helper.
        val payFibaTileClickHandler = PayFibaTileClickHandler(
            tieredPricingApi = tieredPricingApi,
            tileMobileConverter = tileMobileConverter,
            parentTileUpdaterApi = parentTileUpdaterApi,
            appNavController = appNavController,
            getTilePaywallType = getTilePaywallType,
        )
        val payRallyTvTileClickHandler = PayRallyTvTileClickHandler(
            tieredPricingApi = tieredPricingApi,
            tileMobileConverter = tileMobileConverter,
            parentTileUpdaterApi = parentTileUpdaterApi,
            appNavController = appNavController,
            getTilePaywallType = getTilePaywallType,
        )
        val payTennisTvTileClickHandler = PayTennisTvTileClickHandler(
            tieredPricingApi = tieredPricingApi,
            tileMobileConverter = tileMobileConverter,
            parentTileUpdaterApi = parentTileUpdaterApi,
            appNavController = appNavController,
            getTilePaywallType = getTilePaywallType,
        )
        // Differs from its four sibling paywall handlers only by the extra user-check use case.
        val payLigaSegundaTileClickHandler = LigaSegundaPaywallTileClickHandler(
            tieredPricingApi = tieredPricingApi,
            tileMobileConverter = tileMobileConverter,
            parentTileUpdaterApi = parentTileUpdaterApi,
            appNavController = appNavController,
            getTilePaywallType = getTilePaywallType,
            isLigaSegundaUser = isLigaSegundaUser
        )
        val payPgaTileClickHandler = PgaPaywallTileClickHandler(
            tieredPricingApi = tieredPricingApi,
            tileMobileConverter = tileMobileConverter,
            parentTileUpdaterApi = parentTileUpdaterApi,
            appNavController = appNavController,
            getTilePaywallType = getTilePaywallType,
        )
        // The only handler built with the Exit3pp availability API and the active-subscriptions
        // use case. It is linked after the paywall handlers, so any of those that handles a tile
        // without passing it on keeps the tile from reaching this one.
        val tieredPricingTileClickHandler = TieredPricingTileClickHandler(
            tieredPricingApi = tieredPricingApi,
            sendMessageUseCase = sendMessageUseCase,
            tileMobileConverter = tileMobileConverter,
            parentTileUpdaterApi = parentTileUpdaterApi,
            exit3ppAvailabilityApi = exit3ppAvailabilityApi,
            hasActiveSubscriptionsUseCase = hasActiveSubscriptionsUseCase,
        )
        // Gets only the nullable app controller and the two pin-protection use cases. It sits
        // after tiered pricing, so tiles handled there never reach this handler's pin checks.
        val youthProtectionTileClickHandler = YouthProtectionTileClickHandler(
            appNavController = appNavController,
            getDontShowPinProtectionUseCase = getDontShowPinProtectionUseCase,
            getWasShownPinProtectionUseCase = getWasShownPinProtectionUseCase,
        )
        // Positional arguments again, so they must follow the constructor's parameter order. It
        // shares the tile converter with the pricing handlers above.
        val playbackForPartialHandler = PlaybackForPartialTileClickHandler(
            appNavController,
            userShouldAccessPaidContentUseCase,
            tileMobileConverter,
        )
        // Needs nothing but the nullable app controller.
        val promoTileClickHandler = PromoTileClickHandler(appNavController = appNavController)
        // One of two handlers given homeNavController. competitorIdVariableApi reaches no other
        // handler.
        val competitorHandler = CompetitorTileClickHandler(
            homeNavController = homeNavController,
            competitorIdVariableApi = competitorIdVariableApi,
        )
        // Linked last, after every more specific handler. It also receives the environment API,
        // which it shares only with the navigation handler.
        val defaultHandler = DefaultTileClickHandler(
            appNavController = appNavController,
            homeNavController = homeNavController,
            environmentApi = environmentApi,
        )

        // Order decides which handler gets a tile first. Portability and navigation checks come
        // before the pay-per-view, paywall and tiered-pricing handlers, and youth-protection,
        // partial-playback, promo and competitor handling follow them. Each then call is made on
        // the result of the previous one, while head is kept in its own variable so the whole
        // chain can be returned. Moving a handler in this list changes which handler receives a
        // tile first.
        head
            .then(portabilityHandler)
            .then(navigationHandler)
            .then(payPerViewTileClickHandler)
            .then(payFibaTileClickHandler)
            .then(payRallyTvTileClickHandler)
            .then(payTennisTvTileClickHandler)
            .then(payLigaSegundaTileClickHandler)
            .then(payPgaTileClickHandler)
            .then(tieredPricingTileClickHandler)
            .then(youthProtectionTileClickHandler)
            .then(playbackForPartialHandler)
            .then(promoTileClickHandler)
            .then(competitorHandler)
            .then(defaultHandler)
        // The chain is entered at its first handler
        return head
    }
}
