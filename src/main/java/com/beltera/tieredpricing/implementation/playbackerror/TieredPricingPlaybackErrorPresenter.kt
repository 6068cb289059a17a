/*
 * Decides which playback-error dialog to show and pushes view states, QR codes and button actions
 * to the attached view. On attach, getState picks one of three flows: an immediate TivuSat error
 * state, an asynchronous TivuSat channel and offers check, or seamlessConcurrencyFlow.
 * seamlessConcurrencyFlow in turn builds either a concurrency or IP-limit state, or an upgrade
 * state from offers and subscription type. Button lambdas inside each view state send analytics,
 * close the weakly held dialog, and may ask the TivuSat event publisher to close or reload the
 * player. On non-TV devices a watch party room is also loaded, and a join button feeds clicks
 * through a PublishProcessor. Subscriptions are scheduled under either this presenter or
 * WATCH_PARTY_BUTTON_SUBSCRIBER_KEY, and detachView disposes both groups.
 */
package com.beltera.tieredpricing.implementation.playbackerror

import androidx.annotation.Px

import com.beltera.core.Optional
import com.beltera.core.getOrNull
import com.beltera.environment.api.EnvironmentApi
import com.beltera.environment.api.Origin
import com.beltera.event.actions.tivusat.TivusatEventActionsPublisher
import com.beltera.extensions.generateQRCode
import com.beltera.fe_native.generated.NotificationNameFragment
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.ui.MessagesView
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.Subscription
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.navigation.api.Navigator
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.GetUserTypeUseCase
import com.beltera.session.api.token.TokenEntitlementsApi
import com.beltera.session.api.token.model.Features
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.model.UserType
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.tieredpricing.api.IpLimitConcurrencyStringUseCase
import com.beltera.tieredpricing.api.IpLimitRemoteVariableApi
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorDescription
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorScreenDetails
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorStatus
import com.beltera.tieredpricing.api.model.TieredPricingPlaybackErrorViewState
import com.beltera.tieredpricing.api.model.TieredPricingQrState
import com.beltera.tieredpricing.api.model.UserProfileType
import com.beltera.tieredpricing.api.playbackerror.TieredPricingPlaybackErrorDetailsFactoryApi
import com.beltera.tieredpricing.api.tierchange.TieredPricingUpgradeApi
import com.beltera.tieredpricing.implementation.tierchange.navigator.TierUpgradeOpenConfirmationScreenNavigator
import com.beltera.tieredpricing.implementation.tivusat.api.TivuSatChannelApi
import com.beltera.tieredpricing.translation.TieredPricingTranslatedStringsKeys
import com.beltera.tile.playback.dispatcher.api.PlaybackDispatchSource
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.base.CloseableDialog
import com.beltera.watchparty.api.WatchPartyButtonParentContract
import com.beltera.watchparty.api.WatchPartyConcurrencyErrorAnalyticsSenderApi
import com.beltera.watchparty.api.WatchPartyRoomApi
import com.beltera.watchparty.api.model.MessengerMoreDetails
import com.beltera.watchparty.api.model.WatchPartyConcurrencyEvent
import com.beltera.watchparty.api.model.WatchPartyRoom
import com.beltera.watchparty.api.model.WatchPartyType

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

import java.lang.ref.WeakReference

/**
 * errorDetails and closeableDialog are plain constructor parameters. The details are copied into
 * an internal property, while the dialog is only kept through a WeakReference. qrCodeSize is in
 * pixels and is used both to generate the QR bitmap and as the size carried in
 * TieredPricingQrState.
 */
