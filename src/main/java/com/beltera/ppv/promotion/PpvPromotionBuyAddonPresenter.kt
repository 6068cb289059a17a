/*
 * Shows a pay-per-view addon purchase prompt. On attach it reloads offers and picks the addons to
 * show. For a tile opening, it then checks entitlement before showing anything; otherwise it
 * renders the addon list, and tries to restore a purchase when exactly one addon is shown. Buy
 * clicks are routed by purchase flow type: to sign-up, to partial-user payment, or to a billing
 * chain that reuses an existing purchase or buys one and then registers it. The loaded addons, the
 * ineligibility reason and the item view types are cached in fields for later callbacks, and all
 * async work is scheduled with this presenter as subscriber so detachView can dispose it.
 */
package com.beltera.ppv.promotion

import android.app.Activity
import android.net.Uri

import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.featureavailability.api.features.Exit3ppAvailabilityApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.ui.MessagesView
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorViewTypeFactory
import com.beltera.mobile.analytics.PpvPromotionActionOrigin
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.navigation.api.Navigator
import com.beltera.payments.api.BuyAddonUseCase
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.R
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.AddonPurchaseStatus
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PpvPromotionMultiplePurchasableAddonsData
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.PurchaseDenyReasonUserStatus
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.payments.api.offers.OffersApi
import com.beltera.ppv.AddonApi
import com.beltera.ppv.AddonEntitlementApi
import com.beltera.ppv.AddonEntitlementStatus
import com.beltera.ppv.toEntitlementStatus
import com.beltera.ppv.TilePlayBackDeepLinkUseCase
import com.beltera.ppv.addon.AddonPaymentsAnalyticsSenderApi
import com.beltera.ppv.addon.MultipleAddonsViewTypesConverterApi
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonDescriptionViewType
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.ppv.restore.RestoreAddonPurchaseStatus
import com.beltera.resources.api.Icon
import com.beltera.resources.api.StyledIconProvider
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.startup.api.links.StartUpLinksApi.Key.URL_MY_ACCOUNT
import com.beltera.tile.api.model.Tile
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.tile.playback.dispatcher.api.TilePlaybackDispatcher
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.backbutton_tv
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_in_app_purchase_confirmation_cta
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_in_app_purchase_confirmation_description
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_in_app_purchase_confirmation_title
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_promo_banner_learn_more_cta
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_promo_banner_not_now_cta
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_update_subscription_popup_cancel_cta
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_update_subscription_popup_description
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_update_subscription_popup_title
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys.mobile_ppv_update_subscription_popup_update_now_cta
import com.beltera.ui.base.CloseableDialog

import io.reactivex.rxjava3.core.Single

/**
 * All collaborators are injected, and openingContext is fixed for the presenter's lifetime. It
 * decides whether a tile drives the flow, which analytics origin is reported and which sign-up
 * entry origin is used.
 */
