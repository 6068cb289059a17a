/*
 * Drives the tier selection screen of the sign-up and payment flow: it loads tier data, turns each
 * tier into a list item for the view, keeps the payment flow's selected offer in step with taps,
 * and routes the next, continue-for-free, sign-in and sign-out actions. attachView starts a
 * selection observer, loads tiers, fills headers and footers, and subscribes to refresh messages.
 * Loads and subscriptions are scheduled with this presenter as subscriber and are released in
 * detachView. convertToViewTypes builds the whole list, and each reload, mobile tap or see-details
 * toggle calls it again with a different selected or expanded offer before redrawing. The selected
 * offer is held by paymentFlowApi, while the single expanded tier is held here; TV, freemium and
 * the feature-flagged layouts are chosen in a fixed priority order.
 */
package com.beltera.signup.implementation.payments.presentation.tierselector.presenter


import com.beltera.authorization.api.SignInProcessUseCase
import com.beltera.authorization.api.SignOutProcessUseCase
import com.beltera.core.Optional
import com.beltera.error.api.model.DAZNError
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.FormSubmissionFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.TierSelectionFeAnalyticsSenderApi
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.FormNameFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.markdown.MarkdownElement
import com.beltera.markdown.MarkdownParserApi
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.offer.SelectedOffer
import com.beltera.payments.api.offers.OffersApi
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.signup.api.AllowSignOutDuringSignUpUseCase
import com.beltera.signup.api.PriceRiseFeatureVariablesApi
import com.beltera.signup.api.contenttierselector.TierSelectorApi
import com.beltera.signup.api.contenttierselector.model.CompetitionImage
import com.beltera.signup.api.contenttierselector.model.TierData
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.PlanDecisionMode
import com.beltera.signup.api.googlebilling.PlanDecisionMode.PAYMENT_OVERLAY
import com.beltera.signup.api.googlebilling.PlanDecisionMode.SIGN_UP_OVERLAY
import com.beltera.signup.api.googlebilling.PlanDecisionMode.STEP
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFeatureType
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.api.startsignup.StepCountServiceApi
import com.beltera.signup.implementation.R
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.BadgeExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.BestValueLabelExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ContentTierSelectorItemViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.FeaturesDescriptionExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.ItemPosition
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.PriceRiseContentTierSelectorItemViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.PriceRiseTierHeaderViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.SeeDetailsExtras
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.TierSelectorHeaderViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.XSeriesTierHeaderViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.contenttier.XSeriesTierSelectorItemViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.featuretier.FeatureTierSelectorItemViewType
import com.beltera.signup.implementation.payments.presentation.tierselector.presenter.model.TierSelectorMessage
import com.beltera.signup.implementation.payments.presentation.tierselector.view.TierSelectorContract
import com.beltera.signup.implementation.planselectorforfreemium.DaznFreemiumContentTierSelectorItemViewTypeAdapter
import com.beltera.signup.implementation.planselectorforfreemium.DaznFreemiumPriceRiseContentTierHeaderViewTypeAdapter
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.TieringSignUpFlowApi
import com.beltera.tieredpricing.api.adapter.model.ContentTierDetailItemViewType
import com.beltera.tieredpricing.api.adapter.model.FeatureTierDescriptionItemViewType
import com.beltera.tieredpricing.api.adapter.model.TierDescriptionItemType
import com.beltera.ui.delegateadapter.ViewType

import org.json.JSONObject

/**
 * The presenter keeps only two pieces of its own state, the expanded offer and the page category.
 * Everything else, including the current selection, is read from the injected APIs each time it is
 * needed, so a rebuild always reflects their current values.
 */