class TieredPricingPlaybackErrorPresenter(
    errorDetails: TieredPricingPlaybackErrorScreenDetails,
    @Px private val qrCodeSize: Int,
    private val userSubscriptionApi: UserSubscriptionApi,
    internal val tokenEntitlementsApi: TokenEntitlementsApi,
    private val startUpLinksApi: StartUpLinksApi,
    private val environmentApi: EnvironmentApi,
    internal val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val watchPartyRoomApi: WatchPartyRoomApi,
    internal val tierUpgradeNavigator: TierUpgradeOpenConfirmationScreenNavigator,
    private val navigator: Navigator,
    closeableDialog: CloseableDialog,
    private val offersApi: OffersApi,
    private val scheduler: ApplicationScheduler,
    private val translatedStringsResourceApi: TranslatedStringsResourceApi,
    private val watchPartyButtonParentPresenter: WatchPartyButtonParentContract.Presenter,
    private val watchPartyConcurrencyErrorAnalyticsSenderApi: WatchPartyConcurrencyErrorAnalyticsSenderApi,
    private val tierStringsApi: TierStringsApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val tivuSatChannelService: TivuSatChannelApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val tivusatEventActionsPublisher: TivusatEventActionsPublisher,
    private val dispatchOrigin: PlaybackDispatchSource.Origin,
    internal val messagesView: MessagesView,
    internal val tieredPricingUpgradeApi: TieredPricingUpgradeApi,
    internal val tieredPricingPlaybackErrorDetailsFactory: TieredPricingPlaybackErrorDetailsFactoryApi,
    private val ipLimitConcurrencyStringUseCase: IpLimitConcurrencyStringUseCase,
    private val ipLimitRemoteVariableApi: IpLimitRemoteVariableApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val getUserTypeUseCase: GetUserTypeUseCase,
) : TieredPricingPlaybackErrorContract.Presenter() {

    // Created by prepareWatchPartyErrorAnalytics only on non-TV attach, read when sending watch
    // party analytics, and cleared in detachView. On TV it stays null, so every analytics call
    // guarded by ?.let on it is skipped.
    private var watchPartyConcurrencyEvent: WatchPartyConcurrencyEvent? = null

    internal val errorDetails: TieredPricingPlaybackErrorScreenDetails = errorDetails

    // Returns the same object as the errorDetails property; the TivuSat button lambdas read the
    // tile through it.
    fun getErrorDetails(): TieredPricingPlaybackErrorScreenDetails {
        return errorDetails
    }

    // get() returns null once the dialog has been collected, so every close path goes through
    // getCloseableDialog()?. and then silently does nothing.
    private val _closeableDialog = WeakReference(closeableDialog)
    // A PublishProcessor only delivers to subscribers present at emission time. A click offered
    // before observeWatchPartyClicks subscribes reaches nobody.
    private val watchPartyClickProcessor = PublishProcessor.create<Unit>()

    private fun getCloseableDialog() = _closeableDialog.get()
    // Evaluated once, when the presenter is constructed, from the entitlements snapshot at that
    // moment. It is true when any ADDON entitlement has an entitlement string containing
    // "tiv_linear_channel_" and a partner name containing "TIVUSAT_" (case-sensitive). Later
    // entitlement changes are not seen.
    private val isTivuSatPurchased = tokenEntitlementsApi.getCurrentEntitlements().contentEntitlements
        .any { entitlement ->
            entitlement.productType == ProductType.ADDON &&
                entitlement.entitlements.any { it.contains("tiv_linear_channel_") } &&
                entitlement.contentData.partnerName.contains("TIVUSAT_", ignoreCase = false)
        }

    // super.attachView runs first so that `view` is set before getState uses it.
    // prepareWatchPartyErrorAnalytics must run before the let block below, because the event it
    // sends is created there.
    override fun attachView(view: TieredPricingPlaybackErrorContract.View) {
        super.attachView(view)
        getState()
        if (!environmentApi.isTv()) {
            prepareWatchPartyErrorAnalytics()
            observeWatchPartyButtonVisibility()
            watchPartyConcurrencyEvent?.let {
                watchPartyConcurrencyErrorAnalyticsSenderApi.onConcurrencyErrorTriggered(it)
            }
        }
    }

    // Both scheduler groups are disposed before super.detachView, so no callback can touch the
    // view afterwards. The generic "dialog closed" event is skipped for generic concurrency
    // errors, whose dismissals are reported by closeDialog and closeDialogByPrimaryButton instead.
    // The analytics event is then dropped.
    override fun detachView() {
        scheduler.disposeFor(this)
        scheduler.disposeFor(WATCH_PARTY_BUTTON_SUBSCRIBER_KEY)
        if(!errorDetails.tieredPricingPlaybackErrorStatus.isGenericConcurrencyError()){
            tieredPricingAnalyticsSenderApi.onTierPlaybackErrorDialogClosed()
        }
        watchPartyConcurrencyEvent = null
        super.detachView()
    }

    // Back is always consumed (returns true) and routed through closeDialog, so a generic
    // concurrency dismissal is still reported.
    override fun handleBackPressed(): Boolean {
        closeDialog()
        return true
    }

    // Dismiss analytics fire only when the dialog is still referenced and reports itself open,
    // which keeps a second close from reporting twice. close() is still called whenever the
    // reference exists, open or not.
    fun closeDialog() {
        getCloseableDialog()?.takeIf { it.isDialogOpened() }?.let {
            if (errorDetails.tieredPricingPlaybackErrorStatus.isGenericConcurrencyError()) reportSeamlessConcurrencyErrorDialogDismissed()
        }
        getCloseableDialog()?.close()
    }

    // Same guard as closeDialog, but reports a TivuSat reminder dismissal with the translated
    // primary button text. This runs for every error status, not only generic concurrency.
    fun closeTivusatDialog() {
        getCloseableDialog()?.takeIf { it.isDialogOpened() }?.let {
            tieredPricingAnalyticsSenderApi.onTivusatConcurrencyDialogDismissed(
                translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_dialog_primary_button_text)
            )
        }
        getCloseableDialog()?.close()
    }

    // The first analytics argument is the error-dialog key tag, then "+", then the error code, for
    // example "<tag>+65-801-403". reportTivusatConcurrencyErrorDialogButtonClicked builds the same
    // label.
    fun closeTivusatErrorDialog() {
        getCloseableDialog()?.takeIf { it.isDialogOpened() }?.let {
            tieredPricingAnalyticsSenderApi.onTivusatConcurrencyErrorDialogDismissed(
                TranslatedStringsKeys.and_tivusat_error_dialog_primary_button_text.tag +
                    "+" +
                    errorDetails.tieredPricingPlaybackErrorStatus.errorCode,
                translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_error_dialog_primary_button_text)
            )
        }
        getCloseableDialog()?.close()
    }

    // Same as closeDialog, except that a generic concurrency error is reported as dismissed by the
    // primary button rather than by the close icon or back.
    fun closeDialogByPrimaryButton() {
        getCloseableDialog()?.takeIf { it.isDialogOpened() }?.let {
            if (errorDetails.tieredPricingPlaybackErrorStatus.isGenericConcurrencyError()) reportSeamlessConcurrencyErrorDialogDismissedByPrimaryButton()
        }
        getCloseableDialog()?.close()
    }

    // Both branches use the same my-account link. On TV it is shown as a QR code of qrCodeSize
    // pixels with the first upgrade step as its caption; elsewhere it is opened in the browser.
    fun navigateToMyAccount() {
        val link = startUpLinksApi.getLink(StartUpLinksApi.Key.URL_MY_ACCOUNT)

        if (environmentApi.isTv()) {
            view.showQrCode(
                TieredPricingQrState(
                    link.generateQRCode(qrCodeSize),
                    translatedStringsResourceApi.getString(TranslatedStringsKeys.tv_upgradescreen_step1),
                    qrCodeSize,
                ),
            )
        } else {
            navigator.openBrowser(link)
        }
    }

    // Flows are checked in this order. An errorType equal to "TIVUSAT_ERROR" (any case) shows the
    // TivuSat error state at once. Otherwise, if TivuSat is purchased, available, the code matches
    // and a tile exists, the channel check runs asynchronously. Anything else falls through to
    // seamlessConcurrencyFlow.
    private fun getState() {
        val err=errorDetails.tieredPricingPlaybackErrorStatus
        if (err.errorType.equals("TIVUSAT_ERROR", ignoreCase = true)) {
            reportTivusatConcurrencyErrorDialogOpened()
            tieredPricingAnalyticsSenderApi.sendNotificationImpressionFeEvent(NotificationNameFragment.TIVUSATERROR)
            view.setTivuSatState(createTivusatApiErrorState())
        } else if (isTivusatPurchasedAndAvailableAlongWithValidErrorCode()) {
            // The progress bar is shown before the request. Success is handled by the closure
            // object built with this presenter; on failure the same TivuSat error state as the
            // first branch is shown.
            view.showProgressBar()
            scheduler.schedule(
                getTivusatSingle(),
                TieredPricingPlaybackErrorPresenterGetStateClosure(this), {
                    reportTivusatConcurrencyErrorDialogOpened()
                    tieredPricingAnalyticsSenderApi.sendNotificationImpressionFeEvent(NotificationNameFragment.TIVUSATERROR)
                    view.setTivuSatState(createTivusatApiErrorState())
                },
                this,
            )
        } else {
            seamlessConcurrencyFlow()
        }
    }

    // Short-circuits left to right: the cached purchase flag, then feature availability, then the
    // error code, and the tile last. All four must hold.
    private fun isTivusatPurchasedAndAvailableAlongWithValidErrorCode(): Boolean {
        return isTivuSatPurchased && isTivusatAvailable() && isValidErrorCodeForTivusat() && errorDetails.tile != null
        // Tivusat is purchased / available / valid error code / Tile availability
    }

    // An exact string match against four literal codes. Any other code, including one differing
    // only in spacing, returns false.
    private fun isValidErrorCodeForTivusat(): Boolean {
        val errorCode = errorDetails.tieredPricingPlaybackErrorStatus.errorCode
        return errorCode == "65-801-403" ||
            errorCode == "105-801-403" ||
            errorCode == "65-451-403" ||
            errorCode == "105-451-403"
    }

    // Also reached from handleTivuSatChannelStatusSuccess when the channel check gives no tier.
    // For generic concurrency errors the dismiss icon is hidden, and the reported impression code
    // depends on whether the IP limit counts as breached. The IP-limit state arrives
    // asynchronously, while the plain concurrency state is set synchronously. Any other status
    // takes the upgrade path: offers and subscription type are fetched, and on failure handleError
    // shows createViewState with no description.
    fun seamlessConcurrencyFlow() {
        if (errorDetails.tieredPricingPlaybackErrorStatus.isGenericConcurrencyError()) {
            reportSeamlessConcurrencyErrorDialogOpened()
            tieredPricingAnalyticsSenderApi.sendNotificationImpressionFeEvent(NotificationNameFragment.CONCURRENCYREMINDER)
            view.hideDismissIconImageView()
            if(isIpLimitBreached() ){
                tieredPricingAnalyticsSenderApi.sendErrorImpressionFeEvent("65-451-403")
                handleIpLimitViolationStringsAsPerUserSubscription()
            }else {
                tieredPricingAnalyticsSenderApi.sendErrorImpressionFeEvent("65-801-403")
                handleState(createConcurrencyViewState())
            }
            // Runs for both branches right after the state request. In the IP-limit branch the
            // scheduler callbacks call it again once the state has been set.
            showManageAccountDevicesLinkQRCodeForTV()
        } else {
            tieredPricingAnalyticsSenderApi.onTierPlaybackErrorDialogOpened()
            view.showProgressBar()
            scheduler.schedule(
                getStateSingle(errorDetails.description),
                TieredPricingPlaybackErrorPresenterSeamlessConcurrencyFlowClosure(this), { handleError() },
                this,
            )
        }
    }

    // TV only. The QR code encodes the translated manage-devices URL string, with the seamless
    // concurrency QR body as its caption.
    private fun showManageAccountDevicesLinkQRCodeForTV() {
        if (environmentApi.isTv()) {
            val s=translation(key = TieredPricingTranslatedStringsKeys.error2_65_450_403_primaryButton_mobile_url)
            view.showQrCode(
                TieredPricingQrState(
                    s.generateQRCode(qrCodeSize),
                    translation(key = TieredPricingTranslatedStringsKeys.tv_seamless_concurrency_qr_code_body),
                    qrCodeSize,
                ),
            )
        }
    }

    // The profile type is looked up asynchronously. If the lookup fails, the state is still built
    // with UNIDENTIFIED, so the dialog always ends up with IP-limit strings. Both callbacks
    // re-show the TV QR code after setting the state.
    private fun handleIpLimitViolationStringsAsPerUserSubscription() {
        view.showProgressBar()
        scheduler.schedule(
            getSubscriptionUserProfileTypeSingle(),
            { userProfileType ->
                handleState(createIpLimitViewState(userProfileType))
                showManageAccountDevicesLinkQRCodeForTV()
            },
            {
                handleState(createIpLimitViewState(UserProfileType.UNIDENTIFIED))
                showManageAccountDevicesLinkQRCodeForTV()
            },

            this,
        )
    }

    // The when order matters. A SAC/PAC payment method with a non-empty sourceSystem gives PAC,
    // and without one gives SAC. DOCOMO is only considered when the user is not SAC/PAC. For
    // example, a SAC/PAC payment with sourceSystem "" or null gives SAC. The preference read and
    // the Docomo check run inside map, on whatever thread the subscription emits on.
    fun getSubscriptionUserProfileTypeSingle(): Single<UserProfileType> {
        return userSubscriptionApi.getCurrentSubscription()
            .map { subscriptionOptional ->
                val userProfile = localPreferencesApi.getUserProfile()
                val sourceSystem = userProfile?.sourceSystem
                val sourceSystemPresent = !sourceSystem.isNullOrEmpty()

                val sac = isSacOrPacUser(subscriptionOptional)
                val docomo = getUserTypeUseCase.isDocomoUserType()
                when {
                    sac && sourceSystemPresent -> UserProfileType.PAC
                    sac -> UserProfileType.SAC
                    docomo -> UserProfileType.DOCOMO
                    else -> UserProfileType.UNIDENTIFIED
                }
            }
    }



    // An empty Optional, or any null along the payment method and details chain, yields false.
    private fun isSacOrPacUser(subscriptionOptional: Optional<Subscription>): Boolean {
        val subscription = subscriptionOptional.getOrNull()
        return subscription?.paymentMethod?.details?.isSacOrPacUser() ?: false
    }

    // Both conditions are required: first must be true and second (the tier) must be non-empty.
    // Then the TivuSat reminder impression is sent and the tier-specific title and description are
    // shown. Otherwise control falls back to the regular seamless concurrency flow.
    internal fun handleTivuSatChannelStatusSuccess(pairOfSuccessStatusAndTier: Pair<Boolean, String>) {
        if (pairOfSuccessStatusAndTier.first &&
            pairOfSuccessStatusAndTier.second.isNotEmpty()
        ) {
            tieredPricingAnalyticsSenderApi.sendNotificationImpressionFeEvent(NotificationNameFragment.TIVUSATCONCURRENCYREMINDER)
            reportTivusatConcurrencyDialogOpened()
            view.setTivuSatState(
                createTivuSatEnabledViewState(
                    tierStringsApi.getTivusatTierTitle(pairOfSuccessStatusAndTier.second),
                    tierStringsApi.getTivusatTierDescription(
                        pairOfSuccessStatusAndTier.second,
                    ),
                ),
            )
        } else {
            seamlessConcurrencyFlow()
        }
    }

    // The primary button sends click analytics and asks the channel service to turn the channel
    // "OFF" for the current tile, with two closures as callbacks. It then closes the dialog
    // immediately, without waiting for those callbacks. The close action closes the error dialog
    // and then the player.
    fun createTivusatApiErrorState(
        secondaryButtonText: String? = null,
        secondaryButtonAction: (() -> Unit)? = null,
    ): TieredPricingPlaybackErrorViewState {
        return TieredPricingPlaybackErrorViewState(
            translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_error_dialog_tittle),
            translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_error_dialog_discription),
            errorDetails.devicesDescription,
            translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_error_dialog_primary_button_text),
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.TIVUSATERROR,
                    TranslatedStringsKeys.and_tivusat_dialog_primary_button_text.name,
                )
                reportTivusatConcurrencyErrorDialogButtonClicked()
                tivuSatChannelService.handleTivusatChannel(
                        "OFF",
                        messagesView,
                        getErrorDetails().tile,
                    TieredPricingPlaybackErrorPresenterCreateTivusatApiErrorStateClosure1x1(this),
                    TieredPricingPlaybackErrorPresenterCreateTivusatApiErrorStateClosure1x2(this),
                )
                closeTivusatDialog()
            },
            secondaryButtonText,
            secondaryButtonAction,
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(NotificationNameFragment.TIVUSATERROR, "x_icon")
                closeTivusatErrorDialog()
                closePlayer()
            },
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_65_450_403_secondarybutton),
            false
        )
    }

    // Same layout as createTivusatApiErrorState, but with a caller-supplied tier title and
    // description and the reminder analytics names. The close action uses closeTivusatDialog
    // rather than closeTivusatErrorDialog before closing the player.
    fun createTivuSatEnabledViewState(
        title: String,
        description: String,
        secondaryButtonText: String? = null,
        secondaryButtonAction: (() -> Unit)? = null,
    ): TieredPricingPlaybackErrorViewState {
        return TieredPricingPlaybackErrorViewState(
            title,
            description,
            errorDetails.devicesDescription,
            translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_dialog_primary_button_text),
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.TIVUSATCONCURRENCYREMINDER,
                    TranslatedStringsKeys.and_tivusat_dialog_primary_button_text.name,
                )
                reportTivusatConcurrencyDialogButtonClicked()
                tivuSatChannelService.handleTivusatChannel(
                        "OFF",
                        messagesView,
                        getErrorDetails().tile,
                    TieredPricingPlaybackErrorPresenterCreateTivuSatEnabledViewStateClosure1x1(this),
                    TieredPricingPlaybackErrorPresenterCreateTivuSatEnabledViewStateClosure1x2(this),
                )
                closeTivusatDialog()
            },
            secondaryButtonText,
            secondaryButtonAction,
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.TIVUSATCONCURRENCYREMINDER,
                    "x_icon",
                )
                closeTivusatDialog()
                closePlayer()
            },
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_65_450_403_secondarybutton),
            false
        )
    }

    // Does nothing when the error details carry no tile. Otherwise it reloads that tile through
    // the TivuSat publisher, with the dispatch origin passed at construction.
    fun reloadVideo() {
        errorDetails.tile?.let {
            tivusatEventActionsPublisher.doOnReloadVideo(it, dispatchOrigin)
        }
    }

    // Checks only the TivuSat feature availability, not whether the add-on is purchased.
    fun closePlayerInCaseTivusatIsAvailable() {
        if (isTivusatAvailable()) {
            closePlayer()
        }
    }

    // Fire-and-forget request to the TivuSat publisher; no dialog is closed here.
    fun closePlayer() {
        tivusatEventActionsPublisher.doOnClosePlayer()
    }

    // Runs sequentially: channel status first, then a fresh offers fetch, then a closure that
    // combines the status with the offers into the pair. A failure in either request fails the
    // whole Single, which lands in getState's error callback.
    private fun getTivusatSingle(): Single<Pair<Boolean, String>> {
        return tivuSatChannelService.getTivuSatChannelStatus().flatMap { tivusatChannelStatus ->
            offersApi.reobtainOffers().flatMap(
                TieredPricingPlaybackErrorPresenterGetTivusatSingleClosure1x1(this, tivusatChannelStatus)
            )
        }
    }

    // Refreshes offers, then fetches the subscription type. A closure receives both, together with
    // the configured description, and produces the view state.
    private fun getStateSingle(description: TieredPricingPlaybackErrorDescription): Single<TieredPricingPlaybackErrorViewState> =
        offersApi.reobtainOffers().flatMap { offers ->
            userSubscriptionApi.getSubscriptionType().flatMap(
                TieredPricingPlaybackErrorPresenterGetStateSingleClosure1x1(this, offers, description)
            )
        }

    // Single descriptions are used as they are. Split ones pick the "highest tier" text only when
    // userAlreadyHasHighestBenefits holds for the current error status.
    internal fun getErrorDescription(
        currentEntitlements: List<String>,
        userFeatures: Features?,
        offers: OffersContainer,
        description: TieredPricingPlaybackErrorDescription,
    ): String {
        return when (description) {
            is TieredPricingPlaybackErrorDescription.Single -> description.description
            is TieredPricingPlaybackErrorDescription.Split ->
                if (userAlreadyHasHighestBenefits(currentEntitlements, userFeatures, offers, errorDetails.tieredPricingPlaybackErrorStatus)) {
                    description.descriptionIfUserHasHighestTier
                } else {
                    description.descriptionIfUserCanUpgrade
                }
        }
    }

    // Pushes the state to the attached view; it is called from scheduler callbacks as well as
    // synchronously.
    internal fun handleState(state: TieredPricingPlaybackErrorViewState) {
        view.setState(state)
    }

    private fun handleError() {
        view.setState(createViewState())
    }

    // Takes the DAZN offer with the largest tierRank, counting a null rank as 0 and keeping the
    // first of equal ranks. Example: offers with rank 1 and set "A", and rank 3 and set "B". A
    // user holding "B" is at the top at once; otherwise features decide. With no DAZN offer, the
    // feature check compares against defaults of 1.
    internal fun userAlreadyHasHighestBenefits(
        currentEntitlements: List<String>,
        userFeatures: Features?,
        offers: OffersContainer,
        tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus,
    ) = offers.offers
        .filter { it.productGroup == ProductGroup.DAZN }
        .maxByOrNull { it.tierRank ?: 0 }
        .let {
            (it?.entitlementSetId?.let { currentEntitlements.contains(it) } ?: false) || userHasHighestFeatures(it, userFeatures, tieredPricingPlaybackErrorStatus)
        }

    // Every missing limit defaults to 1 on both sides. Each specific status compares only its own
    // limit; any other status needs all three user limits to be at least the top tier's. Example:
    // a Concurrency error with user maxDevices 2 against top tier 4 gives false. With no offer and
    // no features, all values are 1, giving true.
    private fun userHasHighestFeatures(
        highestTier: Offer?,
        userFeatures: Features?,
        tieredPricingPlaybackErrorStatus: TieredPricingPlaybackErrorStatus?,
    ): Boolean {
        val maxRegisteredDevices = highestTier?.entitlement?.features?.device?.maxRegisteredDevices ?: 1
        val maxDevices = highestTier?.entitlement?.features?.concurrency?.maxDevices ?: 1
        val maxIps = highestTier?.entitlement?.features?.concurrency?.maxIps ?: 1

        val userRegisteredDevices = userFeatures?.device?.maxRegisteredDevices ?: 1
        val userConcurrencyDevices = userFeatures?.concurrency?.maxDevices ?: 1
        val userConcurrencyThreshold = userFeatures?.concurrency?.maxIps ?: 1
        return when (tieredPricingPlaybackErrorStatus) {
            is TieredPricingPlaybackErrorStatus.RegisteredDeviceLimit -> userRegisteredDevices >= maxRegisteredDevices
            is TieredPricingPlaybackErrorStatus.Concurrency -> userConcurrencyDevices >= maxDevices
            is TieredPricingPlaybackErrorStatus.IPLimitReached -> userConcurrencyThreshold >= maxIps
            else -> !(
                userRegisteredDevices < maxRegisteredDevices ||
                    userConcurrencyDevices < maxDevices ||
                    userConcurrencyThreshold < maxIps
                )
        }
    }

    // Requires both a native Google subscription and an app origin of Google TV or Google mobile.
    internal fun isGoogleUser(subscriptionType: UserSubscriptionType) =
        subscriptionType == UserSubscriptionType.NativeGoogle && environmentApi.origin
            .isIn(Origin.GOOGLE_TV, Origin.GOOGLE_MOBILE)

    // Title, devices text and primary button text always come from errorDetails. The description
    // is null when reached through handleError. The primary and close actions are closure objects
    // built from the optional subscription type and entitlement set id.
    internal fun createViewState(
        subscriptionType: UserSubscriptionType? = null,
        entitlementSetId: String? = null,
        description: String? = null,
        secondaryButtonText: String? = null,
        secondaryButtonAction: (() -> Unit)? = null,
    ): TieredPricingPlaybackErrorViewState {
        return TieredPricingPlaybackErrorViewState(
            errorDetails.title,
            description,
            errorDetails.devicesDescription,
            errorDetails.primaryButtonText,

            TieredPricingPlaybackErrorPresenterCreateViewStateClosure(subscriptionType, entitlementSetId, this),

            secondaryButtonText,
            secondaryButtonAction,

            TieredPricingPlaybackErrorPresenterCreateViewStateClosure2(subscriptionType, entitlementSetId, this),

            translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_65_450_403_secondarybutton),
            false
        )
    }

    // Starts from the first TIER entitlement id the user holds. Each DAZN offer whose
    // entitlementSetId is also among those ids overwrites that choice, so the last matching offer
    // wins. The chosen id names the plan, which replaces "%{plan_name}" in the heading, or "" when
    // no plan is found. The plan's max devices replaces "%{x}"; for example, 3 devices turn "%{x}"
    // into "3".
    fun createConcurrencyViewState(): TieredPricingPlaybackErrorViewState {
        val tokenEntitlementsCurrentPlanNames=tokenEntitlementsApi.getCurrentEntitlements().contentEntitlements
        val filteredUserEntitlements = tokenEntitlementsCurrentPlanNames
            .filter { it.productType == ProductType.TIER }
            .map { it.id }

        // Null when the user holds no TIER entitlement; the plan name then becomes an empty string
        // in the title.
        val tierEntitlementsId: String? = filteredUserEntitlements.getOrNull(0)
        var entitlementSetId :String? = tierEntitlementsId
        offersApi.getAvailableOffers().filter { it.productGroup == ProductGroup.DAZN }.forEach { offer ->
            offer.entitlementSetId?.let {
                if (filteredUserEntitlements.contains(it)) {
                    entitlementSetId = it
                }
            }
            // return@forEach only ends the current lambda call, so the loop continues with the
            // next offer.
            return@forEach
        }
        val title: String? = entitlementSetId?.let { tierStringsApi.getTierEntitlementSetIdTitle(it) }

        val maxStreamsLimit = getMaxStreamsLimit()
        // The heading and body are chosen before substitution; only the heading gets placeholders
        // replaced.
        val (concurrencyErrorTitle,concurrencyErrorDetail) = getSeamlessConcurrencyStringsText()
        return TieredPricingPlaybackErrorViewState(
            concurrencyErrorTitle.replace("%{plan_name}",title ?: "").replace("%{x}",maxStreamsLimit.toString()),
            concurrencyErrorDetail,
            null,
            getPrimaryButtonText(),
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.CONCURRENCYREMINDER,
                    TranslatedStringsKeys.native_seamless_concurrency_primary_cta.name,
                )
                closeDialogByPrimaryButton()
                closePlayerInCaseTivusatIsAvailable()
            },
            null,
            null,
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.CONCURRENCYREMINDER,
                    "x_icon",
                )
                closeDialog()
            },
            getBackButtonText(),
            true
        )
    }

    // All texts come from the IP-limit use case for the given profile type. tvCta fills the
    // primary button slot and mobileCta fills the back button slot. The click analytics label is
    // the same key name whatever the profile type.
    fun createIpLimitViewState(userProfileType: UserProfileType): TieredPricingPlaybackErrorViewState {
        val strings =ipLimitConcurrencyStringUseCase.invoke(userProfileType)

        return TieredPricingPlaybackErrorViewState(
            strings.title,
            strings.description,
            null,
            strings.tvCta,
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.CONCURRENCYREMINDER,
                    TieredPricingTranslatedStringsKeys.native_ip_addon_eligible_noiplimit_cta_tv.name,
                )
                closeDialogByPrimaryButton()
                closePlayerInCaseTivusatIsAvailable()
            },
            null,
            null,
            {
                tieredPricingAnalyticsSenderApi.sendNotificationClickEvent(
                    NotificationNameFragment.CONCURRENCYREMINDER,
                    "x_icon",
                )
                closeDialog()
            },
            strings.mobileCta,
            true
        )
    }

    // Needs both the event id and title, and returns silently otherwise. Any earlier room or click
    // subscription under the shared key is disposed first, so repeated attaches keep at most one.
    // A failed room lookup hides the button.
    private fun observeWatchPartyButtonVisibility() {
        val streamId = errorDetails.eventId
        val contentName = errorDetails.eventTitle
        if (streamId == null || contentName == null) return
        scheduler.disposeFor(WATCH_PARTY_BUTTON_SUBSCRIBER_KEY)
        scheduler.schedule(
            watchPartyRoomApi.getWatchPartyRoom(streamId, contentName),
            { handleWatchPartyRoomResponse(it) },
            { view.hideWatchPartyButton() },
            WATCH_PARTY_BUTTON_SUBSCRIBER_KEY
        )
    }

    // The button is shown only for the two public party types that the room API allows for this
    // user. If the button text or event title is missing, the method neither shows nor hides the
    // button, leaving its previous visibility.
    private fun handleWatchPartyRoomResponse(watchPartyRoom: WatchPartyRoom) {
        if (watchPartyRoom.partyType.isPublicWatchParty() && watchPartyRoomApi.isWatchPartyAllowedForUser(watchPartyRoom)) {
            errorDetails.watchPartyButtonText?.let { buttonText ->
                view.setWatchPartyButtonText(buttonText)
                view.setWatchPartyButtonAction { onLiveChatClick() }
                errorDetails.eventTitle?.let { contentName ->
                    observeWatchPartyClicks(watchPartyRoom.roomId, watchPartyRoom.contentId, contentName, watchPartyRoom.ageRestricted)
                    view.showWatchPartyButton()
                }
            }
        } else {
            view.hideWatchPartyButton()
        }
    }

    // Only PUBLIC_WATCH_PARTY and PUBLIC_WATCH_PARTY_SPONSORSHIP count; every other type hides the
    // button.
    private fun WatchPartyType.isPublicWatchParty(): Boolean {
        return this == WatchPartyType.PUBLIC_WATCH_PARTY || this == WatchPartyType.PUBLIC_WATCH_PARTY_SPONSORSHIP
    }

    // Analytics are sent only when the concurrency event exists (non-TV attach). The click then
    // reaches the processor, whose subscriber navigates.
    private fun onLiveChatClick() {
        watchPartyConcurrencyEvent?.let { watchPartyConcurrencyErrorAnalyticsSenderApi.onJoinWatchPartyClicked(it) }
        watchPartyClickProcessor.offer(Unit)
    }

    // Every emitted click opens the watch party and then closes the dialog. Errors on the stream
    // go to the closure object passed as the error handler. This subscription replaces whatever
    // was scheduled under the shared key.
    private fun observeWatchPartyClicks(roomId: String, contentId: String, contentName: String, ageRestricted: Int) {
        val messengerMoreDetails = MessengerMoreDetails(roomId, contentId, contentName, ageRestricted)
        scheduler.disposeFor(WATCH_PARTY_BUTTON_SUBSCRIBER_KEY)
        scheduler.schedule(
            watchPartyClickProcessor,
            {
                navigateToWatchParty(messengerMoreDetails, ageRestricted)
                closeDialog()
            },
            TieredPricingPlaybackErrorPresenterObserveWatchPartyClicksClosure2,
            WATCH_PARTY_BUTTON_SUBSCRIBER_KEY
        )
    }

    // Delegates the navigation to the parent watch party presenter with the room, content and age
    // details.
    private fun navigateToWatchParty(messengerMoreDetails: MessengerMoreDetails, ageRestricted: Int) {
        watchPartyButtonParentPresenter.openWatchParty(messengerMoreDetails)
    }

    // A missing event id or title becomes an empty string, so the event is always created on
    // non-TV attach.
    private fun prepareWatchPartyErrorAnalytics() {
        watchPartyConcurrencyEvent = WatchPartyConcurrencyEvent(
            errorDetails.eventId ?: "",
            errorDetails.eventTitle ?: "",
            errorDetails.tieredPricingPlaybackErrorStatus.errorCode
        )
    }

    // Forwards the TivuSat reminder "opened" event to the tiered pricing analytics sender.
    private fun reportTivusatConcurrencyDialogOpened() {
        tieredPricingAnalyticsSenderApi.onTivusatConcurrencyDialogOpened()
    }

    // Reports the reminder's primary button with its translated text as shown to the user.
    private fun reportTivusatConcurrencyDialogButtonClicked() {
        tieredPricingAnalyticsSenderApi.onTivusatConcurrencyDialogPrimaryButtonClicked(
            translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_dialog_primary_button_text),
        )
    }

    // Sent both for an immediate "TIVUSAT_ERROR" and when the TivuSat check fails.
    private fun reportTivusatConcurrencyErrorDialogOpened() {
        tieredPricingAnalyticsSenderApi.onTivusatConcurrencyErrorDialogOpened()
    }

    // The label is the key tag plus "+" plus the error code, matching the format used in
    // closeTivusatErrorDialog.
    private fun reportTivusatConcurrencyErrorDialogButtonClicked() {
        tieredPricingAnalyticsSenderApi.onTivusatConcurrencyErrorDialogPrimaryButtonClicked(
            TranslatedStringsKeys.and_tivusat_error_dialog_primary_button_text.tag +
                "+" +
                errorDetails.tieredPricingPlaybackErrorStatus.errorCode,
            translatedStringsResourceApi.getString(TranslatedStringsKeys.and_tivusat_error_dialog_primary_button_text),
        )
    }

    // Sent from seamlessConcurrencyFlow only for generic concurrency errors.
    private fun reportSeamlessConcurrencyErrorDialogOpened() {
        tieredPricingAnalyticsSenderApi.onSeamlessConcurrencyErrorDialogOpened()
    }

    // Dismissal events carry the error code so that different concurrency causes can be told
    // apart.
    private fun reportSeamlessConcurrencyErrorDialogDismissed() {
        tieredPricingAnalyticsSenderApi.onSeamlessConcurrencyErrorDialogDismissed(errorDetails.tieredPricingPlaybackErrorStatus.errorCode)
    }

    // Sent from closeDialogByPrimaryButton only for generic concurrency errors.
    private fun reportSeamlessConcurrencyErrorDialogDismissedByPrimaryButton() {
        tieredPricingAnalyticsSenderApi.onSeamlessConcurrencyErrorDialogDismissedByPrimaryButtonClicked(errorDetails.tieredPricingPlaybackErrorStatus.errorCode)
    }
    // Reads the concurrency maxDevices from the token features and defaults to 1 when features or
    // the value are missing.
    private fun getMaxStreamsLimit():Int{
        return getCurrentPlanFeatures()?.concurrency?.maxDevices ?: 1
    }

    // Reads the features from the current token entitlements on each call, so it reflects the
    // latest token rather than a snapshot.
    private fun getCurrentPlanFeatures(): Features? {
        return tokenEntitlementsApi.getCurrentEntitlements().features
    }

    // Only Availability.Available counts; any other availability result is treated as unavailable.
    private fun isTivusatAvailable(): Boolean {
        return featureAvailabilityApi.getTivuSatAvailability() is Availability.Available
    }
    // TV gets the seamless concurrency secondary text; other devices get the same secondary text
    // used by the other states.
    private fun getBackButtonText():String{
        return if(environmentApi.isTv()){
            translatedStringsResourceApi.getString(TranslatedStringsKeys.native_seamless_concurrency_secondary_cta)
        }else{
            translatedStringsResourceApi.getString(TranslatedStringsKeys.error2_65_450_403_secondarybutton)
        }
    }
    // Null on TV, so the concurrency state has no primary button text there.
    private fun getPrimaryButtonText():String?{
        return if(!environmentApi.isTv()){
            translatedStringsResourceApi.getString(TranslatedStringsKeys.native_seamless_concurrency_primary_cta)
        }else null
    }
    // True only for Availability.Available; used by getSeamlessConcurrencyStringsText after the
    // IP-limit check.
    private fun isSeamlessConcurrencySwitchingAvailable(): Boolean {
        return playbackAvailabilityApi.getSeamlessConcurrencySwitchingAvailability() is Availability.Available
    }
    // True only for Availability.Available; it gates both the IP-limit branch and the stream-count
    // strings.
    private fun isSeamlessConcurrencyIpLimitAvailable(): Boolean {
        return playbackAvailabilityApi.getSeamlessConcurrencyIpLimitAvailability() is Availability.Available
    }
    // All three parts must hold, and an enabled purchase add-on satisfies the last two. Example:
    // feature available, code "65-451-403", add-on disabled and maxIps 2 gives false. The same
    // case with maxIps 1 gives true. With the add-on enabled, any code and any maxIps give true.
    private fun isIpLimitBreached(): Boolean {
        val errorCode = errorDetails.tieredPricingPlaybackErrorStatus.errorCode
        val purchaseAddonEnabled = ipLimitRemoteVariableApi.isPurchaseAddonEnabled()
        val userMaxIps = getCurrentPlanFeatures()?.concurrency?.maxIps ?: 1

        return isSeamlessConcurrencyIpLimitAvailable() &&
            (errorCode == "65-451-403" || errorCode == "105-451-403" || purchaseAddonEnabled) &&
            (userMaxIps == 1 || purchaseAddonEnabled)
    }


    // The when branches are ordered: IP-limit availability wins over switching availability.
    // Example: maxDevices 3 with IP limit unavailable and switching available gives the dynamic
    // title with the popup body. Example: maxDevices 1 with both unavailable gives the static
    // popup title.
    private fun getSeamlessConcurrencyStringsText(): Pair<String, String> {
        val maxStreamsLimit = getMaxStreamsLimit()
        return when {
            isSeamlessConcurrencyIpLimitAvailable() && maxStreamsLimit > 1 -> Pair(
                translation(key = TranslatedStringsKeys.native_seamless_concurrency_morethanone_stream_heading),
                translation(key = TranslatedStringsKeys.native_seamless_concurrency_morethanone_stream_body),
            )

            isSeamlessConcurrencyIpLimitAvailable() -> Pair(
                translation(key = TranslatedStringsKeys.native_seamless_concurrency_one_stream_heading),
                translation(key = TranslatedStringsKeys.native_seamless_concurrency_one_stream_body),
            )

            isSeamlessConcurrencySwitchingAvailable() && maxStreamsLimit > 1 -> Pair(
                translation(key = TranslatedStringsKeys.mobile_seamless_concurrency_dynamic_popup_title),
                translation(key = TranslatedStringsKeys.mobile_seamless_concurrency_popup_body),
            )

            else -> Pair(
                translation(key = TranslatedStringsKeys.mobile_seamless_concurrency_popup_title),
                translation(key = TranslatedStringsKeys.mobile_seamless_concurrency_popup_body),
            )
        }
    }

    // Runs the use case on every call, with no caching; the only caller is the profile mapping.
    private fun GetUserTypeUseCase.isDocomoUserType(): Boolean {
        return execute() == UserType.DOCOMO
    }

    // Shorthand for reading a translated string by key.
    private fun translation(key: TranslatedStringKey): String = translatedStringsResourceApi.getString(key)

    // Groups the room request and the click subscription, so each disposeFor with this key cancels
    // whichever of them is active.
    companion object {
        private const val WATCH_PARTY_BUTTON_SUBSCRIBER_KEY = "watch_party_button_subscriber"
    }
}