class PpvPromotionBuyAddonPresenter(
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val messagesView: MessagesView,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val getAddonPurchaseUseCase: GetAddonPurchaseUseCase,
    private val buyAddonUseCase: BuyAddonUseCase,
    private val registerAddonUseCase: RegisterAddonUseCase,
    private val activity: Activity,
    private val closeableDialog: CloseableDialog,
    private val styledIconProvider: StyledIconProvider,
    private val addonEntitlementApi: AddonEntitlementApi,
    private val openingContext: PpvPromotionOpeningContext,
    private val tilePlaybackDispatcher: TilePlaybackDispatcher,
    private val localPreferencesApi: LocalPreferencesApi,
    private val ppvPromotionAnalyticsSenderApi: PpvPromotionAnalyticsSenderApi,
    private val addonPaymentsAnalyticsSenderApi: AddonPaymentsAnalyticsSenderApi,
    private val addonApi: AddonApi,
    private val navigator: Navigator,
    private val startUpLinksApi: StartUpLinksApi,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
    private val environmentApi: EnvironmentApi,
    private val actionableErrorViewTypeFactory: ActionableErrorViewTypeFactory,
    private val multipleAddonsViewTypesConverter: MultipleAddonsViewTypesConverterApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val getPpvLandingPageModelRequest: GetPpvLandingPageModelRequest,
    private val getContentfulPpvLandingContentAvailabilityUseCase: ContentfulPpvLandingContentAvailabilityUseCase,
    private val getPurchaseFlowTypeUseCase: GetPurchaseFlowTypeUseCase,
    private val startPaymentsNavigator: StartPaymentsNavigator,
    private val getTileFromContext: GetPpvPromotionOpeningContextTileUseCase,
    private val deepLinkUseCase: TilePlayBackDeepLinkUseCase,
    private val exit3ppAvailabilityApi: Exit3ppAvailabilityApi,
    private val getScanQrCodeData: GetScanQrCodeDataUseCase
) : PromotionBuyAddonContract.Presenter() {

    // Cached from the last offers load and null until onLoadAddonSuccess runs;
    // onEntitlementStatusReceived falls back to NONE while it is null.
    private var ineligibilityReason: AddonDiscountIneligibilityReason? = null
    // Last loaded addon list; onPaymentSuccessful checks its size to decide whether the prompt
    // closes after a mobile purchase.
    private var addons: List<Addon> = emptyList()
    // Built in setupContent and empty before that. bindUi and onPaymentSuccessful read its first
    // item, and changeEnableBuyEventButtons toggles every item.
    private var addonsItemViewTypes: List<PayPerViewBuyAddonItemViewType> = emptyList()
    // Starts at QR_SIZE and is overwritten by getQrSize; it is read only when setupContent
    // requests the scan-QR data.
    private var qrSize = QR_SIZE

    // The view is attached before loading starts, because the scheduler's progress and result
    // callbacks use it.
    override fun attachView(view: PromotionBuyAddonContract.View) {
        super.attachView(view)
        ppvPromotionAnalyticsSenderApi.onPromotionPromptOpened(openingContext.toPromotionOrigin())
        maybeVerifyPurchaseStatus()
    }

    override fun detachView() {
        ppvPromotionAnalyticsSenderApi.onPromotionPromptDismissed(openingContext.toPromotionOrigin())
        // Disposal happens before the view is detached, so no pending entitlement, billing or
        // restore callback reaches a view that is gone.
        scheduler.disposeFor(this)
        super.detachView()
    }

    // Back is always consumed and turned into the collapse-then-close animation instead of the
    // default dismissal.
    override fun handleBackPressed(): Boolean {
        collapseAndClose()
        return true
    }

    // Only loads offers; the actual entitlement check happens later, in onLoadAddonSuccess, and
    // only for tile-based opening contexts.
    private fun maybeVerifyPurchaseStatus() = loadAddon()

    // A tile that addonApi does not treat as a PPV addon, under the current exit3pp setting, skips
    // the prompt and goes straight to playback.
    private fun handleScreenOpenWithTile(tile: Tile) {
        when {
            addonApi.isPpvAddon(tile, isExit3ppAvailable()) -> verifyPurchaseStatus(tile)
            else -> closeDialogAndDispatchTileOpening(tile)
        }
    }

    // Progress is shown on subscribe and hidden on disposal. Any error falls back to dispatching
    // the tile, so a failed check never leaves the user stuck in the prompt.
    private fun verifyPurchaseStatus(tile: Tile) {
        scheduler.schedule(
            resourceSupplier = { view.showProgress() },
            single = getEntitlementStatus(tile),
            disposer = { view.hideProgress() },
            onNextAction = { onEntitlementStatusReceived(it, tile) },
            onErrorAction = { closeDialogAndDispatchTileOpening(tile) },
            subscriber = this
        )
    }

    // With exit3pp logic enabled, the entitlement answer comes from a synchronous local check
    // wrapped in Single.just. Otherwise it comes from verifyEntitlementStatus.
    private fun getEntitlementStatus(tile: Tile): Single<AddonEntitlementStatus> {
        return if (isExit3ppAvailable()) {
            Single.just(addonEntitlementApi.areEntitlementsPurchased(tile.entitlementIds).toEntitlementStatus())
        } else {
            addonEntitlementApi.verifyEntitlementStatus(tile.entitlementIds)
        }
    }

    private fun isExit3ppAvailable(): Boolean {
        return exit3ppAvailabilityApi.exit3ppAvailability.isLogicEnabled()
    }

    // Does nothing past the analytics event when the context yields no tile or the tile has no
    // matching addon. The action passed in becomes the eventPurchasedAction that runs on billing
    // success.
    override fun buyTvAddon() {
        ppvPromotionAnalyticsSenderApi.onBuyClick(openingContext.toPromotionOrigin())
        getTileFromContext(openingContext)?.let { tile ->
            addonApi.findCorrespondingAddon(tile)?.let { addon ->
                onBuyClick(addon, tile, PpvPromotionBuyAddonPresenterBuyTvAddonClosure1x1x1)
            }
        }
    }

    // Stores the size reported by the view instead of returning anything; the value is used only
    // by the next setupContent call.
    override fun getQrSize(size: Int) {
        qrSize = size
    }

    override fun onSkipClick() {
        // A guest sign-up user is sent to sign-in. Every other flow records a not-now event, and
        // only the Promotion context stores the dismissal in local preferences. In all cases the
        // prompt then collapses and closes.
        when (getPurchaseFlowTypeUseCase()) {
            GetPurchaseFlowType.PurchaseFlowType.GUEST_SIGN_UP -> navigator.openSignInActivity()
            else -> ppvPromotionAnalyticsSenderApi.onNotNowClick(openingContext.toPromotionOrigin())
                .also {
                    if (openingContext is PpvPromotionOpeningContext.Promotion) {
                        localPreferencesApi.setPromotionPromptDismissed()
                    }
                }
        }
        collapseAndClose()
    }

    // For an addon that is not purchasable, only SOFT_CANCELLED and ACTIVE_GRACE deny reasons open
    // the update-subscription dialog; any other reason does nothing beyond the analytics event.
    // For a purchasable addon, the flow type chooses the path, and flow types not listed are
    // ignored.
    private fun onBuyClick(addon: Addon, tile: Tile?, eventPurchasedAction: () -> Unit) {
        ppvPromotionAnalyticsSenderApi.onBuyClick(openingContext.toPromotionOrigin())
        when {
            !addon.purchasable -> {
                if (addon.purchaseDenyReasonUserStatus in arrayOf(PurchaseDenyReasonUserStatus.SOFT_CANCELLED, PurchaseDenyReasonUserStatus.ACTIVE_GRACE)) {
                    showUpdateSubscriptionDialog()
                }
            }

            else -> when (getPurchaseFlowTypeUseCase()) {
                GetPurchaseFlowType.PurchaseFlowType.COMPLETE_SIGN_UP, GetPurchaseFlowType.PurchaseFlowType.GUEST_SIGN_UP -> {
                    // Both sign-up flows start payments and then hand the tile's event id to
                    // deepLinkUseCase, or an empty string when there is no tile.
                    startPaymentsNavigator.startSignUpWithPaymentProcess(getSignUpEntryOrigin())
                    deepLinkUseCase(tile?.eventId ?: "")
                }

                GetPurchaseFlowType.PurchaseFlowType.PPV_FOR_PARTIAL_USER -> {
                    startPaymentsNavigator.startPartialPpvWithPaymentProcess(getSignUpEntryOrigin())
                    deepLinkUseCase(tile?.eventId ?: "")
                }

                GetPurchaseFlowType.PurchaseFlowType.PPV_ONLY -> purchaseAddon(addon, eventPurchasedAction)
                else -> Unit
            }
        }
    }

    // An exhaustive when used as a value, so a new PpvPromotionOpeningContext subtype must be
    // mapped here before the code compiles. Tile clicks map to PAY_PER_VIEW_TILE and every other
    // context maps to HOME.
    private fun getSignUpEntryOrigin() = when (openingContext) {
        is PpvPromotionOpeningContext.AcquisitionPpvTileClick,
        is PpvPromotionOpeningContext.TileClick -> SignUpEntryOrigin.PAY_PER_VIEW_TILE

        PpvPromotionOpeningContext.PlaybackError,
        is PpvPromotionOpeningContext.PlaybackErrorWithRetry,
        PpvPromotionOpeningContext.Promotion -> SignUpEntryOrigin.HOME
    }

    // Looks up an existing purchase for the addon's SKU first. If one is found it is registered;
    // if not, billing is launched and its purchase is registered. Either way the chain ends in a
    // BillingStatus.
    private fun purchaseAddon(addon: Addon, eventPurchasedAction: () -> Unit) {
        val source = getAddonPurchaseUseCase.execute(addon.skuId)
            .flatMap {
                when (it) {
                    is Optional.Empty -> buyAddon(addon)
                    is Optional.Value -> registerAddonPurchase(it.data, addon)
                }
            }
        // Progress and disabled buttons are set before scheduling, so another buy click cannot
        // start a parallel purchase. Buttons come back through onPurchaseReturn, or through both
        // branches of handleErrorWithSafeMode.
        view.showProgress()
        view.disableButtons()
        changeEnableBuyEventButtons(false)
        scheduler.schedule(
            single = source,
            onNextAction = { onPurchaseReturn(it, addon, eventPurchasedAction) },
            onErrorAction = {
                sendAddonPurchaseFailed(addon, it)
                handleErrorWithSafeMode(it)
            },
            subscriber = this
        )
    }

    // Any error while resolving the subscription URL falls back to the My Account link, so the
    // user still gets the dialog.
    private fun showUpdateSubscriptionDialog() {
        scheduler.schedule(
            single = userSubscriptionApi.getSubscriptionType().flatMap { getUrlForSoftCancelAndActiveGraceUsers(it) },
            onNextAction = { url -> showUpdateSubscriptionDialogWith(url) },
            onErrorAction = { showUpdateSubscriptionDialogWith(url = startUpLinksApi.getLink(URL_MY_ACCOUNT)) },
            subscriber = this
        )
    }

    // Native Google users get the Play subscriptions URL. It carries the first DAZN-group
    // purchase's SKU and this app's package as query parameters, e.g. SKU abc and package pkg give
    // the base URL plus ?sku=abc&package=pkg; with no purchases it is the bare URL. Other and None
    // subscription types get the My Account link.
    private fun getUrlForSoftCancelAndActiveGraceUsers(subscriptionType: UserSubscriptionType) =
        when (subscriptionType) {
            UserSubscriptionType.NativeGoogle -> getSubscriptionPurchaseUseCase.execute(
                true,
                SubscriptionPurchaseType.SubscriptionPurchaseGroup(ProductGroup.DAZN)
            )
                .map { purchases ->
                    when {
                        purchases.isNotEmpty() -> Uri.parse(GOOGLE_SUBSCRIPTION_URL)
                            .buildUpon()
                            .appendQueryParameter("sku", purchases.first().skuId)
                            .appendQueryParameter("package", environmentApi.packageName)
                            .build()
                            .toString()

                        else -> GOOGLE_SUBSCRIPTION_URL
                    }
                }

            is UserSubscriptionType.Other, UserSubscriptionType.None -> Single.just(startUpLinksApi.getLink(URL_MY_ACCOUNT))
        }

    private fun showUpdateSubscriptionDialogWith(url: String) {
        // The third field is left null; the update-now action opens the resolved URL in the
        // browser, and the cancel label just dismisses.
        val errorDescription = ActionableErrorDescription(
            toText(mobile_ppv_update_subscription_popup_title),
            toText(mobile_ppv_update_subscription_popup_description),
            null,
            toText(mobile_ppv_update_subscription_popup_update_now_cta),
            toText(mobile_ppv_update_subscription_popup_cancel_cta)
        )

        view.showUpdateSubscriptionError(errorDescription) { navigateToMyAccount(url) }
    }

    private fun navigateToMyAccount(url: String) = navigator.openBrowser(url)

    // A billing Failure is mapped to BillingFailed instead of an error signal, so it reaches
    // onPurchaseReturn rather than the scheduler's error path.
    private fun buyAddon(addon: Addon) =
        buyAddonUseCase.execute(activity, addon.skuId)
            .flatMap {
                when (it) {
                    is AddonPurchaseStatus.Failure -> Single.just(BillingStatus.BillingFailed(it.daznError))
                    is AddonPurchaseStatus.Success -> registerAddonPurchase(it.purchase, addon)
                }
            }

    // Used both for newly bought purchases and for previously existing ones found by
    // getAddonPurchaseUseCase.
    private fun registerAddonPurchase(purchase: DaznPurchase, addon: Addon): Single<BillingStatus> =
        registerAddonUseCase.execute(purchase, addon)

    // Offers are re-fetched rather than read from a cache, then narrowed by getAddons and packed
    // with the container's ineligibility reason. The success and error handlers are objects
    // constructed with this presenter.
    private fun loadAddon() = scheduler.schedule(
        resourceSupplier = { view.showProgress() },
        single = offersApi.reobtainOffers()
            .map { PpvPromotionMultiplePurchasableAddonsData(getAddons(it), it.addonDiscountIneligibilityReason) },
        disposer = { view.hideProgress() },
        onNextAction = PpvPromotionBuyAddonPresenterLoadAddonClosure3(this),
        onErrorAction = PpvPromotionBuyAddonPresenterLoadAddonClosure4(this),
        subscriber = this
    )

    // With a tile there is at most one addon: the one matching the tile, web addons included. No
    // match gives an empty list, which handleAddonData turns into closing. Without a tile, every
    // addon in the container is offered.
    private fun getAddons(container: OffersContainer): List<Addon> {
        val tile = getTileFromContext(openingContext)

        return when {
            tile != null -> listOfNotNull(addonApi.findCorrespondingAddon(tile, includeWebAddons = true))
            else -> container.addons
        }
    }

    // Visible tiles are not considered here. If a tile exists, the error is reported and the tile
    // is played anyway; otherwise the safe-mode-or-error-dialog path runs.
    internal fun handleLoadAddonError(error: DAZNError) {
        val tile = getTileFromContext(openingContext, considerVisibleTiles = false)
        when {
            tile != null -> closeAndDispatchTileOpeningAfterError(error, tile)
            else -> handleErrorWithSafeMode(error)
        }
    }

    private fun closeAndDispatchTileOpeningAfterError(error: DAZNError, tile: Tile) {
        ppvPromotionAnalyticsSenderApi.onError(error, openingContext.toPromotionOrigin())
        closeDialogAndDispatchTileOpening(tile)
    }

    private fun collapseAndClose() {
        // The dialog is closed only from the animation's completion callback, after the collapse
        // finishes.
        view.animateToCollapsedStateWith { closeableDialog.close() }
    }

    private fun closeDialogAndDispatchTileOpening(tile: Tile) {
        // A missing railId is sent as an empty string. Playback is dispatched before the prompt
        // starts collapsing.
        tilePlaybackDispatcher.dispatch(
            PlaybackDispatchSource.PpvPurchaseVerified(
                railId = tile.railId ?: "",
                origin = dispatchOrigin
            ),
            tile
        )
        collapseAndClose()
    }

    // Does not navigate anywhere; it only collapses and closes the prompt, which returns the user
    // to the screen underneath.
    private fun openHome() {
        collapseAndClose()
    }

    // PURCHASED plays the tile. NOT_PURCHASED renders the addons cached by onLoadAddonSuccess. Any
    // other status leaves the prompt as it is, with progress already hidden by the scheduler's
    // disposer.
    private fun onEntitlementStatusReceived(entitlementStatus: AddonEntitlementStatus, tile: Tile) {
        when (entitlementStatus) {
            AddonEntitlementStatus.PURCHASED -> closeDialogAndDispatchTileOpening(tile)
            AddonEntitlementStatus.NOT_PURCHASED -> handleAddonData(
                PpvPromotionMultiplePurchasableAddonsData(addons, ineligibilityReason ?: AddonDiscountIneligibilityReason.NONE)
            )

            else -> Unit
        }
    }

    // Mirrors disableButtons: view buttons, per-item buy buttons and progress are always toggled
    // together.
    private fun enableButtons() {
        view.enableButtons()
        changeEnableBuyEventButtons(true)
        view.hideProgress()
    }

    private fun disableButtons() {
        view.disableButtons()
        changeEnableBuyEventButtons(false)
        view.showProgress()
    }

    // Results are cached before branching, because the entitlement callback for tile contexts
    // renders these fields rather than addonData. AcquisitionPpvTileClick renders immediately,
    // without an entitlement check.
    internal fun onLoadAddonSuccess(addonData: PpvPromotionMultiplePurchasableAddonsData) {
        addons = addonData.addons
        ineligibilityReason = addonData.addonDiscountIneligibilityReason
        when (openingContext) {
            is PpvPromotionOpeningContext.PlaybackErrorWithRetry -> handleScreenOpenWithTile(openingContext.tile)
            is PpvPromotionOpeningContext.TileClick -> handleScreenOpenWithTile(openingContext.tile)

            PpvPromotionOpeningContext.PlaybackError,
            PpvPromotionOpeningContext.Promotion -> handleAddonData(addonData)

            is PpvPromotionOpeningContext.AcquisitionPpvTileClick -> handleAddonData(addonData)
        }
    }

    private fun handleAddonData(addonData: PpvPromotionMultiplePurchasableAddonsData) {
        when {
            // An empty list closes the prompt: it plays the context tile if one exists, otherwise
            // it simply closes.
            addonData.addons.isEmpty() -> closeScreen()
            else -> {
                showDiscountIneligibilityMessageIfRequired(addonData.addons, addonData.addonDiscountIneligibilityReason)
                setupContent(addonData.addons)
                // A purchase restore is attempted only when exactly one addon is shown, and only
                // after its content has been set up.
                if (addonData.addons.size == 1) maybeRestorePurchase(addonData.addons.first())
            }
        }
    }

    // Buttons stay disabled while the restore runs. An error re-enables them silently and shows no
    // message.
    private fun maybeRestorePurchase(addon: Addon) {
        disableButtons()
        scheduler.schedule(
            single = addonApi.restore(addon),
            onNextAction = ::handlePurchaseRestoreResponse,
            onErrorAction = { enableButtons() },
            subscriber = this
        )
    }

    // Buttons are re-enabled for every result. Failure and RequirementsNotMet leave the prompt
    // usable; Success plays the context tile when there is one, or else closes.
    private fun handlePurchaseRestoreResponse(response: RestoreAddonPurchaseStatus) {
        enableButtons()
        when (response) {
            is RestoreAddonPurchaseStatus.Failure -> doNothing()
            RestoreAddonPurchaseStatus.RequirementsNotMet -> doNothing()
            RestoreAddonPurchaseStatus.Success -> {
                getTileFromContext(openingContext, considerVisibleTiles = false)?.let { closeDialogAndDispatchTileOpening(it) } ?: openHome()
            }
        }
    }

    // The fallback path of handleErrorWithSafeMode: it restores the buttons, reports the error,
    // then shows the error dialog.
    private fun onRequestError(error: DAZNError) {
        enableButtons()
        sendErrorAnalytics(error)
        showError(error)
    }

    // The use case chooses between opening safe mode and the fallback. Both paths re-enable
    // buttons and send error analytics, but only the fallback shows the error dialog.
    private fun handleErrorWithSafeMode(error: DAZNError) = showSafeModeBeforeErrorUseCase.execute(
        openSafeModeAction = {
            enableButtons()
            sendErrorAnalytics(error)
        },
        fallbackAction = { onRequestError(error) },
        subscriber = this
    )

    private fun showDiscountIneligibilityMessageIfRequired(
        addons: List<Addon>,
        ineligibilityReason: AddonDiscountIneligibilityReason
    ) {
        // NONE may show a banner, and only when the formatter returns text. The five listed
        // reasons send analytics but never show a banner. Any other reason is ignored.
        when (ineligibilityReason) {
            AddonDiscountIneligibilityReason.NONE -> signUpStepsFormatterApi.getAddonDiscountEligibilityMessage(ineligibilityReason)
                ?.let { view.setDiscountEligibilityMessageBannerText(it) }

            AddonDiscountIneligibilityReason.COUNTRY,
            AddonDiscountIneligibilityReason.GIFT_CODE,
            AddonDiscountIneligibilityReason.BILLING_PERIOD,
            AddonDiscountIneligibilityReason.ACCOUNT_STATUS,
            AddonDiscountIneligibilityReason.SUBSCRIPTION_DATE -> sendIneligibilityEvents(addons, ineligibilityReason)

            else -> Unit
        }
    }

    // Sends one ineligibility event per addon, each with the flag set to false.
    private fun sendIneligibilityEvents(addons: List<Addon>, ineligibilityReason: AddonDiscountIneligibilityReason) {
        addons.forEach { addon ->
            addonPaymentsAnalyticsSenderApi.onAddonIneligibilityMessage(addon, ineligibilityReason, false)
        }
    }

    // Header, message and code come from the error itself. The only button reuses the
    // purchase-confirmation CTA label, and the factory's other arguments are null.
    private fun showError(error: DAZNError) {
        messagesView.showActionableDialogFragment(
            actionableErrorViewTypeFactory.buildActionableErrorViewType(
                ActionableErrorDescription(
                    header = error.errorMessage.header,
                    description = error.errorMessage.message,
                    errorCode = error.errorMessage.codeMessage,
                    primaryButtonLabel = toText(mobile_ppv_in_app_purchase_confirmation_cta)
                ),
                null,
                null,
                null
            )
        )
    }

    private fun sendErrorAnalytics(error: DAZNError) {
        ppvPromotionAnalyticsSenderApi.onError(error, openingContext.toPromotionOrigin())
    }

    // canPurchaseAddon is true only when exit3pp logic is off and the tile has a non-web matching
    // addon. The landing-page layout needs the feature flag, a TV device and a tile addon found
    // with web addons included. Example: exit3pp enabled on TV makes canPurchaseAddon false, so
    // the secondary button reads as back, the buy button is hidden, and the QR code is shown if
    // scan data exists.
    private fun setupContent(addons: List<Addon>) {
        val tile = getTileFromContext(openingContext)
        val correspondingAddon = tile?.let { addonApi.findCorrespondingAddon(it) }
        val canPurchaseAddon = !isExit3ppAvailable() && correspondingAddon != null
        val (isTvPayPerViewLandingPageEnabled, tvUiAddon) = when {
            tile != null -> getContentfulPpvLandingContentAvailabilityUseCase(tile) to addonApi.findCorrespondingAddon(
                tile,
                includeWebAddons = true
            )

            else -> false to null
        }
        // Item view types are built before either layout branch, because bindUi and the button
        // toggles read them. Each item's buy click goes to onBuyClick with this prompt's tile.
        addonsItemViewTypes = multipleAddonsViewTypesConverter.convertMultipleAddonsToViewTypes(addons) { addon, eventPurchasedAction ->
            onBuyClick(addon, tile, eventPurchasedAction)
        }
        if (isTvPayPerViewLandingPageEnabled && environmentApi.isTv() && tvUiAddon != null) {
            view.showProgress()
            scheduler.schedule(
                single = getPpvLandingPageModelRequest(addon = tvUiAddon),
                onNextAction = { contentfulData ->
                    view.hideProgress()
                    view.setPayPerViewBuyAddonUi(contentfulData)
                    view.setBuyAddonGoToHomeButtonText(getOtherOptionCTAText(showBack = !canPurchaseAddon))
                    view.setBuyButtonVisibility(isVisible = canPurchaseAddon)
                    val qrBitmap = view.getQrBitmap(tvUiAddon)?.blockingGet()
                    val qrCodeData = getScanQrCodeData(qrSize)?.let { it.copy(qr = qrBitmap ?: it.qr) }
                    if (canPurchaseAddon.not() && qrCodeData != null) {
                        view.showQrCode(qrCodeData)
                    }
                },
                onErrorAction = { bindUi() },
                subscriber = this
            )
        } else {
            bindUi()
        }
    }

    // TV shows only the first item view type and its sub-description. Mobile shows every item
    // followed by one description item, plus the mobile title and button texts.
    private fun bindUi() {
        if (environmentApi.isTv()) {
            view.setBuyAddonGoToHomeButtonText(getOtherOptionCTAText())
            view.setPayPerViewBuyAddonItemViewTypeContent(addonsItemViewTypes.first())
            view.setAddonSubDescription(addonsItemViewTypes.first().addonSubDescription)
        } else {
            val addonsDescriptionViewType: PayPerViewBuyAddonDescriptionViewType = multipleAddonsViewTypesConverter.createMultipleAddonsDescriptionViewType()
            val viewTypes = addonsItemViewTypes + addonsDescriptionViewType
            view.showMultipleAddons(viewTypes)
            view.setTitle(signUpStepsFormatterApi.getBuyAddonTitle())
            view.setSkipButtonText(text = toText(mobile_ppv_promo_banner_not_now_cta))
            view.setBuyAddonGoToHomeButtonText(signUpStepsFormatterApi.getBuyAddonGoToHomeButtonText())
            view.setLearnMoreButtonText(text = toText(mobile_ppv_promo_banner_learn_more_cta))
        }
    }

    // Buttons are re-enabled before branching, whatever the result. A failure is reported and
    // routed through safe-mode handling; on success the item's action runs first, then analytics,
    // then the success UI.
    private fun onPurchaseReturn(billingStatus: BillingStatus, addon: Addon, eventPurchasedAction: () -> Unit) {
        enableButtons()
        when (billingStatus) {
            is BillingStatus.BillingFailed -> {
                sendAddonPurchaseFailed(addon, billingStatus.daznError)
                handleErrorWithSafeMode(billingStatus.daznError)
            }

            is BillingStatus.BillingSuccess -> {
                eventPurchasedAction.invoke()
                addonPaymentsAnalyticsSenderApi.onAddonPurchaseSuccess(addon, signUpStepsFormatterApi.getAddonTitle(addon))
                onPaymentSuccessful()
            }
        }
    }

    // On TV, the first item is switched to its success state and the prompt stays open. On mobile,
    // the prompt closes only when exactly one addon was loaded, and the confirmation dialog with a
    // check icon is shown in every case.
    private fun onPaymentSuccessful() {
        if (environmentApi.isTv()) {
            if (addonsItemViewTypes.isNotEmpty()) {
                view.setPayPerViewBuyAddonSuccessItemViewTypeContent(addonsItemViewTypes.first())
            }
        } else {
            if (addons.size == 1) openHome()
            val icon = styledIconProvider.get(Icon.CHECK_CIRCLE_ON, R.color.colorBlack)
            messagesView.showDialog(
                title = toText(mobile_ppv_in_app_purchase_confirmation_title),
                subtitle = toText(mobile_ppv_in_app_purchase_confirmation_description),
                positiveButtonText = toText(mobile_ppv_in_app_purchase_confirmation_cta),
                icon = icon
            )
        }
    }

    private fun sendAddonPurchaseFailed(addon: Addon, daznError: DAZNError) {
        addonPaymentsAnalyticsSenderApi.onAddonPurchaseFailure(addon, daznError, signUpStepsFormatterApi.getAddonTitle(addon))
    }

    // Ignores visible tiles when looking for a tile to play; without one it just closes.
    private fun closeScreen() {
        getTileFromContext(openingContext, considerVisibleTiles = false)?.let {
            closeDialogAndDispatchTileOpening(it)
        } ?: openHome()
    }

    private fun toText(key: TranslatedStringKey) = translatedStringsResourceApi.getString(key)

    // Both tile-click contexts report TILE_CLICK and both playback-error contexts report
    // PLAYBACK_ERROR; only Promotion counts as AUTOMATIC.
    private fun PpvPromotionOpeningContext.toPromotionOrigin() = when (this) {
        PpvPromotionOpeningContext.Promotion -> PpvPromotionActionOrigin.AUTOMATIC
        is PpvPromotionOpeningContext.TileClick -> PpvPromotionActionOrigin.TILE_CLICK
        is PpvPromotionOpeningContext.AcquisitionPpvTileClick -> PpvPromotionActionOrigin.TILE_CLICK
        PpvPromotionOpeningContext.PlaybackError,
        is PpvPromotionOpeningContext.PlaybackErrorWithRetry -> PpvPromotionActionOrigin.PLAYBACK_ERROR
    }

    // Does nothing while addonsItemViewTypes is still empty, i.e. before setupContent has run.
    private fun changeEnableBuyEventButtons(shouldBeEnable: Boolean) {
        addonsItemViewTypes.forEach { it.changeEnableBuyEventButtons(shouldBeEnable) }
    }

    // showBack takes priority. Otherwise guest sign-up shows the sign-in text and every other flow
    // shows the not-now text; setupContent passes showBack = true when the addon cannot be bought
    // in the app.
    private fun getOtherOptionCTAText(showBack: Boolean = false): String =
        when {
            showBack -> toText(backbutton_tv)
            getPurchaseFlowTypeUseCase() == GetPurchaseFlowType.PurchaseFlowType.GUEST_SIGN_UP -> signUpStepsFormatterApi.getSignInText()
            else -> signUpStepsFormatterApi.getBuyAddonNotNowButtonText()
        }

    companion object {
        /**
         * Default QR size used until the view reports its own through getQrSize.
         */
        private const val QR_SIZE = 160
        /**
         * Base Play subscriptions page; getUrlForSoftCancelAndActiveGraceUsers may append sku and
         * package query parameters to it.
         */
        private const val GOOGLE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
    }
}
