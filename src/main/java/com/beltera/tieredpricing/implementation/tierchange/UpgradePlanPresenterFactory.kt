/*
 * Builds upgrade-plan presenters. Hilt injects the shared services into the factory once, and
 * create adds the per-screen inputs: an optional tile, a logo size, whether to close the fixture
 * page on error, and an optional offer, before constructing UpgradePlanPresenter. The factory
 * holds nothing but these references, so presenters built from one factory share the same
 * collaborators. UpgradePlanPresenterFactoryModule binds it in the fragment component as the
 * contract's factory.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.images.api.ImagesApi
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.sport.logos.model.SportLogosApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.tierchange.GetUpgradePlanStateUseCase
import com.beltera.tieredpricing.api.tierchange.TieredPricingChangeErrorCoordinatorApi
import com.beltera.tieredpricing.implementation.tierchange.navigator.TierUpgradeOpenConfirmationScreenNavigator
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.ui.base.CloseableDialog
import javax.inject.Inject

class UpgradePlanPresenterFactory @Inject constructor(
    private val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val scheduler: ApplicationScheduler,
    private val offersApi: OffersApi,
    private val closeableDialog: CloseableDialog,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    private val sportLogosApi: SportLogosApi,
    private val tierUpgradeNavigator: TierUpgradeOpenConfirmationScreenNavigator,
    private val tieredPricingChangeErrorCoordinatorApi: TieredPricingChangeErrorCoordinatorApi,
    private val getUpgradePlanStateUseCase: GetUpgradePlanStateUseCase,
    private val imagesApi: ImagesApi,
    private val environmentApi: EnvironmentApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
) : UpgradePlanContract.Presenter.Factory {

    /**
     * Returns a new presenter on each call, with no caching. tile and offerToUpgrade may be null
     * and are passed on unchanged, leaving the handling of null to the presenter. The four screen
     * arguments come first and the services follow in constructor order; the arguments are
     * positional, so a reordered list can put a service into the wrong slot.
     */
    override fun create(tile: Tile?, logoSize: Int, closeFixturePageOnError: Boolean, offerToUpgrade: Offer?): UpgradePlanContract.Presenter =
        UpgradePlanPresenter(
            tile,
            logoSize,
            closeFixturePageOnError,
            offerToUpgrade,
            tieredPricingAnalyticsSenderApi,
            userSubscriptionApi,
            scheduler,
            offersApi,
            closeableDialog,
            tilePlaybackDispatcher,
            dispatchOrigin,
            sportLogosApi,
            tierUpgradeNavigator,
            tieredPricingChangeErrorCoordinatorApi,
            getUpgradePlanStateUseCase,
            imagesApi,
            environmentApi,
            showSafeModeBeforeErrorUseCase,
        )
}
