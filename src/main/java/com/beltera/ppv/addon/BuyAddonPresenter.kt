/*
 * Drives the screen that offers pay-per-view addons for purchase. It loads offers together with
 * any addon stored from a deeplink, picks a single-addon or multi-addon layout, and runs the buy,
 * restore and error flows. attachView starts the load and subscribes to LoadAddon and OpenHome
 * messages, and the error dialog built by showError sends exactly those messages, so retry and
 * go-home loop back into loadAddon and openHome. Every schedule call passes this presenter as
 * subscriber, and detachView disposes them by that key. purchasedAddonMap, addonsItemViewTypes and
 * addonFromDeeplink are filled by the layout methods, updated by purchase callbacks and read by
 * the skip, back and TV navigation paths.
 */
package com.beltera.ppv.addon

import android.app.Activity
import com.beltera.core.Optional
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.payments.api.BuyAddonUseCase
import com.beltera.payments.api.GetAddonPurchaseUseCase
import com.beltera.payments.api.RegisterAddonUseCase
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.AddonDiscountIneligibilityReason
import com.beltera.payments.api.model.AddonPurchaseStatus
import com.beltera.payments.api.model.AddonStartDateString
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.BuyAddonMultiplePurchasableAddonsData
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.ppv.AddonApi
import com.beltera.ppv.PpvTranslatedStringsKeys
import com.beltera.ppv.addon.adapter.viewtype.PayPerViewBuyAddonItemViewType
import com.beltera.ppv.addon.model.BuyAddonMessage
import com.beltera.ppv.addon.model.SingleAddonData
import com.beltera.ppv.discount.AddonDiscountStringProviderApi
import com.beltera.ppv.restore.RestoreAddonPurchaseStatus
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.acquisitionoffers.AcquisitionAddonItemsApi
import com.beltera.signup.api.contentful.PpvCardContentfulApi
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/**
 * The screen's behaviour depends on the constructor mode and on environmentApi.isTv(); the TV
 * check can override the layout per load without changing mode itself.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class BuyAddonPresenter(
    val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    val offersApi: OffersApi,
    val scheduler: ApplicationScheduler,
    val translatedStringsResourceApi: TranslatedStringsResourceApi,
    val getAddonPurchaseUseCase: GetAddonPurchaseUseCase,
    val buyAddonUseCase: BuyAddonUseCase,
    val registerAddonUseCase: RegisterAddonUseCase,
    val openHomeUseCase: OpenHomeUseCase,
    val activity: Activity,
    val addonPaymentsAnalyticsSenderApi: AddonPaymentsAnalyticsSenderApi,
    val addonApi: AddonApi,
    val addonDiscountStringProviderApi: AddonDiscountStringProviderApi,
    val messagesApi: MessagesApi,
    val multipleAddonsViewTypesConverter: MultipleAddonsViewTypesConverterApi,
    val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    val environmentApi: EnvironmentApi,
    val mode: BuyAddonFragment.Mode,
    val paymentAddonApi: PaymentAddonApi,
    val acquisitionAddonItemsApi: AcquisitionAddonItemsApi,
    val contentPpvCard: PpvCardContentfulApi,
    val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    val getFilteredAddons: FilterAddonUseCase,
    val deepLinkApi: DeepLinkApi
) : BuyAddonContract.Presenter() {

    /**
     * Set only in onLoadAddonSuccess, and loadAddon keeps the stored addon only when it survives
     * filtering; while null, clearDeepLinkIfPurchaseNotMade returns at once.
     */
    var addonFromDeeplink: Addon? = null
    /**
     * Fixed at construction from the constructor mode; the TV single-addon override in
     * onLoadAddonSuccess uses a local and does not change this flag.
     */
    val isAcquisitionFlow = mode == BuyAddonFragment.Mode.ACQUISITION_MULTIPLE || mode == BuyAddonFragment.Mode.ACQUISITION_SINGLE
    /**
     * Keyed by entitlementSetId with true once bought here; rebuilt all false whenever a multiple
     * layout is built, and left untouched by the single-addon layout. Duplicate ids collapse into
     * one entry.
     */
    var purchasedAddonMap = mutableMapOf<String, Boolean>()
    /**
     * Assigned only by showLayoutForMultipleRegularAddons, so until that layout is shown, enabling
     * or disabling buy buttons reaches no items.
     */
    var addonsItemViewTypes: List<PayPerViewBuyAddonItemViewType> = emptyList()

    override fun attachView(view: BuyAddonContract.View) {
        super.attachView(view)
        // The opened event is reported only outside the two acquisition modes.
        if (isAcquisitionFlow.not()) addonPaymentsAnalyticsSenderApi.onBuyAddonOpened()
        loadAddon()
        observeBuyAddonMessages()
    }

    override fun detachView() {
        // Every schedule call in this class registers this presenter as subscriber, so this single
        // call covers load, purchase, restore and message work.
        scheduler.disposeFor(this)
        super.detachView()
    }

    /**
     * Reports the skip, drops an unused deeplink, then leaves with addonHasBeenBought false.
     */
    override fun onSkipClick() {
        addonPaymentsAnalyticsSenderApi.onNotNowClick()
        clearDeepLinkIfPurchaseNotMade()
        openHome()
    }

    // The back press is always consumed; outside the acquisition flow a pending deeplink may be cleared first
    override fun handleBackPressed(): Boolean =
        if (isAcquisitionFlow) true
        else {
            clearDeepLinkIfPurchaseNotMade()
            true
        }

    /**
     * Looks up an existing purchase for the skuId first: with none it runs the billing flow in
     * buyAddon, with one it only registers that purchase. The resulting status goes to
     * onAddonPurchaseReturn, while stream errors go to onAddonPurchaseUnexpectedFailure;
     * eventPurchasedAction runs only on BillingSuccess.
     */
    fun onBuyClick(addon: Addon, eventPurchasedAction: () -> Unit) {
        addonPaymentsAnalyticsSenderApi.onBuyClick()
        val getAddonPurchaseWithBuyingUseCase = getAddonPurchaseUseCase
            .execute(addon.skuId)
            .flatMap { existingPurchase ->
                when (existingPurchase) {
                    is Optional.Empty -> {
                        buyAddon(addon)
                    }
                    is Optional.Value -> {
                        registerAddonPurchase(existingPurchase.data, addon)
                    }
                }
            }

        // The screen is locked before the work starts; onAddonPurchaseReturn and both branches
        // passed by handleRequestError call enableButtons, so each outcome unlocks it.
        view.showProgress()
        view.disableGoToHomeButton()
        changeEnableBuyEventButtons(false)

        scheduler.schedule(
            single = getAddonPurchaseWithBuyingUseCase,
            onNextAction = { authUpgradeStatus -> onAddonPurchaseReturn(addon, authUpgradeStatus, eventPurchasedAction) },
            onErrorAction = { daznError -> onAddonPurchaseUnexpectedFailure(addon, daznError) },
            subscriber = this
        )
    }

    /**
     * A billing failure is turned into a BillingFailed value instead of an error, so it reaches
     * onNextAction and onAddonPurchaseReturn, not the unexpected-failure path.
     */
    fun buyAddon(addon: Addon): Single<BillingStatus> =
        buyAddonUseCase
            .execute(activity, addon.skuId)
            .flatMap { addonPurchaseStatus ->
                when (addonPurchaseStatus) {
                    is AddonPurchaseStatus.Success -> {
                        registerAddonPurchase(addonPurchaseStatus.purchase, addon)
                    }
                    is AddonPurchaseStatus.Failure -> {
                        Single.just(BillingStatus.BillingFailed(addonPurchaseStatus.daznError))
                    }
                }
            }

    /**
     * Shared by the fresh-purchase and existing-purchase paths of onBuyClick.
     */
    fun registerAddonPurchase(purchase: DaznPurchase, addon: Addon): Single<BillingStatus> =
        registerAddonUseCase.execute(purchase, addon)

    /**
     * Combines offers with the stored addon, filters the offer addons against it and splits the
     * result into regular and acquisition lists. The stored addon is passed on only if it is in
     * the filtered list: stored A with filtered [B, C] gives addonFromDeeplink null.
     */
    fun loadAddon() {
        val getAddonsDataToDisplay = getOffersAndAddonToBePurchased()
            .map { (offersContainer, addonFromTile) ->
                val filterAddons = getFilteredAddons(offersContainer.addons, addonFromTile)
                // The container is updated in place before it is split on the next line.
                offersContainer.setFilteredAddons(filterAddons)
                val (addons, acquisitionAddons) = offersContainer.addonsPairFromFilteredAddon()
                BuyAddonMultiplePurchasableAddonsData(
                    acquisitionAddons = acquisitionAddons,
                    regularAddons = addons,
                    addonDiscountIneligibilityReason = offersContainer.addonDiscountIneligibilityReason,
                    addonFromDeeplink = if (addonFromTile != null && addonFromTile in filterAddons) addonFromTile else null
                )
            }

        // Progress is shown and the go-home button hidden when the work starts, and progress is
        // hidden again by the disposer.
        scheduler.schedule(
            resourceSupplier = {
                view.hideGoToHomeButton()
                view.showProgress()
            },
            single = getAddonsDataToDisplay,
            disposer = { view.hideProgress() },
            onNextAction = BuyAddonPresenterLoadAddonClosure3(this),
            onErrorAction = BuyAddonPresenterLoadAddonClosure4(this),
            subscriber = this
        )
    }

    /**
     * An empty map counts as all bought: {} gives true, {a: true, b: false} gives false.
     */
    fun allAddonPurchased(): Boolean = purchasedAddonMap.isEmpty() || purchasedAddonMap.values.all { it }

    /**
     * LoadAddon reloads the whole screen and OpenHome leaves without the bought flag; these are
     * the error dialog's button actions.
     */
    fun observeBuyAddonMessages() =
        scheduler.schedule(
            flowable = messagesApi.observeOnMessagesOfType(
                BuyAddonMessage.LoadAddon::class.java,
                BuyAddonMessage.OpenHome::class.java
            ),
            onNextAction = { message ->
                when (message) {
                    is BuyAddonMessage.LoadAddon -> {
                        loadAddon()
                    }
                    is BuyAddonMessage.OpenHome -> {
                        openHome()
                    }
                    else -> doNothing()
                }
            },
            onErrorAction = BuyAddonPresenterObserveBuyAddonMessagesClosure2,
            subscriber = this
        )

    /**
     * Defaults to false; only a restore success, the single-addon purchase action and TV
     * auto-navigation pass true.
     */
    fun openHome(addonHasBeenBought: Boolean = false) {
        openHomeUseCase.execute(addonHasBeenBought)
    }

    fun onLoadAddonSuccess(data: BuyAddonMultiplePurchasableAddonsData) {
        // With nothing to offer, the screen goes straight home and no state is set.
        if (data.addons.isEmpty()) {
            openHome()
            return
        }
        addonFromDeeplink = data.addonFromDeeplink
        // Exactly one addon triggers a restore check, which runs alongside the layout being built.
        if (data.addons.size == 1) maybeRestorePurchase(data.addons.first())

        // On TV a single addon forces the single layout for this load only. In REGULAR mode on TV
        // with one addon, the single layout is shown, yet getSingleAddonDescription and
        // hideNotNowButton still read the REGULAR mode.
        val mode = if (environmentApi.isTv() && data.addons.size == 1) BuyAddonFragment.Mode.ACQUISITION_SINGLE else this.mode
        when (mode) {
            BuyAddonFragment.Mode.ACQUISITION_SINGLE -> {
                // Addons already selected take priority; the first loaded addon is used only when
                // no selection exists.
                showLayoutForSingleAddon(
                    singleAddon = paymentAddonApi.getSelectedAddons().ifEmpty { data.addons }.first(),
                    eligibilityMessage = addonDiscountStringProviderApi.getEligibilityMessage(data.addonDiscountIneligibilityReason)
                )
            }
            BuyAddonFragment.Mode.ACQUISITION_MULTIPLE,
            BuyAddonFragment.Mode.REGULAR -> {
                setupContentForMultipleAddons(data, data.addonDiscountIneligibilityReason)
            }
        }
    }

    /**
     * Buttons stay locked while restoring; an error just unlocks them and shows no message.
     */
    fun maybeRestorePurchase(addon: Addon) {
        disableButtons()
        scheduler.schedule(
            single = addonApi.restore(addon),
            onNextAction = { status -> onAddonPurchaseRestoreReturn(status) },
            onErrorAction = { enableButtons() },
            subscriber = this
        )
    }

    /**
     * Both callbacks re-enable the buttons, so whichever one the use case runs leaves the screen
     * usable.
     */
    fun handleRequestError(daznError: DAZNError) {
        showSafeModeBeforeErrorUseCase.execute(
            { enableButtons() },
            { onRequestError(daznError) },
            this
        )
    }

    /**
     * The error's code is passed through humanReadableErrorCode before it reaches the dialog.
     */
    fun onRequestError(daznError: DAZNError) {
        enableButtons()
        showError(
            daznError.errorMessage.header,
            daznError.errorMessage.message,
            daznError.errorMessage.errorCode.humanReadableErrorCode(),
            daznError.errorMessage.primaryButtonLabel
        )
    }

    /**
     * Sends one ineligibility event per addon, always with false as the last argument.
     */
    fun reportIneligibilityEvents(addons: List<Addon>, ineligibilityReason: AddonDiscountIneligibilityReason) {
        addons.forEach { addon -> addonPaymentsAnalyticsSenderApi.onAddonIneligibilityMessage(addon, ineligibilityReason, false) }
    }

    /**
     * The primary button retries the whole load and the secondary goes home; the secondary label
     * is the same translated string for every error.
     */
    fun showError(header: String, description: String, errorCode: String, primaryButtonLabel: String) =
        messagesApi.sendMessage(
            ActionableErrorTypeMessage(
                ActionableErrorDescription(
                    header = header,
                    description = description,
                    errorCode = errorCode,
                    primaryButtonLabel = primaryButtonLabel,
                    secondaryButtonLabel = translatedStringsResourceApi.getString(TranslatedStringsKeys.error_10000_secondaryButton)
                ),
                primaryButtonActionMessage = BuyAddonMessage.LoadAddon,
                secondaryButtonActionMessage = BuyAddonMessage.OpenHome
            )
        )

    /**
     * The multi-acquisition layout needs TV and more than one acquisition addon; a phone with
     * three acquisition addons falls through to the regular layout. The map is built here only for
     * the regular case, while the acquisition case builds it after its content arrives.
     */
    fun setupContentForMultipleAddons(addonData: BuyAddonMultiplePurchasableAddonsData, addonDiscountIneligibilityReason: AddonDiscountIneligibilityReason) {
        val addons = addonData.addons
        val acquisitionAddons = addonData.acquisitionAddons
        if (shouldDisplayLayoutForMultipleAcquisitionAddons(acquisitionAddons)) {
            handleEligibilityMessage(acquisitionAddons, addonDiscountIneligibilityReason)
            showLayoutForMultipleAcquisitionAddons(addonData)
        } else {
            purchasedAddonMap = addons.map { it.entitlementSetId }.associateWith { false }.toMutableMap()
            handleEligibilityMessage(addons, addonDiscountIneligibilityReason)
            showLayoutForMultipleRegularAddons(addons)
        }
    }

    /**
     * Buttons are unlocked and analytics sent before the status is handled, whatever the status; a
     * status that is neither success nor failure does nothing more.
     */
    fun onAddonPurchaseReturn(addon: Addon, status: BillingStatus, eventPurchasedAction: () -> Unit) {
        enableButtons()
        sendAddonPurchaseResultAnalytics(addon, status)

        if (status is BillingStatus.BillingSuccess) {
            // Passing true makes setupGoToHomeButton always show the button with its next-step
            // text.
            if (mode == BuyAddonFragment.Mode.ACQUISITION_MULTIPLE) setupGoToHomeButton(true)
            // Only existing keys are updated, so the single layout's empty map stays empty.
            if (purchasedAddonMap.containsKey(addon.entitlementSetId)) purchasedAddonMap[addon.entitlementSetId] = true

            eventPurchasedAction.invoke()
        } else if (status is BillingStatus.BillingFailed) {
            handleRequestError(status.daznError)
        }
    }

    /**
     * Only Success moves on, going home as bought; Failure and RequirementsNotMet leave the screen
     * open with no message.
     */
    fun onAddonPurchaseRestoreReturn(status: RestoreAddonPurchaseStatus) {
        enableButtons()
        when (status) {
            is RestoreAddonPurchaseStatus.Failure,
            RestoreAddonPurchaseStatus.RequirementsNotMet -> {
                doNothing()
            }
            RestoreAddonPurchaseStatus.Success -> openHome(addonHasBeenBought = true)
        }
    }

    /**
     * Handles errors emitted by the purchase stream, as opposed to BillingFailed values, with the
     * same analytics and error handling.
     */
    fun onAddonPurchaseUnexpectedFailure(addon: Addon, error: DAZNError) {
        sendAddonPurchaseAnalyticsFailure(addon, error)
        handleRequestError(error)
    }

    /**
     * Other statuses send no purchase result event.
     */
    fun sendAddonPurchaseResultAnalytics(addon: Addon, status: BillingStatus) {
        if (status is BillingStatus.BillingSuccess) {
            addonPaymentsAnalyticsSenderApi.onAddonPurchaseSuccess(addon, signUpStepsFormatterApi.getAddonTitle(addon))
        } else if (status is BillingStatus.BillingFailed) {
            sendAddonPurchaseAnalyticsFailure(addon, status.daznError)
        }
    }

    fun sendAddonPurchaseAnalyticsFailure(addon: Addon, error: DAZNError) {
        addonPaymentsAnalyticsSenderApi.onAddonPurchaseFailure(
            addon = addon,
            daznError = error,
            addonTitle = signUpStepsFormatterApi.getAddonTitle(addon)
        )
    }

    /**
     * Ineligibility events are reported only when there is no message to show; when a message
     * exists, only the banner is shown.
     */
    fun handleEligibilityMessage(addons: List<Addon>, addonDiscountIneligibilityReason: AddonDiscountIneligibilityReason) {
        val eligibilityMessage = addonDiscountStringProviderApi.getEligibilityMessage(addonDiscountIneligibilityReason)
        if (eligibilityMessage == null) {
            view.hideMessageBanner()
            reportIneligibilityEvents(addons, addonDiscountIneligibilityReason)
        } else {
            view.showBannerWith(eligibilityMessage)
        }
    }

    /**
     * Mirror of disableButtons: progress visibility follows the locked state.
     */
    fun enableButtons() {
        view.enableGoToHomeButton()
        changeEnableBuyEventButtons(true)
        view.hideProgress()
    }

    fun disableButtons() {
        view.disableGoToHomeButton()
        changeEnableBuyEventButtons(false)
        view.showProgress()
    }

    /**
     * Reaches only the regular layout's items held in addonsItemViewTypes.
     */
    fun changeEnableBuyEventButtons(shouldBeEnable: Boolean) {
        addonsItemViewTypes.forEach { it.changeEnableBuyEventButtons(shouldBeEnable) }
    }

    fun showLayoutForSingleAddon(singleAddon: Addon, eligibilityMessage: String?) {
        // A purchase in the single layout always leads home with the bought flag.
        val eventPurchasedAction = { openHome(addonHasBeenBought = true) }
        // The converter builds items for a list, so it is given a one-item list and the first item
        // is taken; the callback ignores the converter's own action and uses eventPurchasedAction.
        val addonItemViewType: PayPerViewBuyAddonItemViewType = multipleAddonsViewTypesConverter.convertMultipleAddonsToViewTypes(
            addons = listOf(singleAddon),
            onBuyClickAction = { singleAddon, _ -> onBuyClick(singleAddon, eventPurchasedAction) }
        ).first()

        // The date is shown only when it is already a FormattedString, otherwise null. The
        // sub-description appears in ACQUISITION_SINGLE or on TV, and the not-now button is hidden
        // only in ACQUISITION_SINGLE.
        val singleAddonData = SingleAddonData(
            addonName = addonItemViewType.addonName,
            addonDate = (addonItemViewType.addonDate as? AddonStartDateString.FormattedString)?.string,
            addonDescription = getSingleAddonDescription(addonItemViewType),
            addonSubDescription = if (mode == BuyAddonFragment.Mode.ACQUISITION_SINGLE || environmentApi.isTv()) addonItemViewType.addonSubDescription else null,
            buyButtonText = signUpStepsFormatterApi.getBuyEventForButtonText(singleAddon),
            buyButtonAction = addonItemViewType.buyEventButtonAction,
            notNowButtonText = signUpStepsFormatterApi.getBuyAddonGoToHomeButtonText(),
            notNowButtonAction = { onSkipClick() },
            hideNotNowButton = mode == BuyAddonFragment.Mode.ACQUISITION_SINGLE,
            ppvLabelText = addonItemViewType.addonImageDescription,
            eligibilityBannerLabelText = eligibilityMessage,
            imageUrlSpecification = addonItemViewType.imageExtras.imageUrlSpecification
        )
        view.showSingleAddonData(singleAddonData)
    }

    /**
     * Reads the constructor mode, not the TV-overridden one, so REGULAR on TV keeps the addon's
     * own description.
     */
    fun getSingleAddonDescription(
        addonItemViewType: PayPerViewBuyAddonItemViewType
    ) = if (mode == BuyAddonFragment.Mode.ACQUISITION_SINGLE) translatedStringsResourceApi.getString(PpvTranslatedStringsKeys.PPV_addon_purchase_now)
    else addonItemViewType.addonDescription

    /**
     * Fetches the card content through a coroutine bridged to a Single. On success it resets the
     * map from the acquisition addons, builds the items, attaches a selection action to each and
     * shows them; on error it only hides progress, leaving the list unshown.
     */
    fun showLayoutForMultipleAcquisitionAddons(addonsData: BuyAddonMultiplePurchasableAddonsData) {
        view.showProgress()
        scheduler.schedule(
            rxSingle { contentPpvCard.getPpvCardContentfulModel(addonsData.addons) },
            onNextAction = { ppvCardModel ->
                view.hideProgress()
                purchasedAddonMap = addonsData.acquisitionAddons.map { addon -> addon.entitlementSetId to false }.toMap().toMutableMap()
                acquisitionAddonItemsApi.createAcquisitionMultiAddonItems(
                    addonsData.acquisitionAddons,
                    addonsData.addons,
                    ppvCardModel,
                    false,
                    BuyAddonPresenterShowLayoutForMultipleAcquisitionAddonsClosure2x3
                )
                acquisitionAddonItemsApi.getAcquisitionAddonViewTypes().forEach { viewType ->
                    viewType.acquisitionAddonSelectionAction =
                        BuyAddonPresenterShowLayoutForMultipleAcquisitionAddonsClosure2x4x1(addonsData, this, viewType)
                }
                view.showMultipleAddons(acquisitionAddonItemsApi.getAcquisitionAddonViewTypes())
                view.setTitle(signUpStepsFormatterApi.getBuyMultipleAcquisitionAddonsTitle())
                view.setSubtitle(signUpStepsFormatterApi.getBuyMultipleAcquisitionAddonsSubtitle())
                setupGoToHomeButton(atLeastOneAddonPurchased = false)
            },
            onErrorAction = { view.hideProgress() },
            subscriber = this
        )
    }

    /**
     * Hidden only when addons are already selected and none is bought: a selection and false hides
     * it, while an empty selection always shows it.
     */
    fun setupGoToHomeButton(atLeastOneAddonPurchased: Boolean) {
        val shouldHideGoToHomeButton = paymentAddonApi.getSelectedAddons().isNotEmpty() && atLeastOneAddonPurchased.not()
        if (shouldHideGoToHomeButton) view.hideGoToHomeButton()
        else {
            view.setGoToHomeButtonText(getNextButtonText())
            view.showGoToHomeButton()
        }
    }

    /**
     * Each item's buy action is wrapped before it reaches onBuyClick. TV gets only the addon
     * items, while other devices also get a trailing description item. The go-home text here is
     * always the regular text, unlike setupGoToHomeButton.
     */
    fun showLayoutForMultipleRegularAddons(addons: List<Addon>) {
        addonsItemViewTypes = multipleAddonsViewTypesConverter.convertMultipleAddonsToViewTypes(addons) { addon, eventPurchasedAction ->
            onBuyClick(addon, BuyAddonPresenterShowLayoutForMultipleRegularAddonsClosure1x1(eventPurchasedAction, this))
        }
        val addonsToDisplay = if (environmentApi.isTv()) {
            addonsItemViewTypes
        } else {
            addonsItemViewTypes + multipleAddonsViewTypesConverter.createMultipleAddonsDescriptionViewType()
        }
        view.showMultipleAddons(addonsToDisplay)
        view.setTitle(signUpStepsFormatterApi.getBuyAddonTitle())
        view.setGoToHomeButtonText(signUpStepsFormatterApi.getBuyAddonGoToHomeButtonText())
        view.showGoToHomeButton()
    }

    fun shouldDisplayLayoutForMultipleAcquisitionAddons(addons: List<Addon>) = environmentApi.isTv() && addons.size > 1

    /**
     * Chosen by the constructor mode, not by the TV override.
     */
    fun getNextButtonText() = if (isAcquisitionFlow) signUpStepsFormatterApi.getMultipleAcquisitionAddonsButtonText()
    else signUpStepsFormatterApi.getBuyAddonGoToHomeButtonText()

    fun navigateToHomeIfAllAddonPurchased() {
        // Only on TV; with an empty map this goes home at once, since allAddonPurchased treats
        // empty as all bought.
        if (allAddonPurchased() && environmentApi.isTv()) openHome(addonHasBeenBought = true)
    }

    /**
     * Both sources must succeed; an error from either fails the load and reaches loadAddon's error
     * action.
     */
    fun getOffersAndAddonToBePurchased(): Single<Pair<OffersContainer, Addon?>> =
        Single.zip(
            offersApi.reobtainOffers(),
            getStoredEventUseCase()
        ) { offersContainer, optionalAddon ->
            val addonFromTile = getAddonFromTileToBePurchased(optionalAddon)
            offersContainer to addonFromTile
        }

    /**
     * Turns the Optional into a nullable value; Empty gives null.
     */
    fun getAddonFromTileToBePurchased(optionalAddon: Optional<Addon>): Addon? =
        when (optionalAddon) {
            is Optional.Empty -> null
            is Optional.Value -> optionalAddon.data
        }

    // Drops the stored deeplink when its addon is still unpurchased or nothing has been purchased at all
    fun clearDeepLinkIfPurchaseNotMade() {
        val deeplink = addonFromDeeplink ?: return
        val deeplinkEntitlementSetId = deeplink.entitlementSetId

        // If the deeplink addon's id is not a key, as with the single layout's empty map, the
        // deeplink is kept.
        if (deeplinkEntitlementSetId in purchasedAddonMap.keys) {
            val deeplinkAddonWasNotPurchased = purchasedAddonMap[deeplinkEntitlementSetId] == false
            val nothingWasToBePurchased = purchasedAddonMap.values.all { !it }
            // Example: with {a: true, b: false}, deeplink b is cleared while deeplink a is kept;
            // with {a: false}, deeplink a is cleared.
            if (nothingWasToBePurchased || deeplinkAddonWasNotPurchased) {
                deepLinkApi.setDeeplinkAsNull()
            }
        }
    }
}
