/*
 * Drives a confirmation dialog for switching a subscriber to another tier. On attach it loads
 * offers, the current subscription and entitlement logos together, then builds a state container
 * holding the target offer, the currently held offer, the change type and the rendered card state.
 * The container feeds the view and the button callbacks. Pressing switch checks existing billing
 * purchases and the session token, then registers the updated subscription. It then either closes
 * the dialog or opens a follow-up confirmation screen. Errors are routed through a safe-mode use
 * case that decides whether an actionable error popup is shown.
 */
package com.beltera.tieredpricing.api.tierchange

import android.app.Activity
import com.beltera.analytics.api.SilentLogger
import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.model.DAZNError
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.font.api.ui.font.FontConfig
import com.beltera.font.api.ui.font.TypefaceConfig
import com.beltera.linkview.ExternalLink
import com.beltera.linkview.InternalLink
import com.beltera.linkview.LinkType
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.markdown.MarkdownElement
import com.beltera.markdown.MarkdownParserApi
import com.beltera.messages.ui.MessagesView
import com.beltera.myaccount.api.UserSubscriptionApi
import com.beltera.myaccount.api.model.Subscription
import com.beltera.myaccount.api.model.UserSubscriptionType
import com.beltera.payments.api.BillingErrorHelperApi
import com.beltera.payments.api.GetSubscriptionPurchaseUseCase
import com.beltera.payments.api.RegisterUpdatedGoogleBillingSubscriptionUseCase
import com.beltera.payments.api.model.BillingStatus
import com.beltera.payments.api.model.DaznPurchase
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.model.UpdateSubscriptionUseCase
import com.beltera.payments.api.model.subscription.SubscriptionPurchaseType
import com.beltera.payments.api.offers.OffersApi
import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.privacypolicy.model.PrivacyPolicyMessage
import com.beltera.privacypolicy.model.PrivacyPolicyType
import com.beltera.privacypolicy.model.PrivacyPolicyViewType
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.token.RefreshTokenAndCheckIfContainsEntitlementSetUseCase
import com.beltera.session.api.token.model.ProductType
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.sport.logos.LogoIconsStateConverter
import com.beltera.sport.logos.model.LogoSet
import com.beltera.sport.logos.model.LogoType
import com.beltera.sport.logos.model.SportLogosApi
import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.tieredpricing.api.adapter.model.ContentTierDescriptionItemViewType
import com.beltera.tieredpricing.api.adapter.model.FeatureTierDescriptionItemViewType
import com.beltera.tieredpricing.api.adapter.model.TierDescriptionItemType
import com.beltera.tieredpricing.api.confirmation.SwitchConfirmationViewType
import com.beltera.tieredpricing.api.model.ChangePlanType
import com.beltera.tieredpricing.api.model.FeaturesDescriptionConfig
import com.beltera.tieredpricing.api.model.TierChangeType
import com.beltera.tieredpricing.api.navigator.TierChangeConfirmationNavigator
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.ui.base.CloseableDialog
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.usersession.api.HandleInternalLinkUseCase
import com.beltera.usersession.api.model.InternalLinkContext
import io.reactivex.rxjava3.core.Single
import java.lang.ref.WeakReference

/**
 * Presenter for the tier change dialog. A non-null targetOfferSkuId means a specific offer was
 * requested; otherwise the highest-ranked purchasable offer is targeted. Every scheduled request
 * is registered with this presenter as subscriber.
 */
