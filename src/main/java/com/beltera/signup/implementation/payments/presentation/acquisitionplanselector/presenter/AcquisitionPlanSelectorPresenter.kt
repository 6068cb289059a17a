/*
 * Runs the acquisition plan selection screen: attaching the view sends page-view analytics, starts
 * loading offers and wires the continue and top-right buttons. Loading chains the offer refresh,
 * an optional PPV card content fetch for add-ons, the stored deep-link add-on lookup and the
 * add-on icon fetch before the items coordinator builds the list. Continue sends analytics, saves
 * the coordinator's selected add-ons and navigates by mode and by whether a login token is stored.
 * Every subscription is scheduled with the presenter as its tag and disposed together on detach;
 * hasAddon is the one field shared between loading and continue.
 */
package com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.presenter

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.contentfulclient.models.common.AdaptiveImage
import com.beltera.contentfulclient.models.common.CommonGroupData
import com.beltera.contentfulclient.usecases.common.GetCommonGroupsUseCase
import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.DAZNError
import com.beltera.fe_analytics.events.AddOnSelectionFeAnalyticsSender
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.AddonSelectionEventType
import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.signup.api.contentful.PpvCardUiData
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.AcquisitionPlanSelectorContract.Presenter
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.AcquisitionPlanSelectorContract.View
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.coordinator.AcquisitionPlanSelectorItemsCoordinatorApi
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.tranlsatedstrings.GetAcquisitionPlanSelectorTranslatedStringsUseCase
import com.beltera.signup.implementation.payments.presentation.acquisitionplanselector.unit.GetPpvCardContentfulModelRxUseCase
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.PlanSelectorAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.PlanSelectorMessage
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.delegateadapter.ViewType
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Collaborators are all constructor-injected; mode selects the continue destination and the first
 * translated-strings flag, and email, which may be null, is only forwarded to the payment screens.
 */
