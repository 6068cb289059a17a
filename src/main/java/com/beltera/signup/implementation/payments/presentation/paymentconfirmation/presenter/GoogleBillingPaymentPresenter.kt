/*
 * Drives a subscription payment confirmation screen: it checks the signed-in user's status, loads
 * offers and add-ons, fills the view, and on continue registers the purchase through
 * GoogleBillingFacade before routing to the next screen. Rx work runs through
 * ApplicationScheduler, keyed either by the presenter itself or by CHECK_USER_STATUS_TAG, so pause
 * and detach can cancel it. The flow flags (isDaznFreemium, isLigaSegunda, isNFlFLow()) and a
 * FeaturePresenter strategy, chosen once in attachView, decide texts, analytics page category,
 * product group and navigation targets. Failures are wrapped in SummaryError and may pass through
 * a safe-mode check before being shown.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.core.Optional
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.AddOnPurchaseFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.ElementClickFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PageViewFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.PaymentAuthorizationFeAnalyticsSenderApi
import com.beltera.fe_native.generated.AddonPurchaseEventType
import com.beltera.fe_native.generated.ElementSectionFragment
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PaymentAuthResponseFragment
import com.beltera.fe_native.generated.PaymentAuthorizationEventItemName
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.messages.Message
import com.beltera.messages.MessagesApi
import com.beltera.messages.ui.error.ActionableErrorDescription
import com.beltera.messages.ui.error.ActionableErrorTypeMessage
import com.beltera.mobile.analytics.SubscriptionPurchaseOrigin
import com.beltera.myaccount.api.UsersApi
import com.beltera.myaccount.api.model.User
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.addon.PaymentAddonApi
import com.beltera.payments.api.model.Addon
import com.beltera.payments.api.model.FreeTrialIneligibilityReason
import com.beltera.payments.api.model.OffersContainer
import com.beltera.payments.api.model.ProductGroup
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.api.usecase.FilterAddonUseCase
import com.beltera.ppv.acquisition.adapter.AddonPPVItemType
import com.beltera.ppv.acquisition.adapter.AddonPPVItemViewType
import com.beltera.privacypolicy.analytics.PrivacyPolicyAnalyticsSenderApi
import com.beltera.privacypolicy.model.PrivacyPolicyMessage
import com.beltera.privacypolicy.model.PrivacyPolicyType
import com.beltera.safemode.api.ShowSafeModeBeforeErrorUseCase
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.error.errors.SignInError
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.api.token.UserStatusError
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.signup.api.DeepLinkStoredEventUseCase
import com.beltera.signup.api.OpenNflSignUpOrigin
import com.beltera.signup.api.googlebilling.ComposePaymentsNavigator
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.googlebilling.PaymentsNavigator
import com.beltera.signup.api.googlebilling.SignUpStepsFormatterApi
import com.beltera.signup.api.googlebilling.model.PaymentFlowData
import com.beltera.signup.api.signuplinks.LinkDispatcher
import com.beltera.signup.api.signuplinks.LinkNavigator
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.signup.implementation.nflfreemium.SignUpStateApi
import com.beltera.signup.implementation.payments.analytics.SignUpAnalyticsSenderApi
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter.model.GoogleBillingPaymentMessage
import com.beltera.signup.implementation.payments.presentation.paymentconfirmation.view.GoogleBillingPaymentContract
import com.beltera.signup.implementation.payments.presentation.paymentregistration.presenter.CheckPaymentStatusUseCase
import com.beltera.tieredpricing.api.TieredPricingAnalyticsSenderApi
import com.beltera.tieredpricing.api.TieredPricingApi
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Locale

@Suppress("ktlint:standard:max-line-length")
class GoogleBillingPaymentPresenter(
    val scheduler: ApplicationScheduler,
    val translatedStringsApi: TranslatedStringsResourceApi,
    val navigator: FinishPaymentsNavigator,
    val autologinApi: AutologinApi,
    val tokenRenewalApi: TokenRenewalApi,
    val offersApi: OffersApi,
    val daznErrorConverter: ErrorConverter,
    val signUpStepsFormatterApi: SignUpStepsFormatterApi,
    val paymentsNavigator: PaymentsNavigator,
    val featureAvailabilityApi: FeatureAvailabilityApi,
    val googleBillingFacade: GoogleBillingFacade,
    val signUpAnalyticsSenderApi: SignUpAnalyticsSenderApi,
    val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi,
    val paymentFlowData: PaymentFlowData,
    val email: String?,
    val entryOrigin: SignUpEntryOrigin,
    val checkPaymentStatusUseCase: CheckPaymentStatusUseCase,
    val openHomeUseCase: OpenHomeUseCase,
    val tieredPricingApi: TieredPricingApi,
    val usersApi: UsersApi,
    val tieredPricingAnalyticsSenderApi: TieredPricingAnalyticsSenderApi,
    val messagesApi: MessagesApi,
    val environmentApi: EnvironmentApi,
    val showSafeModeBeforeErrorUseCase: ShowSafeModeBeforeErrorUseCase,
    val composePaymentsNavigator: ComposePaymentsNavigator,
    val tokenParserApi: TokenParserApi,
    val localPreferencesApi: LocalPreferencesApi,
    val privacyPolicyAnalyticsSenderApi: PrivacyPolicyAnalyticsSenderApi,
    val linkDispatcher: LinkDispatcher,
    val linkNavigator: LinkNavigator,
    val paymentAddonApi: PaymentAddonApi,
    val signUpStateApi: SignUpStateApi,
    val silentLogger: SilentLogger,
    val getStoredEventUseCase: DeepLinkStoredEventUseCase,
    val getFilteredAddons: FilterAddonUseCase,
    val pageViewFeAnalyticsSenderApi: PageViewFeAnalyticsSenderApi,
    val elementClickFeAnalyticsSenderApi: ElementClickFeAnalyticsSenderApi,
    val paymentAuthorizationFeAnalyticsSenderApi: PaymentAuthorizationFeAnalyticsSenderApi,
    val addOnPurchaseFeAnalyticsSenderApi: AddOnPurchaseFeAnalyticsSenderApi,
) : GoogleBillingPaymentContract.Presenter(),
    GoogleBillingFacade.PaymentListener,
    CheckPaymentStatusUseCase.GoogleBillingRegistrationSubscriptionListener {
    // Strategy for tiered or regular offers. It is lateinit and set in attachView, so
    // onContinueClicked, inflateUIContents or the failure callbacks throw
    // UninitializedPropertyAccessException if they run before the view is attached.
    lateinit var featurePresenter: FeaturePresenter
    var isDaznFreemium: Boolean = false
    // Set when a purchase is in progress. While it is true, checkUserStatus does nothing, so
    // resume() does not restart the status check and redraw the screen mid-purchase. Each failure
    // and registration-failure callback clears it again.
    var continueClicked: Boolean = false
    var isLigaSegunda = false
    // Null until the first offers response. After that it is true only when the acquisition list
    // of the filtered add-ons is non-empty. It is passed along when the user navigates to change
    // plan.
    var hasAcquisitionOffer: Boolean? = null
    // Filled by TieringPresenter.prepareDetailsUi. Later fetchUserDetails calls reuse it and skip
    // the users request.
    var savedUser: User? = null
    // Checked in order, so the first matching flag wins: a freemium entry reports
    // FREETRIALPAYMENTPAGE even if isNFlFLow() is also true. It is computed on every read, so it
    // follows the current flags.
    val googleBillingPaymentPageCategory: PageCategory
        get() = when {
            isDaznFreemium -> PageCategory.FREETRIALPAYMENTPAGE
            isLigaSegunda -> PageCategory.LALIGASEGUNDAPAYMENTPAGE
            isNFlFLow() -> PageCategory.NFLPAYMENTPAGE
            else -> PageCategory.PAYMENTPAGE
        }
    // Item type for element-click analytics: "payment" for the freemium entry, "element" for every
    // other entry.
    val eventItemType get() = if (isDaznFreemium) "payment" else "element"

    override val billingSubscriber: GoogleBillingPaymentPresenter = this

    // Both branches are exhaustive `when` expressions over enums, so adding a constant to
    // OpenNflSignUpOrigin or SignUpEntryOrigin will not compile until it is mapped here. Example:
    // a compose activity reached from NFL_FREEMIUM_PAYWALL reports FREEMIUM.
    override val purchaseOrigin: SubscriptionPurchaseOrigin
        get() =
            if (paymentFlowData.isComposeActivity) {
                when (signUpStateApi.nflSignUpOrigin) {
                    OpenNflSignUpOrigin.LANDING_PAGE -> SubscriptionPurchaseOrigin.SIGNUP
                    OpenNflSignUpOrigin.NFL_GPI_PAYWALL -> SubscriptionPurchaseOrigin.PAYWALL_NFL
                    OpenNflSignUpOrigin.NFL_FREEMIUM_PAYWALL -> SubscriptionPurchaseOrigin.FREEMIUM
                    OpenNflSignUpOrigin.SUPER_BOWL_POPUP -> SubscriptionPurchaseOrigin.PROMPT_NFL_SUPER_BOWL
                }
            } else {
                when (signUpStateApi.daznSignUpOrigin) {
                    SignUpEntryOrigin.NFL -> SubscriptionPurchaseOrigin.PAYWALL_NFL
                    SignUpEntryOrigin.OPEN_BROWSE -> SubscriptionPurchaseOrigin.PAYWALL_DAZN
                    SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE -> SubscriptionPurchaseOrigin.FREEMIUM
                    SignUpEntryOrigin.LIGA_SEGUNDA_TILE -> SubscriptionPurchaseOrigin.PROMPT_LIGA_SEGUNDA
                    SignUpEntryOrigin.PAY_PER_VIEW_TILE,
                    SignUpEntryOrigin.FTV_TAKEOVER,
                    SignUpEntryOrigin.SIGN_IN,
                    SignUpEntryOrigin.SIGN_IN_CHOOSING,
                    SignUpEntryOrigin.HOME,
                    SignUpEntryOrigin.LANDING_PAGE,
                    SignUpEntryOrigin.USER_PROFILE,
                    SignUpEntryOrigin.SUBSCRIPTION_TYPE_SELECTOR,
                    SignUpEntryOrigin.SPLASH_SCREEN,
                    SignUpEntryOrigin.CONTENTFUL_LANDING_PAGE,
                    -> SubscriptionPurchaseOrigin.SIGNUP
                }
            }

    // The flags must be set before sendFePageViewEvent, because googleBillingPaymentPageCategory
    // reads them. The feature presenter must exist before any message handler can reach
    // updateOffers.
    override fun attachView(view: GoogleBillingPaymentContract.View) {
        super.attachView(view)
        isDaznFreemium = (entryOrigin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE)
        isLigaSegunda = (entryOrigin == SignUpEntryOrigin.LIGA_SEGUNDA_TILE)
        featurePresenter = crateFeaturePresenter()
        paymentsAnalyticsSenderApi.onGooglePaymentScreenOpened(paymentFlowData.isComposeActivity)
        sendFePageViewEvent()
        observeGoogleBillingPaymentMessages()
    }

    // Cancels work scheduled with this presenter as subscriber before the base class detaches the
    // view.
    override fun detachView() {
        scheduler.disposeFor(this)
        super.detachView()
    }

    // Each resume re-runs the status check unless a purchase is in progress (see continueClicked).
    override fun resume() {
        checkUserStatus()
    }

    // Cancels only work tagged CHECK_USER_STATUS_TAG. That covers the status check and any
    // updateOffers started from it, but not purchase work scheduled with the presenter as
    // subscriber.
    override fun pause() {
        scheduler.disposeFor(CHECK_USER_STATUS_TAG)
    }

    // Returns true when the press is consumed here. On TV with a non-blank stored token, the
    // screen closes when entered from the complete-payment flow; otherwise the facade handles the
    // press. Elsewhere, including TV with a blank token, it returns false when open browse is
    // available so the caller handles back, and otherwise the facade handles it.
    override fun onHardwareBackPressed(): Boolean {
        val token = localPreferencesApi.getLoginDataSynchronously().token
        return when {
            environmentApi.isTv() && token.isNotBlank() -> {
                if (paymentFlowData.fromCompletePaymentFlow) {
                    navigator.closeScreen()
                    true
                } else {
                    googleBillingFacade.onBackPressed()
                    true
                }
            }
            featureAvailabilityApi.openBrowseAvailability is Availability.Available -> false
            else -> {
                googleBillingFacade.onBackPressed()
                true
            }
        }
    }

    // Locks the button and marks the purchase as running before the async chain. On success the
    // facade receives the registration result together with the product group and offer type. On
    // failure an ERROR payment-authorization event is sent, the flag is cleared, the buttons are
    // re-enabled, and the facade handles the failure.
    override fun onContinueClicked() {
        continueClicked = true
        featurePresenter.disableButtons()
        googleBillingFacade.sendShowPaymentDialogAnalytics()
        val isNFLSubscription = isNFlFLow()
        signUpAnalyticsSenderApi.onContinueButtonClicked(isNFLSubscription)
        scheduler.schedule(
            renewTokenWithOptionalRegistrationSingle(),
            {
                googleBillingFacade.handleRegisterGoogleBillingSubscriptionSuccess(
                    it,
                    this,
                    getProductGroup(isNFLSubscription, isLigaSegunda),
                    tieredPricingApi.isSelectedOfferOneTimeSubscription,
                    tieredPricingApi.subscriptionType,
                )
            },
            {
                sendFePaymentAuthorizationEvent()
                continueClicked = false
                featurePresenter.enableButtons()
                googleBillingFacade.handleRegisterGoogleBillingSubscriptionFailure(
                    it,
                    this,
                    getProductGroup(isNFLSubscription, isLigaSegunda),
                )
            },
            this,
        )
    }

    // On TV the selected tiered offer decides; on other devices being inside the compose activity
    // counts as this flow.
    fun isNFlFLow() = if (environmentApi.isTv()) tieredPricingApi.isSelectedOfferNfl else paymentFlowData.isComposeActivity

    override fun onPausedSubscription() {
        continueClicked = false
        showPausedSubscriptionMessage()
    }

    // Hides the progress bar, then hands over to CheckPaymentStatusUseCase. The presenter is
    // passed both as subscriber and as the GoogleBillingRegistrationSubscriptionListener, whose
    // success and failure callbacks appear below.
    override fun onSubscriptionPurchaseSuccess() {
        view.hideProgressBar()
        checkPaymentStatusUseCase.execute(this, this, paymentFlowData.isComposeActivity, tieredPricingApi.isSelectedOfferOneTimeSubscription)
    }

    // SubscriptionRegistration has checkSafeMode true, so this first goes through the safe-mode
    // check in handleErrorWithSafeMode.
    override fun onRegisterBillingFailure(errorMessage: ErrorMessage) {
        handleErrorWithSafeMode(SummaryError.SubscriptionRegistration(errorMessage))
    }

    override fun onErrorActivityOpened() {
        featurePresenter.enableButtons()
        continueClicked = false
    }

    override fun onSubscriptionPurchaseFailure(error: DAZNError) {
        featurePresenter.enableButtons()
        continueClicked = false
    }

    override fun getSeeMoreOrLessText(isExpanded: Boolean) =
        if (isExpanded) {
            translatedStringsApi.getString(TranslatedStringsKeys.landingpages_additional_description_seeless)
        } else {
            translatedStringsApi.getString(TranslatedStringsKeys.landingpages_additional_description_seemore)
        }

    // Listens on the message bus for the messages that showErrorToUser attaches as primary button
    // actions, and routes them: splash screen, my account, or reloading offers with the presenter
    // as subscriber. The listener is registered with the presenter as subscriber.
    @Suppress("ComplexMethod")
    fun observeGoogleBillingPaymentMessages() {
        scheduler.schedule(
            messagesApi.observeOnMessagesOfType(
                GoogleBillingPaymentMessage.OpenSplashScreen::class.java,
                GoogleBillingPaymentMessage.OpenMyAccount::class.java,
                GoogleBillingPaymentMessage.RefreshOffers::class.java,
            ),
            { message ->
                when (message) {
                    is GoogleBillingPaymentMessage.OpenSplashScreen -> googleBillingFacade.openSplashScreen()
                    is GoogleBillingPaymentMessage.OpenMyAccount -> googleBillingFacade.openMyAccount()
                    is GoogleBillingPaymentMessage.RefreshOffers -> updateOffers(this)
                    else -> doNothing()
                }
            },
            GoogleBillingPaymentPresenterObserveGoogleBillingPaymentMessagesClosure2,
            this,
        )
    }

    // Shows progress and runs the token renewal and registration chain under
    // CHECK_USER_STATUS_TAG, so pause() can cancel it. A failure is wrapped as UserStatusCheck
    // carrying that tag, so a later updateOffers stays cancellable the same way.
    fun checkUserStatus() {
        if (!continueClicked) {
            view.showProgressBar()

            scheduler.schedule(
                renewTokenWithOptionalRegistrationSingle(),
                { (loginData, userHasSubscription) ->
                    handleCheckUserStatusSuccess(loginData, userHasSubscription)
                },
                { handleErrorWithSafeMode(SummaryError.UserStatusCheck(it, CHECK_USER_STATUS_TAG)) },
                CHECK_USER_STATUS_TAG,
            )
        }
    }

    // Renews the token, registers either a one-time or a recurring purchase for the current
    // product group (which yields a Boolean for an existing subscription), then renews the token a
    // second time so the LoginData in the result is fetched after registration. An error in any
    // step fails the whole Single.
    fun renewTokenWithOptionalRegistrationSingle(): Single<Pair<LoginData, Boolean>> =
        tokenRenewalApi.renewToken()
            .flatMap { loginData ->
                val isNFLLowSubscription = isNFlFLow()
                val selectedOfferOneTimeSubscription = tieredPricingApi.isSelectedOfferOneTimeSubscription
                if (selectedOfferOneTimeSubscription) {
                    googleBillingFacade.registerGoogleBillingOneTimeSubscription(
                        loginData,
                        getProductGroup(isNFLLowSubscription, isLigaSegunda),
                    )
                } else {
                    googleBillingFacade.registerGoogleBillingSubscription(
                        loginData,
                        getProductGroup(isNFLLowSubscription, isLigaSegunda),
                    )
                }
            }
            .flatMap { userHasSubscription ->
                tokenRenewalApi.renewToken()
                    .map(GoogleBillingPaymentPresenterRenewTokenWithOptionalRegistrationSingleClosure2x1(userHasSubscription))
            }

    // Order matters: headers, description links and footer come first, then the payment view, then
    // feature-specific details, then add-ons and the PPV next-step text. Freemium and the
    // isLigaSegunda flow share the freemium header; on TV the standard footer is used even for
    // those flows.
    fun inflateUIContents(user: Optional<User>) {
        when {
            isDaznFreemium || isLigaSegunda -> {
                view.inflateDaznFreemiumHeaderView()
                view.setDaznFreemiumHeader(signUpStepsFormatterApi.getConfirmYouPlanDaznFreemiumHeader(), featurePresenter.subHeaderText)
            }
            else -> {
                view.setStepHeader(buildStepText())
                view.setHeader(featurePresenter.headerText)
            }
        }
        view.setDescription(signUpStepsFormatterApi.getPaymentDetailsDescription())
        // Link tokens arrive as placeholder strings; any token not matched below is ignored. Terms
        // and policy links open the native privacy screen through a message when that logic is
        // enabled, and the external link otherwise.
        view.setDescriptionLinkAction { linkType ->
            when (linkType.link) {
                "%{termsLink}" -> {
                    sendFeElementClickEventOnPrivacyPolicyAndTermsClick("t_and_c_link_cta")
                    if (featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                        val type = PrivacyPolicyType.TERMS_AND_CONDITION
                        messagesApi.sendMessage(PrivacyPolicyMessage(type))
                        privacyPolicyAnalyticsSenderApi.onLinkClicked(type)
                    } else {
                        linkDispatcher.openTermsOfUse(linkNavigator)
                    }
                }
                "%{change_plan}%" -> {
                    sendFeElementClickEventOnPrivacyPolicyAndTermsClick("change plan")
                    paymentsAnalyticsSenderApi.onChangeRatePlanClicked()
                    // Change plan goes to the tier selector for freemium, goes back up the compose
                    // navigation stack inside the compose activity, and otherwise opens plan
                    // decision with the current flow data.
                    if (isDaznFreemium) {
                        paymentsNavigator.openContentTierSelectorWithPaymentOverlay(paymentFlowData, true, hasAcquisitionOffer)
                    } else {
                        if (paymentFlowData.isComposeActivity) {
                            composePaymentsNavigator.navigateUp()
                        } else {
                            paymentsNavigator.openPlanDecisionWithPaymentOverlay(paymentFlowData, email, hasAcquisitionOffer)
                        }
                    }
                }
                "%{policyLink}" -> {
                    sendFeElementClickEventOnPrivacyPolicyAndTermsClick("privacy_policy_link_cta")
                    if (featureAvailabilityApi.nativePrivacyPolicyAvailability.isLogicEnabled()) {
                        val type = PrivacyPolicyType.PRIVACY_POLICY
                        messagesApi.sendMessage(PrivacyPolicyMessage(type))
                        privacyPolicyAnalyticsSenderApi.onLinkClicked(type)
                    } else {
                        linkDispatcher.openPrivacyPolicy(linkNavigator)
                    }
                }
            }
        }

        when {
            environmentApi.isTv() -> view.attachFooter()
            isDaznFreemium || isLigaSegunda -> view.setDaznFreemiumFooter()
            else -> view.attachFooter()
        }

        showGooglePaymentView()

        featurePresenter.prepareDetailsUi(user)
        view.setAddOns(getAddons())
        setPurchasePpvNextStepText()
    }

    // On TV the standard payment view is always shown; on other devices freemium and the
    // isLigaSegunda flow get the freemium variant.
    fun showGooglePaymentView() {
        view.setContinueButtonText(featurePresenter.continueButtonText)
        when {
            environmentApi.isTv() -> view.showGoogleBillingPaymentView()
            isDaznFreemium || isLigaSegunda -> view.showDaznFreemiumGoogleBillingPaymentView()
            else -> view.showGoogleBillingPaymentView()
        }
    }

    // Always sends error analytics. If the facade decides from the error code that the user must
    // subscribe, offers are reloaded under the given subscriber. Any other code shows an
    // actionable error whose button message is OpenSplashScreen.
    fun handleCheckUserStatusFailure(error: DAZNError, updateOffersSubscriber: Any) {
        sendErrorAnalytics(error.errorMessage)

        when {
            googleBillingFacade.userMustSubscribe(error.errorMessage.codeMessage) -> updateOffers(updateOffersSubscriber)
            else -> showErrorToUser(error.errorMessage, GoogleBillingPaymentMessage.OpenSplashScreen)
        }
    }

    fun sendErrorAnalytics(errorMessage: ErrorMessage) {
        paymentsAnalyticsSenderApi.onError(ErrorEvent.fromCodeMessage(errorMessage.codeMessage))
    }

    // An empty step line for the SUPER_BOWL_POPUP origin. Every other origin gets the step text
    // built from the flow's tiered-offer, plan-selector and skip-sign-up flags.
    fun buildStepText(): String =
        when (signUpStateApi.nflSignUpOrigin) {
            OpenNflSignUpOrigin.SUPER_BOWL_POPUP -> ""
            else -> with(paymentFlowData) { signUpStepsFormatterApi.getPaymentDetailsSteps(hasTieredOffer, showPlanSelector, skipSignUp) }
        }

    // Routes on the renewed auth result. Inactive users without a subscription get offers
    // reloaded; inactive users with one get the subscription error. Paused users get both an
    // offers reload and the paused message. SignedIn users have offers and any stored add-on
    // fetched before routing. The remaining results are ignored.
    fun handleCheckUserStatusSuccess(loginData: LoginData, userHasSubscription: Boolean) {
        view.hideProgressBar()
        val result = loginData.result

        when {
            result is AuthResult.SignedInInactive -> {
                if (userHasSubscription) {
                    handleErrorWithSafeMode(SummaryError.UserWithSubscription)
                } else {
                    updateOffers(CHECK_USER_STATUS_TAG)
                }
            }
            result is AuthResult.SignedInPaused -> {
                updateOffers(CHECK_USER_STATUS_TAG)
                handleErrorWithSafeMode(SummaryError.AccountPaused)
            }
            // Branch order is significant: freemium always goes to its welcome screen. The
            // isLigaSegunda flow reloads offers unless the token's ligaSegunda status is
            // ACTIVEPAID, and any other status, including a missing token, falls through to the
            // add-on checks. Then single and multiple acquisition add-ons, then the plain add-on
            // screen. isNFlFLow() reloads offers unless the token's nfl status is ACTIVEPAID, and
            // everything else opens home.
            result is AuthResult.SignedIn -> scheduler.schedule(
                getOffersAndAddonToBePurchased(),
                { (offersContainer, addonFromTile) ->
                    val token = getUserToken()
                    val productStatus = token?.productStatus
                    when {
                        isDaznFreemium -> composePaymentsNavigator.openDaznFreemiumWelcome(SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE)
                        isLigaSegunda && productStatus?.ligaSegunda != AuthTokenUserStatus.ACTIVEPAID -> updateOffers(CHECK_USER_STATUS_TAG)
                        shouldShowBuySingleAcquisitionAddon(offersContainer, addonFromTile) -> paymentsNavigator.openBuySingleAcquisitionAddon()
                        shouldShowBuyMultipleAcquisitionAddons(offersContainer, addonFromTile) -> paymentsNavigator.openBuyMultipleAcquisitionAddon()
                        paymentFlowData.hasAddon && getFilteredAddons(offersContainer.addons, addonFromTile).isNotEmpty() -> paymentsNavigator.openBuyAddon()
                        isNFlFLow() -> {
                            if (productStatus?.nfl != AuthTokenUserStatus.ACTIVEPAID) {
                                updateOffers(CHECK_USER_STATUS_TAG)
                            } else {
                                composePaymentsNavigator.openNflWelcome()
                            }
                        }
                        else -> openHomeUseCase.execute()
                    }
                },
                GoogleBillingPaymentPresenterHandleCheckUserStatusSuccessClosure2,
                this,
            )
            result is AuthResult.AccountAlreadyExists || result is AuthResult.Blocked || result is AuthResult.Failed ||
                result is AuthResult.FraudDevice || result is AuthResult.InternalError || result is AuthResult.InvalidEmailFormat ||
                result is AuthResult.InvalidParameterFormat || result is AuthResult.InvalidParameterFormatExternal ||
                result is AuthResult.InvalidPassword || result is AuthResult.InvalidPasswordFormat ||
                result is AuthResult.PausedStatusNotSupported || result is AuthResult.RegisterWithDAZN ||
                result is AuthResult.Unknown -> doNothing()
        }
    }

    // Maps the sign-in error, signs the user out with its error code, then opens the error
    // activity, so the user leaves this screen signed out.
    fun showUserHasSubscriptionError() {
        val errorMessage = daznErrorConverter.mapToErrorMessage(SignInError.USER_HAS_SUBSCRIPTION)
        autologinApi.signOutUser(SignOutReason.BACKEND_ERROR, errorMessage.errorCode)
        navigator.openErrorActivity(errorMessage.codeMessage, errorMessage)
    }

    // Builds the actionable error from the message fields and sends it on the bus. When given,
    // primaryActionMessage is the message attached to the primary button; several of these are
    // handled in observeGoogleBillingPaymentMessages.
    fun showErrorToUser(errorMessage: ErrorMessage, primaryActionMessage: Message? = null) {
        val description = ActionableErrorDescription(
            header = errorMessage.header,
            description = errorMessage.message,
            errorCode = errorMessage.codeMessage,
            primaryButtonLabel = errorMessage.primaryButtonLabel,
        )
        messagesApi.sendMessage(ActionableErrorTypeMessage(description, primaryButtonActionMessage = primaryActionMessage))
    }

    // The subscriber decides which cancellation covers this work: CHECK_USER_STATUS_TAG ties it to
    // pause(), and the presenter ties it to its own subscription. Content is hidden and progress
    // shown until a response or an error arrives. The feature presenter adds user details to the
    // offers before the add-on is joined in.
    fun updateOffers(subscriber: Any) {
        view.hideContent()
        view.showProgressBar()
        val single = reObtainOffersAndAddonToBePurchased().flatMap { (offersContainer, addon) ->
            featurePresenter.fetchUserDetails(offersContainer).map(GoogleBillingPaymentPresenterUpdateOffersClosure1x1(addon))
        }
        scheduler.schedule(
            single,
            GoogleBillingPaymentPresenterUpdateOffersClosure2(this),
            { handleErrorWithSafeMode(SummaryError.OffersUpdate(it)) },
            subscriber,
        )
    }

    // Clears progress and logs analytics, then offers a RefreshOffers button, which
    // observeGoogleBillingPaymentMessages turns back into updateOffers.
    fun handleUpdateOffersFailure(error: DAZNError) {
        onUpdateOffersFailure(error)
        showErrorToUser(error.errorMessage, GoogleBillingPaymentMessage.RefreshOffers)
    }

    fun onUpdateOffersFailure(error: DAZNError) {
        sendErrorAnalytics(error.errorMessage)
        view.hideProgressBar()
    }

    // A fraud-device reason raises the fraud error but does not stop the screen from being filled.
    // The container's filtered add-ons are replaced before hasAcquisitionOffer is read from them,
    // and inflateUIContents runs last, after progress is hidden and content shown.
    fun handleOffersUpdateResponse(result: Triple<OffersContainer, Optional<User>, Addon?>) {
        val (offersContainer, user, addonFromTile) = result

        if (offersContainer.freeTrialIneligibilityReason == FreeTrialIneligibilityReason.USER_FRAUD_DEVICE) {
            handleError(SummaryError.UserFraudDevice)
        }
        offersContainer.setFilteredAddons(getFilteredAddons(offersContainer.addons, addonFromTile))
        hasAcquisitionOffer = offersContainer.addonsPairFromFilteredAddon().first.isNotEmpty()
        view.hideProgressBar()
        view.showContent()
        inflateUIContents(user)
    }

    fun showFraudError() {
        val errorMessage = daznErrorConverter.mapToErrorMessage(UserStatusError.USER_FRAUD_DEVICE)
        showErrorToUser(errorMessage)
        sendErrorAnalytics(errorMessage)
    }

    // The paused message comes from the facade, and its button sends OpenMyAccount.
    fun showPausedSubscriptionMessage() {
        val message = googleBillingFacade.pausedSubscriptionErrorMessage()
        googleBillingFacade.sendPausedSubscriptionMessageAnalytics(message)
        showErrorToUser(message, GoogleBillingPaymentMessage.OpenMyAccount)
    }

    // Resets the purchase lock so resume() can check status again and the buttons work.
    override fun onGoogleBillingRegistrationSubscriptionFailure() {
        continueClicked = false
        featurePresenter.enableButtons()
    }

    // Reached after payment status is confirmed. The freemium and isLigaSegunda flows send the
    // add-on purchase event and open their welcome screen. Add-on screens re-enable the buttons so
    // they work again on return. Plain add-ons are skipped in isNFlFLow(), so that flow falls to
    // the compose welcome or home. Errors are only logged.
    override fun onGoogleBillingRegistrationSubscriptionSuccess() {
        scheduler.schedule(
            getOffersAndAddonToBePurchased(),
            { (offersContainer, addonFromTile) ->
                when {
                    isDaznFreemium || isLigaSegunda -> {
                        sendAddOnPurchaseFeAnalyticsEvent()
                        composePaymentsNavigator.openDaznFreemiumWelcome(entryOrigin)
                    }
                    shouldShowBuySingleAcquisitionAddon(offersContainer, addonFromTile) -> {
                        paymentsNavigator.openBuySingleAcquisitionAddon()
                        featurePresenter.enableButtons()
                    }
                    shouldShowBuyMultipleAcquisitionAddons(offersContainer, addonFromTile) -> {
                        paymentsNavigator.openBuyMultipleAcquisitionAddon()
                        featurePresenter.enableButtons()
                    }
                    paymentFlowData.hasAddon && getFilteredAddons(offersContainer.addons, addonFromTile).isNotEmpty() && !isNFlFLow() -> {
                        paymentsNavigator.openBuyAddon()
                        featurePresenter.enableButtons()
                    }
                    paymentFlowData.isComposeActivity -> composePaymentsNavigator.openNflWelcome()
                    else -> openHomeUseCase.execute()
                }
            },
            { silentLogger.logError(it) },
            this,
        )
    }

    // All four must hold: at least one selected add-on, exactly one acquisition add-on, outside
    // isNFlFLow(), and either feature visible. Example: two acquisition add-ons fail here but pass
    // shouldShowBuyMultipleAcquisitionAddons.
    fun shouldShowBuySingleAcquisitionAddon(offersContainer: OffersContainer, addonToBePurchased: Addon?): Boolean {
        val acquisitionAddons = getAcquisitionAddons(offersContainer, addonToBePurchased)
        return paymentAddonApi.getSelectedAddons().isNotEmpty() &&
            acquisitionAddons.size == 1 &&
            !isNFlFLow() &&
            (
                featureAvailabilityApi.acquisitionOffersAvailability.isFeatureVisible() ||
                    featureAvailabilityApi.getNewUIInSignUpFlow().isFeatureVisible()
            )
    }

    // Needs more than one acquisition add-on; unlike the single case, it does not check the
    // selected add-ons.
    fun shouldShowBuyMultipleAcquisitionAddons(offersContainer: OffersContainer, addonToBePurchased: Addon?) =
        getAcquisitionAddons(
            offersContainer,
            addonToBePurchased,
        ).size > 1 && !isNFlFLow() && (
            featureAvailabilityApi.acquisitionOffersAvailability.isFeatureVisible() ||
                featureAvailabilityApi.getNewUIInSignUpFlow().isFeatureVisible()
            )

    // This has a side effect: it overwrites the container's filtered add-ons on every call, then
    // returns the first list of the pair built from them.
    fun getAcquisitionAddons(
        offersContainer: OffersContainer,
        addonToBePurchased: Addon?,
    ): List<Addon> {
        offersContainer.setFilteredAddons(getFilteredAddons(offersContainer.addons, addonToBePurchased))
        return offersContainer.addonsPairFromFilteredAddon().first
    }

    // Only errors with checkSafeMode go through the safe-mode use case. Its first callback runs
    // the reduced handling in handleErrorWithSafeModeEnabled, and its second runs the full
    // handleError.
    fun handleErrorWithSafeMode(errorType: SummaryError) {
        if (errorType.checkSafeMode) {
            showSafeModeBeforeErrorUseCase.execute(
                { handleErrorWithSafeModeEnabled(errorType) },
                { handleError(errorType) },
                this,
            )
        } else {
            handleError(errorType)
        }
    }

    // An exhaustive `when` over the sealed type, so each new SummaryError subtype must be handled
    // here before it compiles.
    fun handleError(errorType: SummaryError) {
        when (errorType) {
            SummaryError.UserWithSubscription -> showUserHasSubscriptionError()
            SummaryError.UserFraudDevice -> showFraudError()
            SummaryError.AccountPaused -> showPausedSubscriptionMessage()
            is SummaryError.SubscriptionRegistration -> showErrorToUser(errorType.errorMessage, GoogleBillingPaymentMessage.OpenSplashScreen)
            is SummaryError.OffersUpdate -> handleUpdateOffersFailure(errorType.error)
            is SummaryError.UserStatusCheck -> handleCheckUserStatusFailure(errorType.error, errorType.subscriber)
        }
    }

    // Reduced handling: offers failures only log and hide progress, status-check failures only
    // log, and the other cases do nothing.
    fun handleErrorWithSafeModeEnabled(errorType: SummaryError) {
        when (errorType) {
            is SummaryError.OffersUpdate -> onUpdateOffersFailure(errorType.error)
            is SummaryError.UserStatusCheck -> sendErrorAnalytics(errorType.error.errorMessage)
            is SummaryError.SubscriptionRegistration,
            SummaryError.AccountPaused,
            SummaryError.UserFraudDevice,
            SummaryError.UserWithSubscription,
            -> doNothing()
        }
    }

    // checkSafeMode is true for the three wrappers around remote failures and false for the three
    // account-state outcomes, which handleErrorWithSafeMode always shows directly.
    sealed class SummaryError(val checkSafeMode: Boolean) {
        data class SubscriptionRegistration(val errorMessage: ErrorMessage) : SummaryError(true)
        data class OffersUpdate(val error: DAZNError) : SummaryError(true)
        data class UserStatusCheck(val error: DAZNError, val subscriber: Any) : SummaryError(true)
        object UserWithSubscription : SummaryError(false)
        object UserFraudDevice : SummaryError(false)
        object AccountPaused : SummaryError(false)
    }

    // The strategy for the parts that differ between regular and tiered offers: texts, the details
    // area, which buttons lock during a purchase, and how user details join the offers.
    interface FeaturePresenter {
        val headerText: String
        val continueButtonText: String
        val subHeaderText: String
        fun prepareDetailsUi(user: Optional<User>)
        fun disableButtons()
        fun enableButtons()
        fun fetchUserDetails(offersContainer: OffersContainer): Single<Pair<OffersContainer, Optional<User>>>
    }

    fun enableContinueButton() = view.enableContinueButton()

    fun disableContinueButton() = view.disableContinueButton()

    fun getText(key: TranslatedStringKey) = translatedStringsApi.getString(key)

    // The choice is made once per attachView, from paymentFlowData.hasTieredOffer.
    fun crateFeaturePresenter(): FeaturePresenter =
        if (paymentFlowData.hasTieredOffer) {
            TieringPresenter()
        } else {
            RegularPresenter()
        }

    // Parses the stored login token synchronously on each call; callers treat the result as
    // nullable.
    fun getUserToken() =
        tokenParserApi.parseToken(
            localPreferencesApi.getLoginDataSynchronously().token,
        )

    override fun sendFeEventOnContinueClick(
        itemId: TranslatedStringsKeys,
        pageCategory: PageCategory,
    ) = elementClickFeAnalyticsSenderApi.sendElementClickEvent(
        itemId = itemId.name,
        itemName = getText(itemId),
        pageCategory = pageCategory,
        eventItemType = eventItemType,
        eventType = ElementSectionFragment.BODY,
    )

    override fun sendFeElementEventOnTierPlanClick(itemId: TranslatedStringsKeys) =
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            itemId = itemId.name,
            itemName = getText(itemId),
            pageCategory = googleBillingPaymentPageCategory,
            eventItemType = eventItemType,
            eventType = ElementSectionFragment.BODY,
        )

    // With no argument it reports ERROR, which is how the continue failure path calls it.
    fun sendFePaymentAuthorizationEvent(response: PaymentAuthResponseFragment = PaymentAuthResponseFragment.ERROR) =
        paymentAuthorizationFeAnalyticsSenderApi.sendPaymentAuthorizationEvent(
            eventType = "",
            eventItemType = "payment",
            eventItemName = PaymentAuthorizationEventItemName.GOOGLEPAYMENT,
            response = response,
            pageCategory = googleBillingPaymentPageCategory,
        )

    // Maps each selected add-on to a SELECTED_ADDON row with its billing rate and formatted
    // titles; with no selection the list is empty.
    fun getAddons(): List<AddonPPVItemViewType> =
        paymentAddonApi.getSelectedAddons().map {
            AddonPPVItemViewType(
                ppvTitle = signUpStepsFormatterApi.getBuyAddonTitle(),
                price = it.billingRate,
                title = signUpStepsFormatterApi.getAddonTitle(it),
                itemType = AddonPPVItemType.SELECTED_ADDON,
            )
        }

    // NFL takes precedence: with both flags true the group is NFL.
    fun getProductGroup(isNFlFLow: Boolean, isLigaSegundaFlow: Boolean): ProductGroup {
        return when {
            isNFlFLow -> ProductGroup.NFL
            isLigaSegundaFlow -> ProductGroup.LIGASEGUNDA
            else -> ProductGroup.DAZN
        }
    }

    // Only on TV outside isNFlFLow(). There the text is null when no add-on is selected, which the
    // view receives as no text.
    fun setPurchasePpvNextStepText() {
        if (environmentApi.isTv() && !isNFlFLow()) {
            view.setPurchasePpvNextStepText(
                text = if (paymentAddonApi.getSelectedAddons().isNotEmpty())
                    signUpStepsFormatterApi.getPurchasePpvNextStepText() else null,
            )
        }
    }

    inner class RegularPresenter : FeaturePresenter {

        override fun prepareDetailsUi(user: Optional<User>) {
            doNothing()
        }

        override fun disableButtons() =
            disableContinueButton()

        override fun enableButtons() =
            enableContinueButton()

        /**
         * Regular offers need no user, so the offers are paired with an empty Optional.
         */
        override fun fetchUserDetails(offersContainer: OffersContainer): Single<Pair<OffersContainer, Optional<User>>> =
            Single.fromCallable { offersContainer to Optional.Empty<User>() }

        override val headerText: String
            get() = when (isDaznFreemium) {
                true -> getText(TranslatedStringsKeys.mob_dazn_freemium_payment_summary_header)
                // Upper-cased with Locale.ROOT so the casing does not change with the device
                // language.
                false -> signUpStepsFormatterApi.getPaymentDetailsHeader().uppercase(Locale.ROOT)
            }

        override val continueButtonText: String
            get() = when (isDaznFreemium) {
                true -> getText(TranslatedStringsKeys.mob_dazn_freemium_payment_summary_get_unlimited)
                false -> getText(TranslatedStringsKeys.google_play_continue)
            }

        override val subHeaderText: String get() = getText(TranslatedStringsKeys.and_freemium_confirm_plan_description)
    }

    inner class TieringPresenter : FeaturePresenter {

        override fun enableButtons() {
            enableContinueButton()
            view.enableSwitchButton()
        }

        /**
         * Caches the extracted user for later fetchUserDetails calls. If no tier details come back
         * for the user and flow, the details view is hidden instead of being shown with the
         * change-plan action.
         */
        override fun prepareDetailsUi(user: Optional<User>) {
            savedUser = Optional.extract(user)

            view.inflateDetailsView()

            val paymentSubscriptionDetails = when {
                isLigaSegunda -> tieredPricingApi.getLigaSegundaPaymentDetails(savedUser)
                else -> tieredPricingApi.getPaymentDetails(savedUser, isNFlFLow())
            }
            if (paymentSubscriptionDetails != null) {
                view.showDetailsView(paymentSubscriptionDetails)
                view.showNflLogo(paymentFlowData.isComposeActivity)
                view.showTierLegalDetails(paymentSubscriptionDetails)
                view.setChangeButtonAction(GoogleBillingPaymentPresenterTieringPresenterPrepareDetailsUiClosure(this@GoogleBillingPaymentPresenter))
            } else {
                view.hideDetailsView()
            }
        }

        override fun disableButtons() {
            disableContinueButton()
            view.disableSwitchButton()
        }

        /**
         * Uses the cached user when one exists; otherwise it requests the user, and on error falls
         * back to a user built from the local email, or to an empty Optional when the email is
         * null.
         */
        override fun fetchUserDetails(offersContainer: OffersContainer): Single<Pair<OffersContainer, Optional<User>>> =
            savedUser?.let {
                Single.just(offersContainer to Optional.of(it))
            } ?: usersApi.getUser()
                .map(GoogleBillingPaymentPresenterTieringPresenterFetchUserDetailsClosure(offersContainer))
                .onErrorReturn { offersContainer to getUserUsingLocalEmail() }

        fun getUserUsingLocalEmail(): Optional<User> =
            email?.let { Optional.of(User(email = it)) } ?: Optional.Empty()

        override val headerText: String
            get() =
                when {
                    paymentFlowData.isComposeActivity -> getText(TranslatedStringsKeys.mob_nfl_gpi_signup_ct_confirm_plan_details)
                    isDaznFreemium -> getText(TranslatedStringsKeys.mob_dazn_freemium_payment_summary_header)
                    else -> getText(TranslatedStringsKeys.mobile_ct_start_sub_title)
                }

        override val continueButtonText: String
            get() =
                when {
                    paymentFlowData.isComposeActivity -> getText(TranslatedStringsKeys.mob_nfl_gpi_signup_ct_payment_continue_CTA)
                    isDaznFreemium -> getText(TranslatedStringsKeys.mob_dazn_freemium_payment_summary_get_unlimited)
                    else -> getText(TranslatedStringsKeys.mobile_ct_start_sub_confirm)
                }
        override val subHeaderText: String get() = getText(TranslatedStringsKeys.and_freemium_confirm_plan_description)
    }

    companion object {
        /**
         * The subscriber tag that groups the status check, and any offer reload it starts, so
         * pause() can cancel them apart from the presenter's other work.
         */
        private const val CHECK_USER_STATUS_TAG = "CHECK_USER_STATUS_TAG"
    }

    //region Fe Analytics

    fun sendAddOnPurchaseFeAnalyticsEvent() =
        with(paymentAddonApi.getSelectedAddons().first()) {
            // Reads the first selected add-on, so it throws NoSuchElementException when the
            // selection is empty. Concurrent PPV flows report BUNDLE and the rest REGULAR.
            addOnPurchaseFeAnalyticsSenderApi.sendAddOnPurchaseEvent(
                eventItemName = title,
                eventItemId = entitlementSetId,
                eventType = if (paymentFlowData.isConcurrentPpv) AddonPurchaseEventType.BUNDLE else AddonPurchaseEventType.REGULAR,
                pageCategory = googleBillingPaymentPageCategory,
            )
        }

    fun sendFePageViewEvent() =
        pageViewFeAnalyticsSenderApi.sendPageViewEvent(
            pageCategory = googleBillingPaymentPageCategory,
        )

    fun sendFeElementClickEventOnPrivacyPolicyAndTermsClick(itemId: String) =
        elementClickFeAnalyticsSenderApi.sendElementClickEvent(
            itemId = itemId,
            itemName = "",
            pageCategory = googleBillingPaymentPageCategory,
            eventType = ElementSectionFragment.BODY,
        )

    //endregion

    fun getOffersAndAddonToBePurchased() =
        Single.zip(
            offersApi.getOffers(),
            getStoredEventUseCase(),
            BiFunction { offersContainer: OffersContainer, optionalAddon: Optional<Addon> ->
                offersContainer to getAddonFromTileToBePurchased(optionalAddon)
            },
        )

    // Like getOffersAndAddonToBePurchased, but it asks for offers again, using the dedicated price
    // call in the isLigaSegunda flow. The zip fails if either source fails.
    fun reObtainOffersAndAddonToBePurchased() =
        Single.zip(
            if (isLigaSegunda) offersApi.getOfferPriceForLigaSegunda() else offersApi.reobtainOffers(),
            getStoredEventUseCase(),
            BiFunction { offersContainer: OffersContainer, optionalAddon: Optional<Addon> ->
                offersContainer to getAddonFromTileToBePurchased(optionalAddon)
            },
        )

    // Turns the stored-event Optional into a nullable add-on, so callers pass null when no tile
    // add-on is stored.
    fun getAddonFromTileToBePurchased(optionalAddon: Optional<Addon>): Addon? =
        when (optionalAddon) {
            is Optional.Empty -> null
            is Optional.Value -> optionalAddon.data
        }
}
