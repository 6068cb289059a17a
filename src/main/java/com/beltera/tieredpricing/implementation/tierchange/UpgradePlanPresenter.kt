/*
 * Runs a tier-upgrade dialog. On attach it logs analytics, loads a TV background, shows progress
 * and schedules a chain: current subscription, then re-fetched offers and entitlement logos passed
 * to helper closures, then getUpgradePlanStateUseCase. A present state is rendered with Not now,
 * close and optional upgrade actions. An empty state or an error cancels the upgrade, raises an
 * error and closes the dialog. Cancellation reaches the tile's playback dispatcher only when a
 * tile was given, and work scheduled with this presenter as owner is disposed on detach.
 */
package com.beltera.tieredpricing.implementation.tierchange

import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.Subscription
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.sport.logos.model.LogoSet
import com.beltera.sport.logos.model.LogoType
import com.beltera.sport.logos.model.SportLogosApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.model.UpgradePlanDetails
import com.beltera.tieredpricing.api.model.UpgradePlanState
import com.beltera.tieredpricing.api.tierchange.GetUpgradePlanStateUseCase
import com.beltera.tieredpricing.api.tierchange.TieredPricingChangeErrorCoordinatorApi
import com.beltera.tieredpricing.implementation.tierchange.navigator.TierUpgradeOpenConfirmationScreenNavigator
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.ui.base.CloseableDialog

import java.lang.ref.WeakReference

