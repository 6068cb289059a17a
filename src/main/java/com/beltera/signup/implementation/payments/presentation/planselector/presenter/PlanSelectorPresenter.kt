/*
 * Drives the plan selector screen during sign-up: it loads offers, builds the list of rows the
 * view shows, tracks which offer is selected and navigates once a plan is chosen. When the view is
 * attached, the offers are reloaded through OffersApi, and any stored deep-link addon is resolved.
 * The rows are then built by SubscriptionItemsManager plus local header and addon items, and
 * handed to the view. PaymentFlowApi holds the shared selected offer, which both the continue
 * button state and the navigation read. Every scheduled subscription is tagged with the presenter,
 * so detachView cancels them all at once, and a retry message from the error popup feeds back into
 * the same reload path.
 */
package com.beltera.signup.implementation.payments.presentation.planselector.presenter

import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentPlanSelectionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.images.api.ImageBucket
import com.beltera.images.api.ImageSpecification
import com.beltera.images.api.ImageUrlSpecification
import com.beltera.images.api.ImagesApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.BundleCondition
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.NFLGamePassBundleApi
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFeatureType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.GetSortedOffersUseCase
import com.beltera.signup.implementation.payments.presentation.NFLGamePassBundleDetails
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.PlanSelectorDaznFreemiumHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.PlanSelectorHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon.AddonItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.adapter.delegateadapter.addon.AddonsHeaderItemDelegateAdapter
import com.beltera.signup.implementation.payments.presentation.planselector.manager.subscription.SubscriptionItemsManager
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.PlanSelectorMessage
import com.beltera.signup.implementation.payments.presentation.planselector.presenter.model.SingleAddonEventModel
import com.beltera.signup.implementation.payments.presentation.planselector.view.PlanSelectorContract
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.delegateadapter.ViewType

/**
 * Presenter for the plan selector contract; the constructor values fix the flow for its whole
 * life: mode picks the navigation target, paymentFlowData carries the flow flags passed on to the
 * next screens, and isDaznFreemium switches header, button texts and whether addons are listed.
 */