class TierSelectorPresenter(
    val mode: PlanDecisionMode,
    val paymentFlowData: PaymentFlowData,
    val competitionImageSize: Int,
    val isTV: Boolean,
    val isDaznFreemium: Boolean,
    val hasAcquisitionOffer: Boolean?,
    val scheduler: ApplicationScheduler,
    val paymentFlowApi: PaymentFlowApi,
    val paymentsNavigator: PaymentsNavigator,
    val tierSelectorApi: TierSelectorApi,
    val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    val signInProcessUseCase: SignInProcessUseCase,
    val signOutProcessUseCase: SignOutProcessUseCase,
    val allowSignOutDuringSignUpUseCase: AllowSignOutDuringSignUpUseCase,
    val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    val offersApi: OffersApi,
    val localPreferencesApi: LocalPreferencesApi,
    val markdownParserApi: MarkdownParserApi,
    val tieringSignUpFlow: TieringSignUpFlowApi,
    val messagesApi: MessagesApi,
    val competitionImagesConverter: CompetitionImagesConverter,
    val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val priceRiseFeatureVariablesApi: PriceRiseFeatureVariablesApi,
    val navigator: ComposePaymentsNavigator,
    val stepCountServiceApi: StepCountServiceApi,
    val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    val formSubmissionFeAnalyticsSenderApi: FormSubmissionFeAnalyticsSenderApi,
    val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    val tierSelectionFeAnalyticsSenderApi: TierSelectionFeAnalyticsSenderApi
) : TierSelectorContract.Presenter() {

    // Holds at most one expanded tier. A null value means every tier is collapsed. It is set only
    // by the see-details action and is compared with == against each offer while the list is
    // built.
    var currentlyExpandedOffer: Offer? = null
    // Fixed at construction because isDaznFreemium never changes. Only page views use this field;
    // the click handlers below work out the same category again inline.
    val feEventsPageCategory = if (isDaznFreemium) PageCategory.DAZNFREEUPSELLTIERSELECTIONPAGE else PageCategory.TIERSELECTIONPAGE

    // On TV the payment type is switched to the free-to-view billing feature and the copied flow
    // data is passed on. On other devices the welcome screen opens with a fixed entry origin, and
    // the copied data is not used.
    override fun onContinueForFreeClick() {
        val updatedPaymentFlowData =
            paymentFlowData.copy(paymentType = PaymentFeatureType.FTV_BILLING_FEATURE)
        // The copy leaves the constructor's paymentFlowData unchanged for the later next-button
        // path.
        if (isTV) {
            paymentsNavigator.openFreeToViewSignUp(updatedPaymentFlowData)
        } else {
            navigator.openDaznFreemiumWelcome(SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE)
        }
    }

    // The selection observer is registered before getTiers runs. Button enablement therefore
    // follows any selection that convertToViewTypes writes back while it builds the list.
    override fun attachView(view: TierSelectorContract.View) {
        super.attachView(view)
        observerForSelectionChanges()
        view.setNextButtonText(signUpStepsFormatterApi.getNextButtonText())
        // Only TV gets the header through view setters. On other devices the header is the first
        // list item, which createHeaderViewType builds inside convertToViewTypes.
        if (isTV) {
            view.setSelectorHeader(tierSelectorHeader)
            view.setSelectorStepHeaderText(tierSelectorSteps)
        }
        getTiers()
        // Freemium mode shows its own header and footer on mobile in every case, but on TV only
        // when no login token is stored. Every other case shows the sign-in or sign-out control
        // instead.
        if (isDaznFreemium && (!isUserTokenPresent() || !isTV)) {
            view.inflateDaznFreemiumHeaderView()
            view.setDaznFreemiumHeader(
                signUpStepsFormatterApi.getTierSelectorDaznFreemiumTitle(isTV),
                signUpStepsFormatterApi.getTierSelectorDaznFreemiumSubtitle(isTV),
            )
            view.setDaznFreemiumFooter(
                signUpStepsFormatterApi.getNextButtonText(),
                signUpStepsFormatterApi.getContinueForFreeText(isTV)
            )
        } else {
            checkCurrentUserStatus()
        }
        tieredPricingAnalyticsSenderApi.onTierSelectorOpened(false)
        observeTierSelectorMessages()
    }

    // All work scheduled with this presenter as subscriber is released before the base class
    // detaches the view. This stops late results from reaching a view that is gone.
    override fun detachView() {
        scheduler.disposeFor(this)
        super.detachView()
    }

    // Does nothing when no offer is selected. This is why the next button is disabled in
    // onSelectedTierChanged until a selection exists.
    override fun onNextButtonClick() {
        val selectedTier = paymentFlowApi.getSelectedOffer()?.offer
        selectedTier?.let {
            tieredPricingAnalyticsSenderApi.onTierSelected(it)
            val hasMultipleOffers = offersApi.hasMultipleOffersFor(it)
            // In STEP mode, a stored login token decides whether sign-up is skipped. Overlay modes
            // keep the skipSignUp flag they were opened with.
            val skipSignUpForStep = if (mode == STEP) {
                isUserTokenPresent()
            } else {
                paymentFlowData.skipSignUp
            }
            // hasAddon becomes true if any of three sources says so. For example, with hasAddon
            // false, a single offer and the bundle available, the result is true.
            val updatedPaymentFlowData = paymentFlowData.copy(
                hasAddon = paymentFlowData.hasAddon || hasMultipleOffers || nflGpiBundlingAvailable(),
                skipSignUp = skipSignUpForStep,
            )
            // STEP opens the next step in place, and both overlay modes open it as an overlay and
            // pass the mode along. Any other mode does nothing.
            when (mode) {
                STEP -> paymentsNavigator.openTierSelectorNextStep(
                    updatedPaymentFlowData,
                    isUserTokenPresent(),
                    isDaznFreemium,
                    hasAcquisitionOffer
                )
                PAYMENT_OVERLAY,
                SIGN_UP_OVERLAY -> paymentsNavigator.openTierSelectorNextStepAsOverlay(
                    updatedPaymentFlowData,
                    mode,
                    isUserTokenPresent(),
                    isDaznFreemium,
                    hasAcquisitionOffer
                )
                else -> {}
            }
        }
    }

    override fun onSignInButtonClicked() {
        // The compose-activity flag is reported as the NFL-flow flag for analytics before the
        // sign-in use case runs.
        tieredPricingAnalyticsSenderApi.onTierSelectorSignInClicked(isNflFlow = paymentFlowData.isComposeActivity)
        signInProcessUseCase.execute()
    }

    override fun onSignOutButtonClicked() {
        tieredPricingAnalyticsSenderApi.onTierSelectorSignOutClicked(isNflFlow = paymentFlowData.isComposeActivity)
        signOutProcessUseCase.execute()
    }

    // Hides the content and shows progress first. onGetTiersCompleted and onGetTiersFailed are the
    // two paths that reverse this.
    fun getTiers() {
        view.hideContent()
        view.showProgress()

        // A selected offer is carried into the rebuild only when its productGroup matches the one
        // checked here. Any other selection is treated as no selection. The preferred offer is
        // chosen from every loaded offer.
        scheduler.schedule(
            tierSelectorApi.getTierDataList(competitionImageSize)
                .map { tierDataList ->
                    convertToViewTypes(
                        tierDataList = tierDataList,
                        selectedOffer = paymentFlowApi.getSelectedOffer()?.offer
                            ?.takeIf { it.productGroup == ProductGroup.DAZN },
                        preferredOffer = tieringSignUpFlow.selectPreferredOffer(
                            offers = tierDataList.map { it.offer }
                        )
                    )
                },
            onNextAction = TierSelectorPresenterGetTiersClosure2(this),
            onErrorAction = TierSelectorPresenterGetTiersClosure3(this),
            subscriber = this
        )
    }

    // The error popup built in onGetTiersFailed posts RefreshTiers from its primary button. This
    // subscription turns that message into a new getTiers call, so the popup works as a retry.
    fun observeTierSelectorMessages() {
        scheduler.schedule(
            subscriber = this,
            flowable = messagesApi.observeOnMessagesOfType(TierSelectorMessage.RefreshTiers::class.java),
            onNextAction = { message ->
                when (message) {
                    is TierSelectorMessage.RefreshTiers -> getTiers()
                    else -> doNothing()
                }.let { }
            },
            onErrorAction = TierSelectorPresenterObserveTierSelectorMessagesClosure2,
        )
    }

    // Applies the list first and then swaps progress for content, which is the reverse of the
    // start of getTiers.
    fun onGetTiersCompleted(viewTypes: List<ViewType>) {
        view.setTiers(viewTypes)
        view.showContent()
        view.hideProgress()
    }

    // If the safe-mode route is taken, the failure is recorded without a popup. Otherwise the
    // fallback shows the retryable popup.
    fun handleGetTiersFailure(error: DAZNError) {
        showSafeModeBeforeErrorUseCase.execute(
            openSafeModeAction = { onGetTiersFailed(error, showPopup = false) },
            fallbackAction = { onGetTiersFailed(error, showPopup = true) },
            subscriber = this
        )
    }

    // Content and progress are restored in both cases, so the screen never stays on the spinner.
    // The error is sent to analytics whether or not the popup is shown.
    fun onGetTiersFailed(error: DAZNError, showPopup: Boolean) {
        view.showContent()
        view.hideProgress()
        if (showPopup) {
            messagesApi.sendMessage(
                message = ActionableErrorTypeMessage(
                    actionableErrorDescription = ActionableErrorDescription(
                        header = error.errorMessage.header,
                        description = error.errorMessage.message,
                        errorCode = error.errorMessage.codeMessage,
                        primaryButtonLabel = error.errorMessage.primaryButtonLabel,
                    ),
                    primaryButtonActionMessage = TierSelectorMessage.RefreshTiers,
                ),
            )
        }
        tieredPricingAnalyticsSenderApi.onError(error.errorMessage)
    }

    fun observerForSelectionChanges() {
        // Reset step count if entry flow is not specified as STEP
        if (paymentFlowData.isChangeButtonClick.not() && mode != STEP) {
            paymentFlowData.isChangeButtonClick = false
            // An entry made through a change-button click keeps its step count even outside STEP
            // mode. STEP entries always keep their count.
            stepCountServiceApi.resetStepCount()
        }

        scheduler.schedule(
            paymentFlowApi.observeSelectedOfferChanges(),
            onNextAction = TierSelectorPresenterObserverForSelectionChangesClosure(this),
            onErrorAction = TierSelectorPresenterObserverForSelectionChangesClosure2,
            subscriber = this
        )
    }

    // An empty Optional gives a null offer. Next is enabled only for a non-null offer whose
    // productGroup is not the one excluded here, and the step header is refreshed with the same
    // overlay flag used by tierSelectorSteps.
    fun onSelectedTierChanged(selectedTier: Optional<SelectedOffer>) {
        val offer = Optional.extract(data = selectedTier)?.offer
        view.setNextButtonEnabled(offer != null && offer.productGroup != ProductGroup.NFL)
        view.setSelectorStepHeaderText(signUpStepsFormatterApi.getTierSelectorSteps(isOverlayMode = mode != STEP))
    }

    // The sign-out button shows only when sign-out is allowed during sign-up. In the other case
    // the sign-in text is set and the sign-out button is hidden.
    fun checkCurrentUserStatus() {
        if (allowSignOutDuringSignUpUseCase.execute()) {
            view.setSignOutButtonText(signUpStepsFormatterApi.getSignOutText())
            view.setSignOutButtonVisibility(shouldSeeSignOutButton = true)
        } else {
            view.setSignInButtonText(signUpStepsFormatterApi.getSignInText())
            view.setSignOutButtonVisibility(shouldSeeSignOutButton = false)
        }
    }

    // selectedOffer marks which row is selected. preferredOffer supplies defaults: it gives the
    // focused row on TV, and on mobile it gives the selection when nothing is selected yet.
    fun convertToViewTypes(
        tierDataList: List<TierData>,
        selectedOffer: Offer?,
        preferredOffer: Offer?
    ): List<ViewType> {
        // On TV with no preferred or selected offer and a non-empty list, focus goes to the first
        // tier for one or two tiers and to the second tier otherwise. For example, four tiers
        // focus index 1.
        val defaultOffer = if (isTV && preferredOffer == null && selectedOffer == null && tierDataList.isNotEmpty()) {
            val offerIndex = when (tierDataList.size) {
                1, 2 -> 0
                else -> 1
            }
            tierDataList[offerIndex].offer
        } else {
            preferredOffer
        }

        // TV never preselects the preferred offer and only marks an existing selection. Mobile
        // falls back to the preferred offer when nothing is selected.
        val defaultSelectedOffer = if (isTV || selectedOffer != null) {
            selectedOffer
        } else {
            preferredOffer
        }

        val tierViewTypes = mutableListOf<ViewType>()
        // Rows are matched to the defaults by entitlementSetId, not by offer identity.
        tierDataList.forEachIndexed { index, tierData ->
            val isItemSelected = tierData.offer.entitlementSetId == defaultSelectedOffer?.entitlementSetId
            val isItemDefault = tierData.offer.entitlementSetId == defaultOffer?.entitlementSetId
            var updatedCompetitionData: TierData = tierData
            val filteredImages = mutableListOf<CompetitionImage>()
            // Picks this tier's competition images by name from the tier plans config,
            // inserting an empty placeholder image between groups.
            try {
                val jsonObject = JSONObject(priceRiseFeatureVariablesApi.getTierPlans())
                // The pool is every tier's images combined, so a tier's configured names can pick
                // up images loaded for other tiers. When a name repeats, the first one in the pool
                // wins.
                val imagesList =
                    tierDataList.flatMap { it.competitionImages }.toMutableList()

                // getJSONArray from org.json throws when the key is absent or is not an array.
                // That exception lands in the catch below, and the tier keeps the images it
                // already had.
                val competitionDataArray = jsonObject
                    .getJSONArray(updatedCompetitionData.offer.entitlementSetId ?: "")

                (0 until competitionDataArray.length()).forEach { i ->
                    val competitionDataArray2 = competitionDataArray.getJSONArray(i)

                    (0 until competitionDataArray2.length()).forEach { j ->
                        val string = competitionDataArray2.getString(j)
                        // Names in the config that match no image are skipped silently. For
                        // example, groups [[a,b],[c]] with images a, b and c give a, b, separator,
                        // c.
                        val image = imagesList.firstOrNull { it.name == string }
                        if (image != null) {
                            filteredImages.add(image)
                        }
                    }
                    // The check is against everything collected so far, not just the current
                    // group. No separator is added after the last group.
                    if (filteredImages.isNotEmpty() && i != competitionDataArray.length() - 1) {
                        filteredImages.add(CompetitionImage(url = "localUrl", name = ""))
                    }
                }
            } catch (ex: Exception) {
                // A failure partway through keeps whatever images were added before it, because
                // the next check only asks whether the list is empty.
                ex.localizedMessage
            }
            // When nothing matched, the tier's original competition images are left unchanged.
            if (filteredImages.isNotEmpty()) {
                updatedCompetitionData = updatedCompetitionData.copy(competitionImages = filteredImages)
            }
            // Writes the selected row back to the payment flow on every build. This keeps the
            // flow's selection equal to the row drawn as selected, including a preferred offer
            // chosen by default on mobile.
            if (isItemSelected) paymentFlowApi.updateSelectedOffer(SelectedOffer(updatedCompetitionData.offer))

            // The when checks index 0 first. A single tier is therefore FIRST and never LAST, and
            // two tiers are FIRST and LAST.
            val itemPosition = when (index) {
                0 -> ItemPosition.FIRST
                tierDataList.size - 1 -> ItemPosition.LAST
                else -> ItemPosition.OTHER
            }

            // Feature tiers get a separate item type with no badge, images or see-details section.
            // Only content tiers can be expanded.
            val tierViewType = if (tierData.offer.isFeatureTier) {
                createFeatureTierItemViewType(
                    tierDataList,
                    updatedCompetitionData.offer,
                    isItemSelected,
                    itemPosition,
                    isDefault = isItemDefault && isTV,
                )
            } else {
                createContentTierItemViewType(
                    tierDataList,
                    updatedCompetitionData,
                    isItemSelected,
                    itemPosition,
                    isDefault = isItemDefault && isTV,
                    isExpanded = currentlyExpandedOffer != null && updatedCompetitionData.offer == currentlyExpandedOffer,
                )
            }
            tierViewTypes.add(tierViewType)
        }
        // TV returns the tier rows alone. Mobile puts the header row first, so tier indexes in the
        // adapter are shifted by one.
        return if (isTV) {
            tierViewTypes
        } else {
            val headerViewType = createHeaderViewType()
            listOf(headerViewType) + tierViewTypes
        }
    }

    fun createCompetitionImageItemViewTypes(
        tierData: TierData,
        onClick: () -> Unit
    ): List<ViewType> {
        // Each image item receives the tier's click action, so tapping an image selects the tier
        // just as tapping the row does.
        return competitionImagesConverter.convert(
            types = tierData.competitionImages,
            action = onClick,
            isDaznFreemium = isDaznFreemium
        )
    }

    fun createFeatureItemViewTypes(
        offer: Offer,
        onClick: () -> Unit
    ): List<FeatureTierDescriptionItemViewType> {
        // The description is parsed as markdown, and only list elements become feature rows.
        val tierDescription = signUpStepsFormatterApi.getTierDescription(offer)

        // The first take limits the parsed elements before filtering. For example, a heading
        // followed by three list items yields only two rows, and the second take caps the result
        // at three.
        return markdownParserApi.parse(inputText = tierDescription)
            .take(3)
            .filterIsInstance<MarkdownElement.ListElement>()
            .take(3)
            .map { item ->
                FeatureTierDescriptionItemViewType(
                    featureDescription = item.text,
                    isTv = isTV,
                    tierDescriptionItemType = TierDescriptionItemType.CURRENT
                ).apply {
                    // Each feature row reuses the tier's click action, so tapping a feature line
                    // selects the tier.
                    this.onClick = onClick
                }
            }
    }

    // The branches are checked in priority order: freemium, then the price-rise variant, then the
    // X-series variant, then the plain header. The freemium header takes its sub-header from the
    // X-series text.
    fun createHeaderViewType(): ViewType =
        if (isDaznFreemium) {
            DaznFreemiumPriceRiseContentTierHeaderViewTypeAdapter.DaznFreemiumContentHeaderViewType(
                subHeader = signUpStepsFormatterApi.getXSeriesTierSelectorSubHeader(),
            )
        } else if (isPriceRiseTierVariantAvailable.isFeatureVisible() && !isTV) {
            PriceRiseTierHeaderViewType(
                header = tierSelectorHeader,
                stepHeader = tierSelectorSteps,
                subHeader = signUpStepsFormatterApi.getTierSelectorSubHeader(),
            )
        } else if (tierSelectorApi.isXSeriesTierVariantAvailable() && !isTV) {
            XSeriesTierHeaderViewType(
                header = tierSelectorHeader,
                stepHeader = tierSelectorSteps,
                subHeader = signUpStepsFormatterApi.getXSeriesTierSelectorSubHeader(),
            )
        } else {
            TierSelectorHeaderViewType(
                header = tierSelectorHeader,
                stepHeader = tierSelectorSteps,
            )
        }

    fun createContentTierItemViewType(
        tierDataList: List<TierData>,
        tierData: TierData,
        isSelected: Boolean,
        position: ItemPosition,
        isDefault: Boolean,
        isExpanded: Boolean
    ): ViewType {
        // TV taps select the tier and advance at once. Mobile taps only rebuild the list with this
        // tier selected.
        val onClick = if (isTV) {
            getTvTierClickAction(tierData.offer)
        } else {
            getTierClickAction(tierDataList, tierData.offer)
        }
        // Passing the offer only while it is collapsed makes the action a toggle. A tap on a
        // collapsed tier expands it, and a tap on an expanded tier clears the expanded offer.
        val onSeeDetailsClick = getTierMoreLessClickAction(
            tierDataList,
            tierData.offer.takeIf { isExpanded.not() }
        )
        val badgeText =
            signUpStepsFormatterApi.getTierBadge(tierData.offer.entitlementSetId)
        val bestValueLabelText =
            signUpStepsFormatterApi.getTierBestValueLabel(tierData.offer.entitlementSetId)
        val description = signUpStepsFormatterApi.getTierFeaturesDescription(tierData.offer)
        val includesPlan = signUpStepsFormatterApi.getIncludesPlan(tierData.offer)
        val extraStreams = signUpStepsFormatterApi.getExtraStreams(tierData.offer)
        // A missing additional description becomes empty text, so the details list is empty and
        // the see-details control is hidden.
        val seeDetails = signUpStepsFormatterApi.getTierAdditionalDescription(tierData.offer.entitlementSetId).orEmpty()

        val seeDetailsList = markdownParserApi.parse(seeDetails)

        val descList = seeDetailsList
            .filterIsInstance<MarkdownElement.ListElement>()
            .map { item ->
                ContentTierDetailItemViewType(
                    text = item.text
                ).apply {
                    // Detail rows reuse the tier click action, so tapping inside the expanded
                    // details also selects the tier.
                    this.onClick = onClick
                }
            }

        // Row layouts use the same priority order as createHeaderViewType. The two variant
        // branches apply only off TV, so TV always reaches the X-series check or the plain content
        // row.
        return when {
            isDaznFreemium && !isTV -> {
                val title = signUpStepsFormatterApi.getTierTitle(tierData.offer)
                val subTitle = signUpStepsFormatterApi.getTierDescription(tierData.offer)
                val price = signUpStepsFormatterApi.getTierPrice(tierData.offer, R.color.colorChalk, isPriceRiseTierVariantAvailable.isFeatureVisible())
                val tierId = tierData.offer.entitlementSetId

                // This runs on each list build, so every rebuild after a tap or see-details toggle
                // sends the event again for each tier that has an id. The rank argument is left at
                // its default.
                tierId?.let {
                    sendTierSelectionEvent(it)
                }

                DaznFreemiumContentTierSelectorItemViewTypeAdapter.DaznFreemiumContentTierSelectorItemViewType(
                    name = title,
                    description = subTitle,
                    price = price,
                    isSelected = isSelected,
                    competitionImagesItemViewTypes = createCompetitionImageItemViewTypes(tierData, onClick),
                    competitionImagesGridSpanCount = getImagesGridSpanCount(tierData.competitionImages.size),
                    badgeExtras = BadgeExtras(isVisible = badgeText.isNullOrBlank().not(), text = badgeText),
                    featuresDescriptionExtras =
                    FeaturesDescriptionExtras(isVisible = description.isNullOrBlank().not(), text = description),
                    bestValueExtras =
                    BestValueLabelExtras(
                        isVisible = bestValueLabelText.isNullOrBlank().not(),
                        text = bestValueLabelText
                    ),
                    itemPosition = position,
                    isFocused = isDefault,
                    seeDetailsExtras = SeeDetailsExtras(
                        isVisible = descList.isNotEmpty(),
                        isExpanded = isExpanded,
                        seeDetailsText = getSeeDetailsText(isExpanded),
                        detailItems = descList,
                    ),
                    features = tierData.offer.entitlement?.features,
                    isDaznFreemium = isDaznFreemium,
                    includedPlans = includesPlan,
                    extraStreams = extraStreams,
                    paymentPlan = tierData.offer.paymentPlan
                ).apply {
                    this.onClick = onClick
                    this.onSeeDetailsClick = onSeeDetailsClick
                }
            }

            // Passing the price-rise flag to getTierPrice is redundant in this branch, because the
            // branch is reached only when that flag is visible.
            isPriceRiseTierVariantAvailable.isFeatureVisible() && !isTV -> {
                PriceRiseContentTierSelectorItemViewType(
                    name = signUpStepsFormatterApi.getTierTitle(tierData.offer),
                    description = signUpStepsFormatterApi.getTierDescription(tierData.offer),
                    price = signUpStepsFormatterApi.getTierPrice(tierData.offer, R.color.colorChalk, isPriceRiseTierVariantAvailable.isFeatureVisible()),
                    isSelected = isSelected,
                    competitionImagesItemViewTypes = createCompetitionImageItemViewTypes(tierData, onClick),
                    competitionImagesGridSpanCount = getImagesGridSpanCount(tierData.competitionImages.size),
                    badgeExtras = BadgeExtras(isVisible = badgeText.isNullOrBlank().not(), text = badgeText),
                    featuresDescriptionExtras =
                    FeaturesDescriptionExtras(isVisible = description.isNullOrBlank().not(), text = description),
                    bestValueExtras =
                    BestValueLabelExtras(
                        isVisible = bestValueLabelText.isNullOrBlank().not(),
                        text = bestValueLabelText
                    ),
                    itemPosition = position,
                    isFocused = isDefault,
                    seeDetailsExtras = SeeDetailsExtras(
                        isVisible = descList.isNotEmpty(),
                        isExpanded = isExpanded,
                        seeDetailsText =
                        getSeeDetailsText(isExpanded),
                        detailItems = descList,
                    ),
                    features = tierData.offer.entitlement?.features,
                    includedPlans = includesPlan,
                    extraStreams = extraStreams,
                    paymentPlan = tierData.offer.paymentPlan
                ).apply {
                    this.onClick = onClick
                    this.onSeeDetailsClick = onSeeDetailsClick
                }
            }

            tierSelectorApi.isXSeriesTierVariantAvailable() && !isTV -> {
                // This branch shows a logo, an offer label and discount text instead of
                // competition images, badge and best-value label. The discount is marked as
                // available when the offer is an acquisition offer.
                val specialOfferLabel = signUpStepsFormatterApi.getSpecialOfferLabel(tierData.offer.entitlementSetId)
                val discountText = signUpStepsFormatterApi.getTierDiscountDescription(tierData.offer)
                XSeriesTierSelectorItemViewType(
                    name = signUpStepsFormatterApi.getTierTitle(tierData.offer),
                    description = signUpStepsFormatterApi.getTierDescription(tierData.offer),
                    itemLogo = signUpStepsFormatterApi.getXSeriesImageUrl(tierData.offer.entitlementSetId),
                    price = signUpStepsFormatterApi.getTierPrice(tierData.offer, R.color.colorChalk, false),
                    isSelected = isSelected,
                    itemPosition = position,
                    isFocused = isDefault,
                    tierOfferLabel = specialOfferLabel,
                    tierDiscountDescription = discountText,
                    isDiscountAvailable = tierData.offer.isAcquisitionOffer,
                    tierAfterDiscountText = signUpStepsFormatterApi.getAfterDiscountText(tierData.offer),
                    seeDetailsExtras = SeeDetailsExtras(
                        isVisible = descList.isNotEmpty(),
                        isExpanded = isExpanded,
                        seeDetailsText = getSeeDetailsText(isExpanded),
                        detailItems = descList,
                    ),
                    paymentPlan = tierData.offer.paymentPlan,
                ).apply {
                    this.onClick = onClick
                    this.onSeeDetailsClick = onSeeDetailsClick
                }
            }

            else -> {
                // The fallback row always passes false for the price-rise flag, which matches the
                // X-series branch. The freemium and feature-tier rows pass the current flag
                // instead.
                ContentTierSelectorItemViewType(
                    name = signUpStepsFormatterApi.getTierTitle(tierData.offer),
                    description = signUpStepsFormatterApi.getTierDescription(tierData.offer),
                    price = signUpStepsFormatterApi.getTierPrice(tierData.offer, R.color.colorChalk, false),
                    isSelected = isSelected,
                    competitionImagesItemViewTypes = createCompetitionImageItemViewTypes(tierData, onClick),
                    competitionImagesGridSpanCount = getImagesGridSpanCount(tierData.competitionImages.size),
                    badgeExtras = BadgeExtras(isVisible = badgeText.isNullOrBlank().not(), text = badgeText),
                    featuresDescriptionExtras =
                    FeaturesDescriptionExtras(isVisible = description.isNullOrBlank().not(), text = description),
                    bestValueExtras =
                    BestValueLabelExtras(
                        isVisible = bestValueLabelText.isNullOrBlank().not(),
                        text = bestValueLabelText
                    ),
                    itemPosition = position,
                    isFocused = isDefault,
                    seeDetailsExtras = SeeDetailsExtras(
                        isVisible = descList.isNotEmpty(),
                        isExpanded = isExpanded,
                        seeDetailsText = getSeeDetailsText(isExpanded),
                        detailItems = descList,
                    ),
                    paymentPlan = tierData.offer.paymentPlan
                ).apply {
                    this.onClick = onClick
                    this.onSeeDetailsClick = onSeeDetailsClick
                }
            }
        }
    }

    // The label describes the next action: hide when the tier is expanded, show when it is
    // collapsed.
    fun getSeeDetailsText(isExpanded: Boolean) =
        if (isExpanded) {
            signUpStepsFormatterApi.getTierHideDetails()
        } else {
            signUpStepsFormatterApi.getTierShowDetails()
        }

    // Two grid columns are used only on TV with five or more images. For example, four images on
    // TV, or any number of images on mobile, give one column.
    fun getImagesGridSpanCount(imagesSize: Int): Int =
        if (isTV && imagesSize >= 5) 2 else 1

    fun createFeatureTierItemViewType(
        tierDataList: List<TierData>,
        offer: Offer,
        isSelected: Boolean,
        position: ItemPosition,
        isDefault: Boolean
    ): FeatureTierSelectorItemViewType {
        val onClick = if (isTV) {
            getTvTierClickAction(offer)
        } else {
            getTierClickAction(tierDataList, offer)
        }
        // Feature tiers take their price-rise flag from the live availability, like the freemium
        // row, so their price text can change when the flag changes.
        return FeatureTierSelectorItemViewType(
            name = signUpStepsFormatterApi.getTierTitle(offer),
            price = signUpStepsFormatterApi.getTierPrice(offer, R.color.colorChalk, isPriceRiseTierVariantAvailable.isFeatureVisible()),
            isSelected = isSelected,
            featuresItemViewTypes = createFeatureItemViewTypes(offer, onClick),
            itemPosition = position,
            isFocused = isDefault,
            paymentPlan = offer.paymentPlan
        ).apply { this.onClick = onClick }
    }

    // Passes a null preferred offer, so on mobile the tapped offer alone decides selection.
    // convertToViewTypes then writes the tapped offer back to the payment flow. The list captured
    // here is reused, and no new load happens.
    fun getTierClickAction(tierDataList: List<TierData>, offer: Offer): () -> Unit {
        return {
            view.setTiers(convertToViewTypes(tierDataList, offer, null))
        }
    }

    // Stores the selection before calling onNextButtonClick, because that method reads the
    // selected offer back from paymentFlowApi.
    fun getTvTierClickAction(offer: Offer): () -> Unit {
        return {
            paymentFlowApi.updateSelectedOffer(SelectedOffer(offer))
            onNextButtonClick()
        }
    }

    // Keeps the current selection from the payment flow while the expansion changes. Setting
    // currentlyExpandedOffer before the rebuild is what lets convertToViewTypes draw the new
    // expanded state.
    fun getTierMoreLessClickAction(tierDataList: List<TierData>, expandedOffer: Offer?): () -> Unit {
        return {
            currentlyExpandedOffer = expandedOffer
            view.setTiers(convertToViewTypes(tierDataList, paymentFlowApi.getSelectedOffer()?.offer, null))
        }
    }

    // Reads the stored login data synchronously on each call. Any non-empty token counts as logged
    // in, and onNextButtonClick calls this up to twice for one tap.
    fun isUserTokenPresent(): Boolean {
        return localPreferencesApi.getLoginDataSynchronously().token.isNotEmpty()
    }

    // Read again on every access, so each check during a build sees the current availability.
    val isPriceRiseTierVariantAvailable: Availability
        get() = featureAvailabilityApi.priceRiseTierVariantAvailable

    override fun sendFeEventForEveryScreenLoads() {
        pageViewFeAnalyticsSenderApi.sendPageViewEvent(feEventsPageCategory)
    }

    // Sends the form submission event before the element click event. Both use the same category
    // as feEventsPageCategory.
    override fun sendFeEventOnNextButtonClick(buttonText: String, itemId: String) {
        val pageCategory =
            if (isDaznFreemium) PageCategory.DAZNFREEUPSELLTIERSELECTIONPAGE else PageCategory.TIERSELECTIONPAGE
        val formName =
            if (isDaznFreemium) FormNameFragment.DAZNFREEUPSELLTIERSELECTIONFORM else FormNameFragment.TIERSELECTIONFORM
        sendPageSubmissionEvent(formName, pageCategory)
        sendElementClickEvent(buttonText, itemId, pageCategory)
    }

    override fun sendFeEventOnButtonClick(buttonText: String, itemId: String) {
        val pageCategory =
            if (isDaznFreemium) PageCategory.DAZNFREEUPSELLTIERSELECTIONPAGE else PageCategory.TIERSELECTIONPAGE
        sendElementClickEvent(buttonText, itemId, pageCategory)
    }

    // The item type is the fixed text "form" and the submission is always reported as valid.
    fun sendPageSubmissionEvent(
        eventItemName: FormNameFragment,
        pageCategory: PageCategory
    ) {
        formSubmissionFeAnalyticsSenderApi.sendFormSubmissionEvent(
            eventItemType = "form",
            eventItemName = eventItemName,
            isValid = true,
            pageCategory = pageCategory
        )
    }

    // Every click is reported in the body section, with the button text as the item name.
    fun sendElementClickEvent(
        nextButtonText: String,
        itemId: String,
        pageCategory: PageCategory
    ) {
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            itemId = itemId,
            itemName = nextButtonText,
            pageCategory = pageCategory,
            eventType = ElementSectionFragment.BODY
        )
    }

    // The page category is always the freemium page, which matches its only caller, the freemium
    // branch of createContentTierItemViewType.
    fun sendTierSelectionEvent(
        tierId: String,
        tierRank: Int = 0
    ) {
        tierSelectionFeAnalyticsSenderApi.sendTierSelectionEvent(
            tierId = tierId,
            tierRank = tierRank,
            pageCategory = PageCategory.DAZNFREEUPSELLTIERSELECTIONPAGE,
        )
    }

    // Only the Available state counts; every other Availability value gives false.
    fun nflGpiBundlingAvailable(): Boolean {
        return featureAvailabilityApi.getNFLGamePassBundleAvailability() is Availability.Available
    }

    // Recomputed from the formatter on each access, not stored.
    val tierSelectorHeader: String
        get() = signUpStepsFormatterApi.getTierSelectorHeader()

    // Uses the overlay flag for any mode other than STEP, which is the same rule
    // onSelectedTierChanged uses when it refreshes the step header.
    val tierSelectorSteps: String
        get() = signUpStepsFormatterApi.getTierSelectorSteps(isOverlayMode = mode != STEP)

    companion object
}