class UpgradePlanPresenter(
    val tile: Tile?,
    val logoSize: Int,
    val closeFixturePageOnError: Boolean,
    val offerToUpgrade: Offer?,
    val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    val userSubscriptionApi: UserSubscriptionApi,
    val scheduler: ApplicationScheduler,
    val offersApi: OffersApi,
    closeableDialog: CloseableDialog,
    val tilePlaybackDispatcher: TilePlaybackDispatcher,
    val dispatchOrigin: PlaybackDispatchSource.Origin,
    val sportLogosApi: SportLogosApi,
    val tierUpgradeNavigator: TierUpgradeOpenConfirmationScreenNavigator,
    val tieredPricingChangeErrorCoordinatorApi: TieredPricingChangeErrorCoordinatorApi,
    val getUpgradePlanStateUseCase: GetUpgradePlanStateUseCase,
    val imagesApi: ImagesApi,
    val environmentApi: EnvironmentApi,
    val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase
) : UpgradePlanContract.Presenter() {

    /**
     * Held weakly so the presenter does not keep the dialog alive; once it is collected,
     * closeDialog does nothing.
     */
    val _closeableDialog = WeakReference(closeableDialog)

    val closeableDialog: CloseableDialog?
        get() = _closeableDialog.get()

    override fun attachView(view: UpgradePlanContract.View) {
        super.attachView(view)
        tieredPricingAnalyticsSenderApi.onUpgradeDialogOpened()
        // Runs after super.attachView so that the view used by showProperView is already set.
        showProperView()
    }

    override fun detachView() {
        tieredPricingAnalyticsSenderApi.onUpgradeDialogDismissed()
        // Disposes everything scheduled with this presenter as owner, including the showProperView
        // chain, before the view is released.
        scheduler.disposeFor(this)
        super.detachView()
    }

    override fun handleBackPressed(): Boolean {
        // A back press counts as cancelling: the tile's cancellation is published, the dialog
        // closes and returning true consumes the event.
        closeWithCancelledState()
        return true
    }

    fun showProperView() {
        setUpBackgroundImage()

        view.showProgress()

        // Logo errors become an empty list, so a logo failure never fails the whole chain and
        // toUpgradeDetails simply finds no entitlement logo.
        val getLogoSetsSingle = sportLogosApi.getLogoSets(
            type = LogoType.ENTITLEMENT,
            width = logoSize,
            height = logoSize,
            typeId = null
        )
            .onErrorReturn { emptyList() }

        scheduler.schedule(
            userSubscriptionApi.getCurrentSubscription()
                .flatMap { subscriptionData ->
                    offersApi.reobtainOffers()
                        .flatMap(UpgradePlanPresenterShowProperViewClosure1x1(getLogoSetsSingle, this, subscriptionData))
                }
                .flatMap(UpgradePlanPresenterShowProperViewClosure2(getUpgradePlanStateUseCase)),
            ::handleUserSubscriptionType,
            { throwable ->
                tieredPricingAnalyticsSenderApi.onError(throwable.errorMessage)
                // A failed subscription, offer or state lookup is first reported to analytics,
                // then handed to the safe-mode use case with two closures and this presenter as
                // owner.
                showSafeModeBeforeErrorUseCase.execute(
                    UpgradePlanPresenterShowProperViewClosure4x1(this),
                    UpgradePlanPresenterShowProperViewClosure4x2(this, throwable),
                    this
                )
            },
            this
        )
    }

    fun hideProgressAndPublishUpgradeCancelled() {
        view.hideProgress()
        publishUpgradeCancelled()
    }

    fun toUpgradeDetails(
        subscriptionData: Optional<Subscription>,
        offersContainer: OffersContainer,
        logoSets: List<LogoSet>
    ): UpgradePlanDetails {
        // On Amazon TV with no regular offers, the web offers are used instead; with one regular
        // offer present, the web offers are ignored.
        val offers = if (environmentApi.origin == Origin.AMAZON_TV && offersContainer.offers.isEmpty()) {
            offersContainer.webOffer
        } else offersContainer.offers

        val upgradeToOffer = offers.getOfferToUpgrade(subscriptionData)
        // An entitlement logo is picked only if the chosen offer has an entitlement set id and a
        // logo set shares that id; otherwise it is null.
        val entitlementLogoSet = upgradeToOffer?.entitlementSetId?.let { entitlementSetId ->
            logoSets.firstOrNull { logoSet -> logoSet.typeId == entitlementSetId }
        }

        // With no subscription the type is None, so later steps always get a non-null type.
        val subscriptionType = when (subscriptionData) {
            is Optional.Empty -> UserSubscriptionType.None
            is Optional.Value -> subscriptionData.data.type
        }

        return UpgradePlanDetails(
            subscriptionType,
            offersContainer, upgradeToOffer, entitlementLogoSet, tile
        )
    }

    /**
     * An offer passed to the constructor always wins; otherwise the receiver list is searched, and
     * a null or fully filtered list yields null.
     */
    fun List<Offer>?.getOfferToUpgrade(subscription: Optional<Subscription>): Offer? =
        offerToUpgrade ?: run {
            // Only offers that have an entitlement set and belong to the DAZN or NFL group stay.
            val productGroup = this?.filter {
                it.entitlementSetId != null
            }?.filter {
                it.productGroup == ProductGroup.DAZN || it.productGroup == ProductGroup.NFL
            }

            val offersByPaymentPlan = when (subscription) {
                is Optional.Empty -> productGroup
                is Optional.Value -> {
                    // When the subscription has no payment plan, offers of every plan stay.
                    val paymentPlan = subscription.data.paymentMethod?.details?.paymentPlan

                    if (paymentPlan != null) {
                        productGroup?.filter { it.paymentPlan == paymentPlan }
                    } else productGroup
                }
            }

            // A missing tierRank counts as 0: with ranks null, 1 and 3 left, the rank-3 offer is
            // returned, and on a tie the first offer in the list wins.
            offersByPaymentPlan?.maxByOrNull { it.tierRank ?: 0 }
        }

    fun handleUserSubscriptionType(upgradePlanState: Optional<UpgradePlanState>) {
        // Progress is hidden in both branches, before any error or state is shown.
        view.hideProgress()
        when (upgradePlanState) {
            is Optional.Empty -> {
                // An empty state is treated as a failed lookup: the tile is cancelled, the
                // coordinator shows an actionable error and the dialog closes.
                publishUpgradeCancelled()
                tieredPricingChangeErrorCoordinatorApi.showActionableError()
                closeDialog()
            }
            is Optional.Value -> onView {
                displayState(upgradePlanState.data)

                setNotNowAction {
                    tieredPricingAnalyticsSenderApi.onNotNowClicked(upgradePlanState.data.upgradeToOffer, upgradePlanState.data.subscriptionType)
                    closeWithCancelledState()
                }
                setDismissAction {
                    tieredPricingAnalyticsSenderApi.onCloseUpgradeDialogClicked(upgradePlanState.data.upgradeToOffer, upgradePlanState.data.subscriptionType)
                    closeWithCancelledState()
                }

                // The upgrade action is bound only when the state allows the button, so a hidden
                // button never gets a handler.
                if (upgradePlanState.data.upgradeButtonVisible) {
                    setUpgradeAction {
                        tieredPricingAnalyticsSenderApi.onSwitchToPremiumClicked(upgradePlanState.data.upgradeToOffer, upgradePlanState.data.subscriptionType)
                        tierUpgradeNavigator.openConfirmationScreenFromPlanScreen()
                    }
                }
            }
        }
    }

    fun closeWithCancelledState() {
        // Publishing and closing run only inside onView, not directly on this presenter.
        onView {
            publishUpgradeCancelled()
            closeDialog()
        }
    }

    fun closeDialog() {
        closeableDialog?.close()
    }

    fun publishUpgradeCancelled() {
        // Without a tile nothing is dispatched, and closeFixturePageOnError is forwarded unchanged
        // in the cancellation event.
        tile?.let {
            tilePlaybackDispatcher.dispatch(
                PlaybackDispatchSource.TierUpgradeCancelled(dispatchOrigin, closeFixturePageOnError = closeFixturePageOnError),
                it
            )
        }
    }

    fun setUpBackgroundImage() {
        // Only TV loads a background; a tile without an image id sends a null URL to the view.
        if (environmentApi.isTv()) {
            val imageUrl = tile?.tileImageId?.let {
                imagesApi.getImageUrl(ImageUrlSpecification(it, ImageSpecification(0, 0)))
            }
            view.loadBackgroundImage(imageUrl)
        }
    }
}