internal class PlanSelectorPresenter(
    private val mode: PlanDecisionMode,
    private val paymentFlowData: PaymentFlowData,
    private val email: String?,
    private val isDaznFreemium: Boolean,
    private val scheduler: ApplicationScheduler,
    private val paymentFlowApi: PaymentFlowApi,
    private val offersApi: OffersApi,
    private val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val paymentsNavigator: PaymentsNavigator,
    private val planSelectorAnalyticsSenderApi: PlanSelectorAnalyticsSenderApi,
    private val signInProcessUseCase: SignInProcessUseCase,
    private val signOutProcessUseCase: SignOutProcessUseCase,
    private val allowSignOutDuringSignUpUseCase: AllowSignOutDuringSignUpUseCase,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val messagesApi: MessagesApi,
    private val getSortedOffersUseCase: GetSortedOffersUseCase,
    private val imagesApi: ImagesApi,
    private val environmentApi: EnvironmentApi,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val composePaymentsNavigator: ComposePaymentsNavigator,
    private val subscriptionItemsManager: SubscriptionItemsManager,
    private val nflGamePassBundleApi: NFLGamePassBundleApi,
    private val getFilteredAddons: FilterAddonUseCase,
    private val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    private val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    private val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    private val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    private val paymentPlanSelectionFeAnalyticsSenderApi: PaymentPlanSelectionFeAnalyticsSenderApi

) : PlanSelectorContract.Presenter() {

    // Becomes true once a non-freemium header has been built, so later rebuilds of the header pass
    // isSamePage = true to the step text formatter.
    private var isVisitAgain = false
    // Cached from the last successful offer load and only read when plan-selection analytics are
    // sent.
    private var hasAddon = false
    // Addon resolved from the stored deep-link event; it is passed to the addon filter in
    // displayOffers and stays unchanged if resolving the event fails.
    private var addonToBePurchased: Addon? = null
    companion object {
        /**
         * Image size and quality shared by every single-addon panel image request.
         */
        private val ADDON_IMAGE_SPECIFICATION = ImageSpecification(width = 0, height = 0, quality = 90)
    }

    // super.attachView must run first because every later step talks to the view. setDaznFreemium
    // is called before updateOffers, so the subscription items built after the load already know
    // the freemium flag. The freemium "continue for free" label is only set on TV and only when
    // the tier selector is not shown.
    override fun attachView(view: PlanSelectorContract.View) {
        super.attachView(view)
        planSelectorAnalyticsSenderApi.onPlanSelectorScreenOpened(paymentFlowData.isComposeActivity)
        view.setContinueText(getContinueText())
        val isTv = environmentApi.isTv()
        if (isDaznFreemium && isTv && !paymentFlowData.showTierSelector) {
            view.setDaznFreemiumContinueForFreeButtonText(signUpStepsFormatterApi.getContinueForFreeText(isTv))
        }
        subscriptionItemsManager.setDaznFreemium(isDaznFreemium)
        updateOffers()
        observerForSelectionChanges()
        checkCurrentUserStatus()
        observePlanSelectorMessages()
    }

    // Disposes everything scheduled with this presenter as owner before the view is released, so
    // no late offer, message or selection callback reaches a detached view.
    override fun detachView() {
        scheduler.disposeFor(this)
        super.detachView()
    }

    // Keeps the continue button enabled exactly while PaymentFlowApi holds a selected offer; an
    // empty Optional disables it, so onContinueClicked is normally only reachable with a
    // selection.
    private fun observerForSelectionChanges() {
        scheduler.schedule(
            observable = paymentFlowApi.observeSelectedOfferChanges(),
            onNextAction = { optional -> view.setContinueButtonEnabled(Optional.extract(optional) != null) },
            onErrorAction = PlanSelectorPresenterObserverForSelectionChangesClosure2,
            this
        )
    }

    // Freemium flows label the button with the "next" text, all others with the "continue" text.
    private fun getContinueText(): String = if (isDaznFreemium) signUpStepsFormatterApi.getNextButtonText() else signUpStepsFormatterApi.getContinueText()

    // Content is hidden and progress shown before the request; on failure, onUpdateOffersFailed
    // only hides the progress, so the content stays hidden until a later load succeeds.
    private fun updateOffers() {
        view.hideContent()
        view.showProgress()
        scheduler.schedule(
            single = offersApi.reobtainOffers(),
            onNextAction = PlanSelectorPresenterUpdateOffersClosure(this),
            onErrorAction = PlanSelectorPresenterUpdateOffersClosure2(this),
            this
        )
    }

    // Runs the stored-event lookup before building rows, so the addon filter in displayOffers can
    // see the pending addon. A lookup error still builds the screen, keeping whatever
    // addonToBePurchased held before.
    internal fun getMayBeAddonSelectedForPurchaseAndCreateItem(offersContainer: OffersContainer) {
        scheduler.schedule(
            single = getStoredEventUseCase.invoke(),
            onNextAction = { optionalAddon ->
                addonToBePurchased = getAddonFromTileToBePurchased(optionalAddon)
                onUpdateOffersCompleted(offersContainer)
            },
            onErrorAction = { onUpdateOffersCompleted(offersContainer) },
            this
        )
    }

    // Unwraps the Optional: a Value yields its addon, Empty yields null, which means no addon is
    // pending.
    private fun getAddonFromTileToBePurchased(optionalAddon: Optional<Addon>): Addon? =
        when (optionalAddon) {
            is Optional.Value<Addon> -> {
                optionalAddon.data
            }

            is Optional.Empty -> null
        }

    // Rebuilds the whole screen from a fresh offers container; the steps run in order: hide
    // progress, optional bundle view, subscription items, rows, then the freemium plan-payment
    // switch.
    private fun onUpdateOffersCompleted(offersContainer: OffersContainer) {
        hasAddon = offersContainer.hasAddon()

        view.showContent()
        view.hideProgress()

        // Each successful load resets the bundle selection to its preselected default, so a user's
        // earlier checkbox choice does not survive a reload.
        if (nflGamePassBundleApi.isNFLGamePassBundleFeatureApplicable()) {
            view.inflateNFLGamePassView()
            nflGamePassBundleApi.isNflBundleSelected = nflGamePassBundleApi.isBundleOfferPreselected
            // The currency comes from the first offer, or null when the container has no offers.
            view.showNFLGamePassView(
                nflBundleDetails = getNflBundleDetails(offersContainer.offers.firstOrNull()?.backendCurrency),
                onCheckboxClickedListener = PlanSelectorPresenterOnUpdateOffersCompletedClosure(this)
            )
        }

        // Passing the currently selected offer lets the rebuilt items keep the selection across
        // reloads.
        createOfferItems(paymentFlowApi.getSelectedOffer()?.offer)
        displayOffers()

        // True only when the container reports exactly one tier; two or more tiers give false.
        view.showPlanPaymentScreenForDaznFreemium(offersContainer.getDAZNTiersCount() == 1)
    }

    // Called from the bundle checkbox listener; it only updates the shared bundle flag, and
    // analytics for the click are sent separately.
    internal fun onBundleCheckedChange(isChecked: Boolean) {
        nflGamePassBundleApi.isNflBundleSelected = isChecked
    }

    // Builds the bundle view model; the checkbox starts from the preselected flag, matching the
    // value just written in onUpdateOffersCompleted.
    private fun getNflBundleDetails(backendCurrency: String?) = NFLGamePassBundleDetails(
        nflTitle = signUpStepsFormatterApi.getNflGpiTitle(),
        nflDescription = signUpStepsFormatterApi.getNflGpiDescription(),
        includedNFLCostText = nflGamePassBundleApi.getIncludedNFLCost(backendCurrency)?.let {
            // When no included cost exists for the currency, the cost text falls back to an empty
            // string rather than null.
            signUpStepsFormatterApi.getNflGpiIncludedPriceText(
                it
            )
        } ?: "",
        isNFLBundleChecked = nflGamePassBundleApi.isBundleOfferPreselected
    )

    // Called after every load and after each mobile item click, so the whole list is rebuilt from
    // the manager's current items each time.
    private fun displayOffers() {
        val addons: List<Addon> = getFilteredAddons.invoke(offersApi.getAvailableAddons(), addonToBePurchased)

        val subscriptionItems = subscriptionItemsManager.getSubscriptionItems()

        val selectedTieredOffer = paymentFlowApi.getSelectedOffer()
        // On TV, with pay-per-view sign-up visible and exactly one addon left after filtering,
        // that addon is shown as a separate panel instead of list rows. Two addons fall through to
        // the normal list.
        if (environmentApi.isTv() && featureAvailabilityApi.ppvSignUpAvailability.isFeatureVisible() && addons.size == 1) {
            view.setOffers(
                listOf(createHeaderViewType()) + subscriptionItems
            )

            // Safe to call first() here because the branch is only taken when the size is exactly
            // 1.
            val addon = addons.first()
            view.showSingleAddon(
                SingleAddonEventModel(
                    title = signUpStepsFormatterApi.getBuyAddonTitle(),
                    addOnTitle = signUpStepsFormatterApi.getAddonTitle(addon),
                    imageUrl = imagesApi.getImageUrl(
                        specification = ImageUrlSpecification(
                            addon.entitlementSetId,
                            imageSpecification = ADDON_IMAGE_SPECIFICATION,
                            bucket = ImageBucket.ADDON
                        )
                    ),
                    imgDescription = signUpStepsFormatterApi.getBuyAddonImageDescription(),
                    date = signUpStepsFormatterApi.getAddonDate(addon),
                    price = addon.billingRate,
                    subtitle = signUpStepsFormatterApi.getAddonDescription(addon),
                    infoIconLabel = signUpStepsFormatterApi.getAddonInformationText(addons.size)
                ),
            )
            // Returning here keeps the single addon from also being added as rows below.
            return
        }

        // Freemium without tier selector shows header and plans only. For example, on mobile with
        // two addons, pay-per-view visible and a non-compose flow, the list becomes header, plan
        // rows, one addons header and two addon rows.
        val offersToDisplay = if (isDaznFreemium && !paymentFlowData.showTierSelector) {
            listOf(createHeaderViewType()) + subscriptionItems
        } else {
            listOf(createHeaderViewType()) + subscriptionItems + createAddonItems(addons)
        }
        view.setOffers(offersToDisplay)
    }

    // Only offers whose bundle condition is NONE become items; the click callback gets the
    // manager's displayed offers and the tapped position.
    private fun createOfferItems(selectedTieredOffer: Offer?) {
        subscriptionItemsManager.createSubscriptionItems(offersApi.getAvailableOffers().filter { it.productBundle.condition == BundleCondition.NONE },
            paymentFlowData,
            selectedTieredOffer
        ) { offersToDisplay, position ->
            doSubscriptionItemClick(offersToDisplay, position)
        }
    }

    // TV and mobile treat a tap differently: on TV a tap selects and navigates at once, on mobile
    // it only moves the selection.
    private fun doSubscriptionItemClick(
        offersToDisplay: List<Offer>,
        position: Int
    ) {
        if (environmentApi.isTv()) {
            doTvItemClick(offersToDisplay, position)
        } else {
            doMobileItemClick(position)
        }
    }

    // Selection goes through the manager, then the rows are redrawn; the shared selected offer and
    // navigation are left to the continue button.
    private fun doMobileItemClick(position: Int) {
        subscriptionItemsManager.selectSubscriptionItem(position)
        displayOffers()
    }

    // The position indexes the sorted list: with sorted offers A, B, C and position 1, B becomes
    // the selected offer. An out-of-range position changes nothing, and the previously selected
    // offer, if any, is used.
    private fun doTvItemClick(offersToDisplay: List<Offer>, selectedOfferPosition: Int) {
        getSortedOffersUseCase.execute(offersToDisplay).forEachIndexed { i, offer ->
            if (i == selectedOfferPosition) paymentFlowApi.updateSelectedOffer(SelectedOffer(offer))
        }

        // Navigates with whatever PaymentFlowApi now holds; nothing happens if no offer is
        // selected.
        paymentFlowApi.getSelectedOffer()?.let { selectOffer(it.offer) }
    }

    // Addon rows appear only when pay-per-view sign-up is visible and the flow is not the compose
    // one; they are sorted before mapping.
    private fun createAddonItems(addons: List<Addon>): List<ViewType> {
        val list = if (featureAvailabilityApi.ppvSignUpAvailability.isFeatureVisible() && !paymentFlowData.isComposeActivity) addons.sortedWith(PlanSelectorPresenterCreateAddonItemsInlinedSortedByClosure())
            .map { addon ->
                AddonItemDelegateAdapter.AddonItemViewType(
                    title = signUpStepsFormatterApi.getAddonTitle(addon),
                    date = signUpStepsFormatterApi.getAddonDate(addon),
                    price = addon.billingRate
                )
            } else emptyList()

        // The header is only added when at least one row exists; for three addons it is built with
        // count 3, giving four items in all, and no addons yields an empty list, not a lone
        // header.
        return if (list.isNotEmpty()) listOf(
            AddonsHeaderItemDelegateAdapter.AddonsHeaderItemViewType(
                header = signUpStepsFormatterApi.getAddonHeader(list.size),
                informationText = signUpStepsFormatterApi.getAddonInformationText(list.size)
            )
        ) + list
        else emptyList()
    }

    // The safe-mode use case decides which path runs: opening safe mode records the error without
    // a popup, the fallback records it and shows the actionable popup.
    internal fun handleUpdateOffersError(error: DAZNError) {
        showSafeModeBeforeErrorUseCase.execute(
            openSafeModeAction = { onUpdateOffersFailed(error, showPopup = false) },
            fallbackAction = { onUpdateOffersFailed(error, showPopup = true) },
            this
        )
    }

    // The analytics category, type and response are parsed from the error's code message before
    // anything is shown.
    private fun onUpdateOffersFailed(error: DAZNError, showPopup: Boolean) {
        val errorEvent = ErrorEvent.fromCodeMessage(error.errorMessage.codeMessage)
        planSelectorAnalyticsSenderApi.onPlanDecisionError(
            errorCodeCat = errorEvent.category,
            errorCodeType = errorEvent.type,
            errorCodeResponse = errorEvent.response,
            isNflFlow = paymentFlowData.isComposeActivity,
        )
        view.hideProgress()

        // The popup's primary button posts UpdateOffers, which observePlanSelectorMessages turns
        // back into a fresh updateOffers call, giving the user a retry.
        if (showPopup) messagesApi.sendMessage(
            ActionableErrorTypeMessage(
                actionableErrorDescription = ActionableErrorDescription(
                    header = error.errorMessage.header,
                    description = error.errorMessage.message,
                    errorCode = error.errorMessage.codeMessage,
                    primaryButtonLabel = error.errorMessage.primaryButtonLabel
                ),
                primaryButtonActionMessage = PlanSelectorMessage.UpdateOffers
            )
        )
    }

    // Both front-end events are sent before sign-in starts, with the translation key name as the
    // item id.
    override fun onSignInClicked(buttonText: String) {
        planSelectorAnalyticsSenderApi.onSignInClickInSignUpFlow(paymentFlowData.isComposeActivity)
        sendFeFormSubmissionEvent()
        sendFeElementClickEvent(buttonText, TranslatedStringsKeys.mobile_sign_in_cta_on_sign_up.name)
        signInProcessUseCase.execute()
    }

    // The events are sent even without a selection, but plan-selection analytics and navigation
    // only run when an offer is selected.
    override fun onContinueClicked(buttonText: String) {
        sendFeFormSubmissionEvent()
        sendFeElementClickEvent(buttonText, TranslatedStringsKeys.mobile_plan_selector_continue.name)
        paymentFlowApi.getSelectedOffer()?.let { offer ->
            sendFePaymentPlanSelection(offer)
            selectOffer(offer.offer)
        }
    }

    // On TV the flow data is copied with the free-to-view payment type, leaving the stored copy
    // unchanged. On mobile no offer is passed, so the plan selection event carries the empty
    // billing period.
    override fun onContinueForFreeClicked() {
        if (environmentApi.isTv()) {
            val paymentFlow = paymentFlowData.copy(paymentType = PaymentFeatureType.FTV_BILLING_FEATURE)
            paymentsNavigator.openFreeToViewSignUp(paymentFlow)
        } else {
            sendFePaymentPlanSelection()
            sendFeElementClickEvent("Continue For Free", TranslatedStringsKeys.mob_dazn_freemium_tier_Selector_Continue_for_Free_Button.name)
            composePaymentsNavigator.openDaznFreemiumWelcome(SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE)
        }
    }

    override fun setContinueForFreeText(): String = signUpStepsFormatterApi.getContinueForFreeText(environmentApi.isTv())

    override fun closeCurrentScreen() {
        paymentsNavigator.closeCurrentScreen(withErrorMessage = false)
    }

    // Sends the page view under the tier selection category, unlike the click and form events,
    // which use the offer selector page.
    override fun sendFeEventForEveryScreenLoads() {
        pageViewFeAnalyticsSenderApi.sendPageViewEvent(
            pageCategory = PageCategory.TIERSELECTIONPAGE,
        )
    }

    // The item name embeds the state, for example "CheckBoxtrue" when checked.
    override fun sendNflBundleCheckBoxClickedFeEvent(isChecked: Boolean) {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            itemName = "CheckBox$isChecked",
            itemId = "CheckBox",
            eventItemType = "element",
            eventType = ElementSectionFragment.HEADER,
            pageCategory = PageCategory.NFLSIGNUPPAGE,
        )
    }

    // Plan analytics are sent before navigating, so they are recorded even if navigation leaves
    // the screen.
    private fun selectOffer(offer: Offer) {
        sendPaymentPlanAnalytics(offer.paymentPlan)
        handleSelectOfferNavigation()
    }

    // Modes other than the three listed do nothing, so a selection in such a mode only produces
    // analytics.
    private fun handleSelectOfferNavigation() = when (mode) {
        PlanDecisionMode.STEP -> openNextStep()
        PlanDecisionMode.SIGN_UP_OVERLAY -> paymentsNavigator.openSignUp(paymentFlowData)
        PlanDecisionMode.PAYMENT_OVERLAY -> paymentsNavigator.openGoogleBillingPayment(paymentFlowData, email)
        else -> Unit
    }

    // Compose flows go to the subscription summary. Otherwise a stored token means the user is
    // signed in and goes straight to billing with skipSignUp = true, and without one they go to
    // sign-up with skipSignUp = false.
    private fun openNextStep() {
        if (paymentFlowData.isComposeActivity) {
            composePaymentsNavigator.openSubscriptionSummary()
        } else {
            val isUserTokenPresent = isUserTokenPresent()
            when {
                isUserTokenPresent -> paymentsNavigator.openGoogleBillingPayment(setSkipSignup(paymentFlowData), email)
                !isUserTokenPresent -> paymentsNavigator.openSignUp(setSkipSignup(paymentFlowData))
            }
        }
    }

    // The token is read again here, so skipSignUp always matches the branch chosen in openNextStep
    // unless the stored token changes between the two reads.
    private fun setSkipSignup(paymentFlowData: PaymentFlowData): PaymentFlowData =
        paymentFlowData.copy(
            skipSignUp = isUserTokenPresent(),
        )

    // The freemium header has no step text, while the standard one hides its description when
    // tiering is enabled and shows the logo only in compose flows.
    private fun createHeaderViewType(): ViewType =
        if (isDaznFreemium) {
            PlanSelectorDaznFreemiumHeaderItemDelegateAdapter.PlanSelectorDaznFreemiumHeaderItemViewType(
                header = getHeaderText(),
                subtitle = signUpStepsFormatterApi.getOffersDescription()
            )
        } else {
            // handledStepHeader is evaluated before also sets isVisitAgain, so the first header
            // build passes isSamePage = false and every later build passes true.
            PlanSelectorHeaderItemDelegateAdapter.PlanSelectorHeaderItemViewType(
                stepHeader = handledStepHeader,
                header = getHeaderText(),
                description = signUpStepsFormatterApi.getOffersDescription(),
                showDescription = !isTieringEnable(),
                showNflLogo = paymentFlowData.isComposeActivity
            ).also { isVisitAgain = true }
        }

    private fun getHeaderText() = signUpStepsFormatterApi.getOffersHeader(isDaznFreemium)

    // Re-evaluated on each read; a tier count of 2 or more marks the tier flow, and any mode other
    // than STEP counts as overlay.
    private val handledStepHeader
        get() = if (!isDaznFreemium) {
            signUpStepsFormatterApi.getOffersSteps(
                isOverlayMode = mode != PlanDecisionMode.STEP,
                isInTierFlow = offersApi.getDAZNTiersCount() > 1,
                isUserTokenPresent = isUserTokenPresent(),
                isSamePage = isVisitAgain
            )
        } else null

    // Uses hasAddon from the last successful load, so the value reflects the offers shown when the
    // user chose.
    private fun sendPaymentPlanAnalytics(paymentPlan: PaymentPlan) {
        planSelectorAnalyticsSenderApi.onPlanSelected(
            plan = paymentPlan,
            hasAddon = hasAddon,
            isNflFlow = paymentFlowData.isComposeActivity
        )
    }

    // When sign-out is allowed during sign-up the cross button is shown and the sign-in text is
    // not set; otherwise the sign-in text is set and the cross is hidden.
    private fun checkCurrentUserStatus() {
        if (allowSignOutDuringSignUpUseCase.execute()) view.setCrossButtonVisibility(shouldSeeCrossButton = true, isDaznFreemium = isDaznFreemium)
        else {
            view.setSignInText(signUpStepsFormatterApi.getSignInText())
            view.setCrossButtonVisibility(shouldSeeCrossButton = false, isDaznFreemium = isDaznFreemium)
        }
    }

    // Listens for UpdateOffers messages, such as the one posted by the error popup's primary
    // button, and reloads offers for each one.
    private fun observePlanSelectorMessages() {
        scheduler.schedule(
            flowable = messagesApi.observeOnMessagesOfType(PlanSelectorMessage.UpdateOffers::class.java),
            onNextAction = { message ->
                if (message is PlanSelectorMessage.UpdateOffers) {
                    updateOffers()
                } else {
                    doNothing()
                }
            },
            onErrorAction = PlanSelectorPresenterObservePlanSelectorMessagesClosure2,
            this
        )
    }

    // Reads the stored login data synchronously; any non-empty token counts as signed in.
    private fun isUserTokenPresent(): Boolean = localPreferencesApi.getLoginDataSynchronously().token.isNotEmpty()
    private fun isTieringEnable(): Boolean = featureAvailabilityApi.getTieringAvailability().isFeatureVisible()

    // All element clicks from the plan list are reported in the body section of the offer selector
    // page.
    private fun sendFeElementClickEvent(itemName: String, itemId: String) {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            itemName = itemName,
            itemId = itemId,
            eventType = ElementSectionFragment.BODY,
            pageCategory = PageCategory.OFFERSELECTORPAGE,
        )
    }

    private fun sendFeFormSubmissionEvent() {
        formSubmissionFeAnalyticsSenderApi.sendFormSubmissionEvent(
            eventItemType = "form field",
            eventItemName = FormNameFragment.PAYMENTPLANSELECTIONFORM,
            isValid = true,
            pageCategory = PageCategory.OFFERSELECTORPAGE,
        )
    }

    // MONTHLY and ANNUAL map to their billing periods; any other plan or a missing offer maps to
    // EMPTYSTRING.
    private fun sendFePaymentPlanSelection(selectedOffer: SelectedOffer? = null) {
        val billingPeriod = when (selectedOffer?.offer?.paymentPlan) {
            PaymentPlan.MONTHLY -> BillingPeriodFragment.MONTHLY
            PaymentPlan.ANNUAL -> BillingPeriodFragment.ANNUAL
            else -> BillingPeriodFragment.EMPTYSTRING
        }
        paymentPlanSelectionFeAnalyticsSenderApi.sendPaymentPlanSelectionEvent(billingPeriod, false, false, pageCategory = PageCategory.OFFERSELECTORPAGE)
    }
}