class TierChangeConfirmationPresenter(
    private val targetOfferSkuId: String?,
    private val colorConfig: CardViewBoldColorConfig,
    private val logoSize: Int,
    private val scheduler: ApplicationScheduler,
    internal val activity: Activity,
    private val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    private val translatedStringsResourcesApi: TranslatedStringsResourceApi,
    private val userSubscriptionApi: UserSubscriptionApi,
    private val offersApi: OffersApi,
    private val tierStringsApi: TierStringsApi,
    private val tieredPricingApi: TieredPricingApi,
    closeableDialog: CloseableDialog,
    private val silentLogger: SilentLogger,
    private val tierChangeNavigator: TierChangeConfirmationNavigator,
    internal val updateSubscriptionUseCase: UpdateSubscriptionUseCase,
    private val registerUpdatedGoogleBillingSubscriptionUseCase: RegisterUpdatedGoogleBillingSubscriptionUseCase,
    private val localPreferences: LocalPreferencesApi,
    private val tokenParser: TokenParserApi,
    private val refreshTokenAndCheckIfContainsEntitlementSetUseCase: RefreshTokenAndCheckIfContainsEntitlementSetUseCase,
    private val getSubscriptionPurchaseUseCase: GetSubscriptionPurchaseUseCase,
    private val billingErrorHelperApi: BillingErrorHelperApi,
    private val tieredPricingChangeErrorCoordinatorApi: TieredPricingChangeErrorCoordinatorApi,
    private val markdownParserApi: MarkdownParserApi,
    private val getFeaturesDescriptionUseCase: GetFeaturesDescriptionUseCase,
    private val handleInternalLinkUseCase: HandleInternalLinkUseCase,
    private val messagesView: MessagesView,
    private val environmentApi: EnvironmentApi,
    private val sportLogosApi: SportLogosApi,
    private val logoIconsStateConverter: LogoIconsStateConverter,
    private val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    private val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi
) : TierChangeConfirmationContract.Presenter() {

    // Held weakly so the presenter does not keep the dialog alive; once it is collected,
    // closeDialog does nothing.
    private val _closeableDialog = WeakReference(closeableDialog)
    private val closeableDialog: CloseableDialog?
        get() = _closeableDialog.get()

    // createState calls view.showProgress, so it must run after super.attachView has attached the
    // view.
    override fun attachView(view: TierChangeConfirmationContract.View) {
        super.attachView(view)
        tieredPricingAnalyticsSenderApi.onChangeTierConfirmationDialogOpened()
        createState()
    }

    override fun detachView() {
        // Releases work scheduled with this presenter as subscriber before the view is detached,
        // so later callbacks do not reach a detached view.
        tieredPricingAnalyticsSenderApi.onChangeTierConfirmationDialogDismissed()
        scheduler.disposeFor(this)
        super.detachView()
    }

    // Progress stays visible until handleStateContainer hides it or an error path does.
    private fun createState() {
        view.showProgress()

        // A failed logo request degrades to an empty list, so logo errors alone never fail the
        // state load; cards then get no logo set.
        val logoSetsRequest = sportLogosApi.getLogoSets(
            type = LogoType.ENTITLEMENT,
            width = logoSize,
            height = logoSize
        ).onErrorReturn { emptyList() }

        // Offers are reloaded first, then the current subscription. The offers container and the
        // logo request are handed to the closure that builds the result.
        scheduler.schedule(
            single = offersApi.reobtainOffers().flatMap { offersContainer ->
                userSubscriptionApi.getCurrentSubscription()
                    .flatMap(TierChangeConfirmationPresenterCreateStateClosure1x1(logoSetsRequest, this, offersContainer))
            },
            onNextAction = TierChangeConfirmationPresenterCreateStateClosure2(this),
            onErrorAction = { error ->
                showSafeModeBeforeErrorUseCase.execute(
                    TierChangeConfirmationPresenterCreateStateClosure3x1(this, error),
                    TierChangeConfirmationPresenterCreateStateClosure3x2(this, error),
                    this
                )
            },
            subscriber = this
        )
    }

    // Back is always consumed here and turned into navigator back navigation.
    override fun handleBackPressed(): Boolean {
        navigateBack()
        return true
    }

    private fun navigateBack() {
        tierChangeNavigator.navigateBack()
    }

    // Empty means no target offer could be found. The user gets an actionable error and the dialog
    // closes instead of showing a partial state.
    internal fun handleStateContainer(maybeStateContainer: Optional<TierChangeConfirmationStateContainer>) {
        view.hideProgress()
        when (maybeStateContainer) {
            is Optional.Value -> {
                val stateContainer = maybeStateContainer.data
                view.renderState(stateContainer.state)
                // Buttons are bound only after rendering, using the offer, subscription and change
                // type from the same container.
                setButtonActions(stateContainer)
                view.setTermsAndConditionsAction(getLinkAction())
                view.showContent()
            }
            is Optional.Empty -> {
                tieredPricingChangeErrorCoordinatorApi.showActionableError()
                view.hideContent()
                closeDialog()
            }
        }
    }

    // Each callback captures the container's values at bind time, so analytics and the tier change
    // use the offer that was rendered.
    private fun setButtonActions(stateContainer: TierChangeConfirmationStateContainer) {
        val targetOffer = stateContainer.targetOffer
        val userSubscription = stateContainer.userSubscription
        val tierChangeType = stateContainer.tierChangeType
        view.setSwitchNowButtonAction {
            tieredPricingAnalyticsSenderApi.onSwitchNowClicked(targetOffer, userSubscription)
            changeTier(targetOffer, tierChangeType)
        }

        view.setBackButtonAction {
            tieredPricingAnalyticsSenderApi.onGoBackClicked(targetOffer, userSubscription)
            navigateBack()
        }

        view.setCloseButtonAction {
            tieredPricingAnalyticsSenderApi.onCloseChangeTierConfirmationDialogClicked(targetOffer, userSubscription)
            closeDialog()
        }
    }

    // Runs the update chain and maps each UpdateResult. Only the two "updated" results go on to
    // registration; the other two just close the dialog.
    private fun changeTier(targetOffer: Offer, tierChangeType: TierChangeType) {
        // If the token already contains the entitlement set ID of the new tier, the confirmation dialog
        // is just closed since the tier is already changed.
        val updateDaznSubscriptionSingle = getUpdateDaznSubscriptionSingle(targetOffer, tierChangeType)

        scheduler.schedule(
            single = updateDaznSubscriptionSingle,
            onNextAction = { updateResult ->
                when (updateResult) {
                    UpdateResult.SUBSCRIPTION_HAS_JUST_BEEN_UPDATED,
                    UpdateResult.SUBSCRIPTION_IS_ALREADY_UPDATED -> {
                        // The success analytic fires only when the update happened in this call.
                        // It does not fire when a matching purchase already existed.
                        if (updateResult == UpdateResult.SUBSCRIPTION_HAS_JUST_BEEN_UPDATED) {
                            tieredPricingAnalyticsSenderApi.onGoogleChangeTierSuccessful(targetOffer, isNflFlow = false)
                        }
                        registerUpdatedSubscription(targetOffer, tierChangeType)
                    }
                    UpdateResult.USER_TOKEN_CONTAINS_THIS_ENTITLEMENT -> closeDialog()
                    UpdateResult.ERROR -> closeDialog()
                }
            },
            onErrorAction = { handleChangeErrorWithSafeMode(it, targetOffer, tierChangeType) },
            subscriber = this
        )
    }

    // The first callback handles the error without a popup, the second with one; the safe-mode use
    // case picks which runs.
    private fun handleChangeErrorWithSafeMode(daznError: DAZNError, targetOffer: Offer, tierChangeType: TierChangeType) {
        showSafeModeBeforeErrorUseCase.execute({ handleChangeError(daznError, targetOffer, tierChangeType, false) },
            { handleChangeError(daznError, targetOffer, tierChangeType, true) },
            this)
    }

    // Unlike handleCheckStateError, this path leaves the dialog open; it only hides progress, so
    // the user can retry or go back.
    private fun handleChangeError(daznError: DAZNError, targetOffer: Offer, tierChangeType: TierChangeType, showActionablePopup: Boolean) {
        val errorMessage = daznError.errorMessage
        tieredPricingAnalyticsSenderApi.onGoogleChangeTierFailed(targetOffer, errorMessage, isNflFlow = false)
        tieredPricingAnalyticsSenderApi.onChangeTierFailed(targetOffer, errorMessage, tierChangeType)

        view.hideProgress()

        silentLogger.logError(daznError)
        // A payment flow the user cancelled never shows the popup, even when the popup is allowed.
        if (!billingErrorHelperApi.wasPaymentFlowCancelledByUser(daznError) && showActionablePopup) {
            tieredPricingChangeErrorCoordinatorApi.showActionableError(daznError)
        }
    }

    // Used for failures while loading the dialog state: reports analytics, logs, optionally shows
    // a popup, and always closes the dialog.
    internal fun handleCheckStateError(error: DAZNError, showActionablePopup: Boolean) {
        tieredPricingAnalyticsSenderApi.onError(error.errorMessage)
        handleError(error, showActionablePopup)
        closeDialog()
    }

    private fun registerUpdatedSubscription(targetOffer: Offer, tierChangeType: TierChangeType) {
        // The tier-changed flag is set before registration starts, so it is already set if
        // registration then fails.
        tieredPricingApi.setTierChanged()
        view.showProgress()

        scheduler.schedule(
            single = registerUpdatedGoogleBillingSubscriptionUseCase.execute(targetOffer),
            onNextAction = {
                when (it) {
                    is BillingStatus.BillingFailed -> handleChangeErrorWithSafeMode(it.daznError, targetOffer, tierChangeType)
                    // When a sku id was supplied, a success leads to the switch confirmation
                    // screen; otherwise the dialog simply closes.
                    BillingStatus.BillingSuccess -> {
                        tieredPricingAnalyticsSenderApi.onChangeTierSuccessful(targetOffer, tierChangeType)
                        view.hideProgress()
                        if (isSkuIdFromMyAccount) {
                            val changePlanType = createChangePlanType(tierChangeType, targetOffer)
                            openSwitchConfirmationScreen(changePlanType)
                        } else {
                            closeDialog()
                        }
                    }
                }
            },
            onErrorAction = { handleChangeErrorWithSafeMode(it, targetOffer, tierChangeType) },
            subscriber = this
        )
    }

    // Builds one plan card. The logo set is the one whose typeId equals the offer's
    // entitlementSetId. An offer without an entitlementSetId gets a null logo set.
    private fun createPaymentPlanCardState(
        sectionTitle: String,
        offer: Offer,
        tierDescriptionItemType: TierDescriptionItemType,
        logoSets: List<LogoSet>
    ): PaymentPlanCardState {
        // Caps the icons the converter keeps; the grid span is then derived from the converted
        // item count.
        val maxImagesCount = 10
        val logoState = logoIconsStateConverter.convert(
            logoSet = offer.entitlementSetId?.let { entitlementSetId -> logoSets.firstOrNull { it.typeId == entitlementSetId } },
            maxIconCount = maxImagesCount
        )

        return PaymentPlanCardState(
            sectionTitle = sectionTitle,
            title = tierStringsApi.getTierTitle(offer),
            price = tierStringsApi.getTierGooglePrice(offer),
            descriptionItems = createTierDescriptionItems(offer, tierDescriptionItemType),
            logoIconsState = logoState,
            imagesSpanCount = getImagesGridSpanCount(logoState.items.size)
        )
    }

    // Finds the offer the user holds now: same payment plan as the subscription, in the product
    // group, with an entitlementSetId matching a TIER entitlement in the stored token. Empty when
    // the token cannot be parsed.
    private fun getCurrentlySelectedOffer(offersContainer: OffersContainer, subscription: Subscription?): Optional<Offer> {
        val selectedPaymentPlan = subscription?.paymentMethod?.details?.paymentPlan
        // Reads login data synchronously, so this runs on whatever thread calls toStateContainer.
        val token = localPreferences.getLoginDataSynchronously().token
        val parsedToken = tokenParser.parseToken(token)
            ?: return Optional.Empty()

        val allTierEntitlement = parsedToken.entitlements
            .contentEntitlements
            .filter { it.productType == ProductType.TIER }

        // With no subscription the plan is null, so only offers whose paymentPlan is also null can
        // match.
        val currentlySelectedOffer = offersContainer.offers
            .filter { it.paymentPlan == selectedPaymentPlan && it.productGroup == ProductGroup.DAZN }
            .firstOrNull { offer ->
                allTierEntitlement.isNotEmpty() && allTierEntitlement.any { entitlement -> entitlement.id == offer.entitlementSetId }
            }
        return Optional.of(currentlySelectedOffer)
    }

    // Only purchasable offers in the product group with an entitlementSetId and the same payment
    // plan qualify. This keeps a switch within the current billing plan.
    private fun getTargetOffer(offersContainer: OffersContainer, paymentPlan: PaymentPlan?): Offer? {
        val targetOfferPredicate = offersContainer.offers
            .filterNot { it.entitlementSetId == null }
            .filter { it.purchasable == true }
            .filter { it.paymentPlan == paymentPlan }
            .filter { it.productGroup == ProductGroup.DAZN }

        return if (isSkuIdFromMyAccount) {
            // With a requested sku id the exact match is used; if it is missing or filtered out
            // the result is null and the dialog reports an error.
            targetOfferPredicate.firstOrNull { it.skuId == targetOfferSkuId }
        } else {
            // Otherwise the highest tierRank wins, a null rank counting as 0. For example, ranks
            // null, 2 and 3 select the rank-3 offer.
            targetOfferPredicate.maxByOrNull { it.tierRank ?: 0 }
        }
    }

    // Produces the UpdateResult for the switch. An acknowledged purchase of the target sku in the
    // product group short-circuits to SUBSCRIPTION_IS_ALREADY_UPDATED; otherwise the token is
    // refreshed and checked for the target entitlement set before the update continues.
    private fun getUpdateDaznSubscriptionSingle(targetOffer: Offer, tierChangeType: TierChangeType): Single<UpdateResult> {
        val entitlementSetId = targetOffer.entitlementSetId
        val skuId = targetOffer.skuId
        val prorationMode = getProrationMode(tierChangeType)

        return if (entitlementSetId == null)
            // Without an entitlementSetId there is nothing to check the token against, so the
            // chain fails and goes through the change error handling.
            Single.error(DAZNError(RuntimeException("No entitlementSetId")))
        else {
            getSubscriptionPurchaseUseCase.execute(
                onlyAcknowledged = true,
                subscriptionPurchaseType = SubscriptionPurchaseType.SubscriptionPurchaseGroup(ProductGroup.DAZN)
            ).flatMap { availableSubscriptionPurchases ->
                if (hasSkuId(availableSubscriptionPurchases, skuId)) {
                    Single.just(UpdateResult.SUBSCRIPTION_IS_ALREADY_UPDATED)
                } else {
                    // The proration mode chosen from the change type is handed on with the offer
                    // to the closure that continues the chain.
                    refreshTokenAndCheckIfContainsEntitlementSetUseCase.execute(entitlementSetId).flatMap(
                        TierChangeConfirmationPresenterGetUpdateDaznSubscriptionSingleClosure1x1(this, targetOffer, prorationMode)
                    )
                }
            }
        }
    }

    // A null skuId only matches purchases whose skuId is also null.
    private fun hasSkuId(purchases: List<DaznPurchase>, skuId: String?) = purchases.map { it.skuId }.contains(skuId)

    // Logs every error; the popup appears only when the safe-mode decision allows it.
    private fun handleError(error: Throwable, showActionablePopup: Boolean) {
        view.hideProgress()
        silentLogger.logError(error)
        if (showActionablePopup) {
            tieredPricingChangeErrorCoordinatorApi.showActionableError(error)
        }
    }

    // Turns loaded data into the dialog state. An absent subscription counts as null, so the
    // target is searched with a null plan. Without a target the result is Empty and no other work
    // is done.
    internal fun toStateContainer(
        offersContainer: OffersContainer,
        maybeCurrentSubscription: Optional<Subscription>,
        logoSets: List<LogoSet>
    ): Optional<TierChangeConfirmationStateContainer> {
        val subscription = when (maybeCurrentSubscription) {
            is Optional.Value -> maybeCurrentSubscription.data
            is Optional.Empty -> null
        }
        val currentPaymentPlan = subscription?.paymentMethod?.details?.paymentPlan
        val targetOffer = getTargetOffer(offersContainer, currentPaymentPlan)
        return if (targetOffer == null) {
            Optional.Empty()
        } else {
            val currentlySelectedOffer = getCurrentlySelectedOffer(offersContainer, subscription)
            val tierChangeType = getTierChangeType(currentlySelectedOffer, targetOffer)
            val state = getState(targetOffer, currentlySelectedOffer, logoSets)
            // A missing subscription is reported to analytics as UserSubscriptionType.None.
            val userSubscription = subscription?.type ?: UserSubscriptionType.None
            val container = TierChangeConfirmationStateContainer(
                state,
                tierChangeType,
                targetOffer,
                userSubscription
            )
            Optional.of(container)
        }
    }

    // The current plan card is optional; without a recognised current offer only the new plan card
    // is shown.
    private fun getState(targetOffer: Offer, currentOffer: Optional<Offer>, logoSets: List<LogoSet>): TierChangeConfirmationState {
        val currentPaymentPlanCardState = when (currentOffer) {
            is Optional.Value -> createPaymentPlanCardState(
                sectionTitle = translation(TranslatedStringsKeys.mobile_ct_switch_current_plan_title),
                logoSets = logoSets,
                offer = currentOffer.data,
                tierDescriptionItemType = TierDescriptionItemType.CURRENT
            )
            is Optional.Empty -> null
        }

        val targetPaymentPlanCardState = createPaymentPlanCardState(
            sectionTitle = translation(TranslatedStringsKeys.mobile_ct_switch_new_plan_title),
            logoSets = logoSets,
            offer = targetOffer,
            tierDescriptionItemType = TierDescriptionItemType.TARGET
        )

        val planChangesWarningMessage = tierStringsApi.getNewPaymentPlanInformationText(targetOffer)
        // The same key supplies the label text and its tag, and the link handler reports that tag
        // to privacy policy analytics.
        val tAndCsInformationText = TranslatedStringsKeys.mobile_ct_switch_tsandcs

        return TierChangeConfirmationState(
            title = translation(TranslatedStringsKeys.mob_myAcc_plan_switch_title),
            maybeCurrentPaymentPlanCardState = currentPaymentPlanCardState,
            newPaymentPlanState = targetPaymentPlanCardState,
            newPaymentPlanInformationLabelText = planChangesWarningMessage,
            termsAndConditionsLabelText = translation(tAndCsInformationText),
            termsAndConditionsStringKey = tAndCsInformationText.tag,
            switchNowButtonText = translation(TranslatedStringsKeys.mobile_ct_switch_now_cta),
            goBackButtonText = translation(TranslatedStringsKeys.mobile_ct_switch_cancel)
        )
    }

    // On TV the grid span equals the icon count clamped to 1..5: 0 icons give 1, 3 give 3, 8 give
    // 5. Other devices always use a single column.
    private fun getImagesGridSpanCount(imagesCount: Int): Int {
        return if (environmentApi.isTv()) Math.max(1, Math.min(imagesCount, 5)) else 1
    }

    // Feature tiers get up to three bullet items parsed from the tier description markdown.
    // Content tiers get the plain description plus an optional features description.
    private fun createTierDescriptionItems(
        offer: Offer,
        tierDescriptionItemType: TierDescriptionItemType
    ): List<ViewType> {
        val tierDescription = tierStringsApi.getTierDescription(offer)
        val isTv = environmentApi.isTv()
        // The target card text is light on TV and dark elsewhere; the current card is always
        // light. This colour is only used in the content-tier branch.
        val descriptionTextColor = when (tierDescriptionItemType) {
            TierDescriptionItemType.CURRENT -> colorConfig.lightColor
            TierDescriptionItemType.TARGET -> if (isTv) colorConfig.lightColor else colorConfig.darkColor
        }
        return if (offer.isFeatureTier) {
            val maxItemsToShow = 3
            // take runs before the filter, so the limit applies to all parsed elements. A heading
            // plus three bullets yields only two items.
            markdownParserApi.parse(tierDescription).take(maxItemsToShow).filterIsInstance<MarkdownElement.ListElement>().map { element ->
                FeatureTierDescriptionItemViewType(
                    featureDescription = element.text,
                    isTv = isTv,
                    tierDescriptionItemType = tierDescriptionItemType
                ).apply {
                    onClick = TierChangeConfirmationPresenterCreateTierDescriptionItemsClosure1x1x1
                }
            }
        } else {
            val fontConfig = FontConfig(typefaceConfig = TypefaceConfig.SECONDARY_BOLD, fontSize = 14F)
            val config = FeaturesDescriptionConfig(descriptionTextColor, fontConfig)
            // listOfNotNull drops the second item when the features use case returns null, leaving
            // just the description.
            listOfNotNull(
                ContentTierDescriptionItemViewType(
                    contentItemDescription = tierStringsApi.getTierDescription(offer),
                    isTv = isTv,
                    tierDescriptionItemType = tierDescriptionItemType
                ),
                getFeaturesDescriptionUseCase.get(offer, config)?.let {
                    ContentTierDescriptionItemViewType(
                        contentItemDescription = it,
                        isTv = isTv,
                        tierDescriptionItemType = tierDescriptionItemType
                    )
                }
            )
        }
    }

    // External links open in the browser. Internal links are placeholder tokens. With native
    // privacy policy enabled, terms and policy links open an in-app dialog and log analytics,
    // yielding no context. Unknown tokens are ignored.
    private fun getLinkAction(): (LinkType) -> Unit = { link ->
        when (link) {
            is ExternalLink -> tierChangeNavigator.openBrowser(link.link)
            is InternalLink -> {
                val internalLinkContext = when (link.link) {
                    "%{termsLink}" -> {
                        if (featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                            val contentType = PrivacyPolicyType.TERMS_AND_CONDITION
                            val data = PrivacyPolicyMessage(type = contentType)
                            messagesView.showDialogFragment(PrivacyPolicyViewType(data))
                            privacyPolicyAnalyticsSenderApi.onLinkClicked(contentType, TranslatedStringsKeys.mobile_ct_switch_tsandcs.tag)
                            null
                        } else {
                            InternalLinkContext.TERMS_CONDITIONS
                        }
                    }
                    "%{supportUrl}" -> InternalLinkContext.HELP
                    "%{policyLink}" -> {
                        if (featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                            val contentType = PrivacyPolicyType.PRIVACY_POLICY
                            val data = PrivacyPolicyMessage(type = contentType)
                            messagesView.showDialogFragment(PrivacyPolicyViewType(data))
                            privacyPolicyAnalyticsSenderApi.onLinkClicked(contentType, TranslatedStringsKeys.mobile_ct_switch_tsandcs.tag)
                            null
                        } else {
                            InternalLinkContext.PRIVACY_COOKIE_NOTICE
                        }
                    }
                    else -> null
                }
                // Null means the link was handled in place or is unknown, so the internal link use
                // case is skipped.
                if (internalLinkContext != null) {
                    handleInternalLinkUseCase.execute(internalLinkContext)
                }
            }
        }
    }

    private fun closeDialog() {
        closeableDialog?.close()
    }

    private fun translation(key: TranslatedStringKey) = translatedStringsResourcesApi.getString(key)

    // Compares tier ranks of the held and target offers: 1 to 3 is UPGRADE, 3 to 1 is DOWNGRADE, 2
    // to 2 is CROSSGRADE. A missing current offer or any null rank is treated as UPGRADE.
    private fun getTierChangeType(currentOffer: Optional<Offer>, targetOffer: Offer): TierChangeType = when (currentOffer) {
        is Optional.Value -> {
            val currentOfferTierRank = currentOffer.data.tierRank
            val targetOfferTierRank = targetOffer.tierRank

            if (currentOfferTierRank == null || targetOfferTierRank == null) {
                TierChangeType.UPGRADE
            } else {
                when {
                    currentOfferTierRank < targetOfferTierRank -> TierChangeType.UPGRADE
                    currentOfferTierRank > targetOfferTierRank -> TierChangeType.DOWNGRADE
                    else -> TierChangeType.CROSSGRADE
                }
            }
        }
        is Optional.Empty -> TierChangeType.UPGRADE
    }

    // Upgrades and crossgrades map to 2 and downgrades to 4; the value is passed on to the
    // subscription update step.
    private fun getProrationMode(tierChangeType: TierChangeType): Int {
        return when (tierChangeType) {
            TierChangeType.UPGRADE, TierChangeType.CROSSGRADE -> 2
            TierChangeType.DOWNGRADE -> 4
        }
    }

    // True whenever a sku id was supplied. It switches target selection to an exact sku match and
    // success handling to the switch confirmation screen.
    private val isSkuIdFromMyAccount: Boolean
        get() = this.targetOfferSkuId != null

    // A crossgrade keeps the same tier rank, so only the payment plan is reported as changed;
    // other changes carry the target offer.
    private fun createChangePlanType(tierChangeType: TierChangeType, targetOffer: Offer): ChangePlanType {
        return when (tierChangeType) {
            TierChangeType.CROSSGRADE -> ChangePlanType.ChangeOnlyPaymentPlan
            TierChangeType.DOWNGRADE, TierChangeType.UPGRADE -> ChangePlanType.ChangeOffer(targetOffer)
        }
    }

    private fun openSwitchConfirmationScreen(changePlanType: ChangePlanType) {
        // The current dialog is closed before the follow-up dialog is shown, so the two are not
        // stacked.
        closeDialog()
        messagesView.showDialogFragment(SwitchConfirmationViewType(changePlanType))
    }

    // Outcomes of the update chain. Both "updated" values lead to registration; the token and
    // error values only close the dialog.
    enum class UpdateResult {
        SUBSCRIPTION_HAS_JUST_BEEN_UPDATED,
        SUBSCRIPTION_IS_ALREADY_UPDATED,
        USER_TOKEN_CONTAINS_THIS_ENTITLEMENT,
        ERROR
    }

    companion object
}