class AcquisitionPlanSelectorPresenter(
    val mode: PlanDecisionMode,
    val paymentFlowData: PaymentFlowData,
    val email: String?,
    val getAcquisitionPlanSelectorTranslatedStrings: GetAcquisitionPlanSelectorTranslatedStringsUseCase,
    val localPreferencesApi: LocalPreferencesApi,
    val allowSignOutDuringSignUpUseCase: AllowSignOutDuringSignUpUseCase,
    val signInProcessUseCase: SignInProcessUseCase,
    val signOutProcessUseCase: SignOutProcessUseCase,
    val offersApi: OffersApi,
    val scheduler: ApplicationScheduler,
    val itemsCoordinator: AcquisitionPlanSelectorItemsCoordinatorApi,
    val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    val messagesApi: MessagesApi,
    val paymentsNavigator: PaymentsNavigator,
    val paymentAddonApi: PaymentAddonApi,
    val planSelectorAnalyticsSenderApi: PlanSelectorAnalyticsSenderApi,
    val paymentFlowApi: PaymentFlowApi,
    val nflGamePassBundleApi: NFLGamePassBundleApi,
    val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    val environmentApi: EnvironmentApi,
    val contentPpvCard: GetPpvCardContentfulModelRxUseCase,
    val getCommonGroupsUseCase: GetCommonGroupsUseCase,
    val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    val addOnSelectionFeAnalyticsSender: AddOnSelectionFeAnalyticsSender,
    val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    val paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi,
) : Presenter() {

    // Written each time an offers container is handled and read by the plan-selected analytics
    // event; it stays false until the first successful load.
    var hasAddon: Boolean = false

    // The base attach runs first so that view is set before analytics, offer loading and button
    // wiring use it; loading is asynchronous, so buttons are wired before any offers arrive.
    override fun attachView(view: View) {
        super.attachView(view)
        pageViewFeAnalyticsSenderApi.sendPageViewEvent(PageCategory.OFFERSELECTORPAGE)
        planSelectorAnalyticsSenderApi.onPlanSelectorScreenOpened(paymentFlowData.isComposeActivity)
        getOffers()
        setButtonsActions()
    }

    override fun detachView() {
        // Disposes every subscription scheduled with this presenter as tag, so pending offer,
        // stored-event and icon callbacks are cancelled before the base detach runs.
        scheduler.disposeFor(this)
        super.detachView()
    }

    // The first flag is true for both overlay modes and false for STEP; the result goes straight
    // to the view.
    fun createAcquisitionPlanSelectorTranslatedStrings(offers: List<Offer>) {
        getAcquisitionPlanSelectorTranslatedStrings(
            mode != PlanDecisionMode.STEP,
            paymentFlowData.hasTieredOffer,
            isUserTokenPresent(),
            allowSignOutDuringSignUpUseCase.execute(),
            offers
        ).also { view.setTranslatedStrings(it) }
    }

    // Offers are refreshed, then observed on the scheduler's subscribe scheduler; the flat map
    // always yields a pair of the container and a possibly empty PPV card list, so success has one
    // handler and any failure goes to handleUpdateOffersError.
    fun getOffers() {
        scheduler.schedule(
            offersApi.reobtainOffers()
                .observeOn(scheduler.subscribeOnScheduler())
                .flatMap { offerContainer ->
                    val (goldAddons, goldPlusAddons) = offerContainer.addonsPair()
                    // Gold add-ons come first, then gold-plus; for example two gold and one
                    // gold-plus give a three-element list for the PPV card content request.
                    val addOnErpidLst = goldAddons + goldPlusAddons
                    if (addOnErpidLst.isNotEmpty()) {
                        contentPpvCard(addOnErpidLst).map(
                            AcquisitionPlanSelectorPresenterGetOffersClosure1x1(offerContainer)
                        )
                    } else {
                        // With no add-ons no content request is made, and the empty card list lets
                        // the same success path run.
                        Single.just(
                            Pair(offerContainer, emptyList<PpvCardUiData>())
                        )
                    }
                },
            { (offersContainer, ppvCardsData) ->
                handleOffersContainer(offersContainer, ppvCardsData)
            },
            { error ->
                handleUpdateOffersError(error)
            },
            this
        )
    }

    // Strings are set and the description shown before items are built, because item creation
    // waits on two further asynchronous lookups.
    fun handleOffersContainer(offersContainer: OffersContainer, ppvCardUiData: List<PpvCardUiData>) {
        hasAddon = offersContainer.hasAddon()
        createAcquisitionPlanSelectorTranslatedStrings(offersContainer.offers)
        view.showDescription()

        // The bundle selection is reset to the preselected value on every load, and the view is
        // inflated before it is filled; the currency comes from the first offer and is null when
        // there are no offers.
        if (nflGamePassBundleApi.isNFLGamePassBundleFeatureApplicable()) {
            view.inflateNFLGamePassView()
            nflGamePassBundleApi.isNflBundleSelected = nflGamePassBundleApi.isBundleOfferPreselected
            view.showNFLGamePassView(
                getNflBundleDetails(offersContainer.offers.firstOrNull()?.backendCurrency),
                AcquisitionPlanSelectorPresenterHandleOffersContainerClosure(this)
            )
        }

        // Item creation continues through the stored add-on lookup and then the icon fetch.
        getMayBeAddonSelectedForPurchaseAndCreateItem(offersContainer, ppvCardUiData)
    }

    // A failed icon fetch still builds the items, only with null icons, so the screen never stays
    // without content because icons are missing.
    fun createPlanSelectorItem(offersContainer: OffersContainer, ppvCardUiData: List<PpvCardUiData>, addonSelectedForPurchase: Addon? = null) {

        val encounteredError: () -> Unit = {
            createItems(offersContainer, ppvCardUiData, addonSelectedForPurchase, null)
        }

        scheduler.schedule(
            getAddonIcons(),
            { commonGroupData ->
                createItems(offersContainer, ppvCardUiData, addonSelectedForPurchase, commonGroupData.images)
            },
            { encounteredError() },
            this
        )
    }

    // The last callback runs when a plan is chosen; after handing everything to the coordinator
    // the progress bar is hidden and the content shown.
    fun createItems(offersContainer: OffersContainer, ppvCardUiData: List<PpvCardUiData>, addonSelectedForPurchase: Addon?, addonIcons: ArrayList<AdaptiveImage>?) {
        itemsCoordinator.createItems(
            offersContainer,
            AcquisitionPlanSelectorPresenterCreateItemsClosure(this),
            AcquisitionPlanSelectorPresenterCreateItemsClosure2(this),
            {
                // On TV the plan is confirmed as soon as it is chosen
                if (isTv()) {
                    view.removePlanSelectorFocusListener()
                    // Continue runs with its default empty button text here, so the element-click
                    // event carries an empty item name.
                    continueButtonAction()
                }
            },
            addonIcons,
            ppvCardUiData,
            addonSelectedForPurchase
        )
        view.setProgressBar(false)
        view.showContent(true)
    }

    // A stored add-on from the deep-link event is preselected for purchase; if the lookup fails,
    // items are built with no preselected add-on.
    fun getMayBeAddonSelectedForPurchaseAndCreateItem(offersContainer: OffersContainer, ppvCardUiData: List<PpvCardUiData>) {
        scheduler.schedule(
            getStoredEventUseCase(),
            { scheduledAddOn ->
                val addon = getAddonFromTileToBePurchased(scheduledAddOn)
                createPlanSelectorItem(offersContainer, ppvCardUiData, addon)
            },
            { createPlanSelectorItem(offersContainer, ppvCardUiData) },
            this
        )
    }

    // Empty maps to null so the caller can use a default argument-compatible nullable add-on.
    fun getAddonFromTileToBePurchased(optionalAddon: Optional<Addon>): Addon? {
        return when (optionalAddon) {
            is Optional.Empty -> null
            is Optional.Value -> optionalAddon.data
        }
    }

    // Fixed group, platform and placement keys select the icon set for plan selection.
    fun getAddonIcons(): Flowable<CommonGroupData> = getCommonGroupsUseCase.invoke("ppv", "android", "plan_selection")

    // Only stores the checkbox state; it is read back through the bundle API elsewhere.
    fun onBundleCheckedChange(isChecked: Boolean) {
        nflGamePassBundleApi.isNflBundleSelected = isChecked
    }

    // When no included cost is found for the currency, the price text is an empty string instead
    // of formatted text.
    fun getNflBundleDetails(backendCurrency: String?): NFLGamePassBundleDetails {
        val includedPrice = nflGamePassBundleApi.getIncludedNFLCost(backendCurrency)?.run {
            signUpStepsFormatterApi.getNflGpiIncludedPriceText(this)
        } ?: ""

        return NFLGamePassBundleDetails(
            signUpStepsFormatterApi.getNflGpiTitle(),
            signUpStepsFormatterApi.getNflGpiDescription(),
            includedPrice,
            nflGamePassBundleApi.isBundleOfferPreselected
        )
    }

    // Both outcomes report the error; only the second callback passes true and shows the popup.
    fun handleUpdateOffersError(error: DAZNError) {
        showSafeModeBeforeErrorUseCase.execute({
            onUpdateOffersFailed(error, false)
        }, {
            onUpdateOffersFailed(error, true)
        }, this)
    }

    // Forwards the subscription rows to the view unchanged.
    fun updateSubscription(subscriptions: List<ViewType>) {
        view.submitSubscriptionList(subscriptions)
    }

    // Forwards both add-on row lists to the view unchanged.
    fun updateAddons(goldAddons: List<ViewType>, addons: List<ViewType>) {
        view.submitAddonList(goldAddons, addons)
    }

    // Each button passes its displayed text, which is used as the item name in click analytics.
    fun setButtonsActions() {
        with(view) {
            setContinueButtonAction { buttonText ->
                continueButtonAction(buttonText)
            }
            setTopRightButtonAction { buttonText ->
                getTopRightButtonAction(buttonText)
            }
        }
    }

    // The error's code message is parsed into category, type and response for analytics, and the
    // progress bar is hidden whether or not a popup follows.
    fun onUpdateOffersFailed(error: DAZNError, showPopup: Boolean) {
        val errorTracker = ErrorEvent.fromCodeMessage(error.errorMessage.codeMessage)

        planSelectorAnalyticsSenderApi.onPlanDecisionError(
            errorTracker.category,
            errorTracker.type,
            errorTracker.response,
            paymentFlowData.isComposeActivity
        )

        view.setProgressBar(false)

        // The popup's primary button sends UpdateOffers, giving the user a way to request the
        // offers again.
        if (showPopup) {
            messagesApi.sendMessage(
                ActionableErrorTypeMessage(
                    actionableErrorDescription = ActionableErrorDescription(
                        error.errorMessage.header,
                        error.errorMessage.message,
                        error.errorMessage.codeMessage,
                        error.errorMessage.primaryButtonLabel
                    ),
                    primaryButtonActionMessage = PlanSelectorMessage.UpdateOffers
                )
            )
        }
    }

    // Add-ons are saved before navigation so they are stored when the next screen opens; the
    // default empty text is used when continue is triggered by plan selection on TV.
    fun continueButtonAction(buttonText: String = "") {
        sendFeElementClickEvent(buttonText, TranslatedStringsKeys.mobile_plan_selector_continue.name)
        sendFeFormSubmissionEvent()
        sendFePaymentPlanSelection()

        saveAddons()
        navigateAfterContinueClick()
        sendOnPlanSelectedAnalyticsEvent()
        // Only the first selected add-on produces a selection event, and none is sent when no
        // add-on is selected.
        itemsCoordinator.getSelectedAddons().firstOrNull()?.let { sendAddOnPlanSelectedFeEvent(it) }
    }

    fun sendOnPlanSelectedAnalyticsEvent() {
        // Nothing is sent when the payment flow has no selected offer.
        paymentFlowApi.getSelectedOffer()?.offer?.let { offer ->
            planSelectorAnalyticsSenderApi.onPlanSelected(
                offer.paymentPlan,
                hasAddon,
                paymentFlowData.isComposeActivity
            )
        }
    }

    // Event type and page category are fixed as BUNDLE and PAYMENTPAGE, whatever the add-on.
    fun sendAddOnPlanSelectedFeEvent(addOn: Addon) {
        addOnSelectionFeAnalyticsSender.sendAddOnSelectionEvent(addOn.title, addOn.entitlementSetId, AddonSelectionEventType.BUNDLE, PageCategory.PAYMENTPAGE)
    }

    // The full selection is saved, including an empty list, which overwrites any earlier
    // selection.
    fun saveAddons() {
        itemsCoordinator.getSelectedAddons().run {
            paymentAddonApi.saveSelectedAddons(this)
        }
    }

    fun navigateAfterContinueClick() {
        // The when covers the three modes; only STEP depends on whether an account exists.
        when (mode) {
            PlanDecisionMode.STEP -> openNextStep()
            PlanDecisionMode.SIGN_UP_OVERLAY -> paymentsNavigator.openSignUp(paymentFlowData)
            PlanDecisionMode.PAYMENT_OVERLAY -> paymentsNavigator.openAcquisitionGoogleBillingPayment(paymentFlowData, email)
        }
    }

    // With a stored token, TV opens the Google Billing payment and other devices the acquisition
    // payment; without a token sign-up opens, always with skipSignUp false.
    fun openNextStep() {
        val accountAlreadyCreated = isUserTokenPresent()

        accountAlreadyCreated.takeIf { it }
            ?.run {
                if (environmentApi.isTv()) {
                    paymentsNavigator.openGoogleBillingPayment(paymentFlowData.setSkipSignup(), email)
                } else {
                    paymentsNavigator.openAcquisitionGoogleBillingPayment(paymentFlowData.setSkipSignup(), email)
                }
            }
            ?: accountAlreadyCreated.takeIf { !it }
                ?.run { paymentsNavigator.openSignUp(paymentFlowData.setSkipSignup()) }
    }

    // The token is read again at each call, so skipSignUp reflects login state at navigation time,
    // not at screen start.
    fun PaymentFlowData.setSkipSignup() = this.copy(skipSignUp = isUserTokenPresent())

    // Click analytics is sent first; when sign-out is allowed the button signs out, otherwise it
    // starts sign-in.
    fun getTopRightButtonAction(buttonText: String) {
        sendFeElementClickEvent(buttonText, TranslatedStringsKeys.mob_sign_up_frozen_user_signout.name)
        if (allowSignOutDuringSignUpUseCase.execute()) {
            planSelectorAnalyticsSenderApi.onSignOutClickInSignUpFlow(paymentFlowData.isComposeActivity)
            signOutProcessUseCase.execute()
        } else {
            planSelectorAnalyticsSenderApi.onSignInClickInSignUpFlow(paymentFlowData.isComposeActivity)
            signInProcessUseCase.execute()
        }
    }

    // Reads login data synchronously on the calling thread; an empty token counts as no account.
    fun isUserTokenPresent() = localPreferencesApi.getLoginDataSynchronously().token.isNotEmpty()

    fun isTv() = environmentApi.isTv()

    fun sendFeElementClickEvent(itemName: String, itemId: String) {
        // Clicks are always reported on the offer selector page, body section, with the item key
        // as id and the button text as name.
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(itemId, itemName, PageCategory.OFFERSELECTORPAGE, eventType = ElementSectionFragment.BODY)
    }

    fun sendFeFormSubmissionEvent() {
        // Every field is a constant, so each continue reports the same successful submission.
        formSubmissionFeAnalyticsSenderApi.sendFormSubmissionEvent(
            "form field",
            FormNameFragment.PAYMENTPLANSELECTIONFORM,
            true,
            PageCategory.OFFERSELECTORPAGE
        )
    }

    fun sendFePaymentPlanSelection() {
        // Billing period and the add-on and NFL flags are fixed, so this event does not reflect
        // the actual selection.
        paymentPlanSelectionFeAnalyticsSenderApi.sendPaymentPlanSelectionEvent(
            billingPeriod = BillingPeriodFragment.EMPTYSTRING,
            includesAddon = false,
            includesNflBundle = false,
            pageCategory = PageCategory.OFFERSELECTORPAGE
        )
    }

    companion object
}
