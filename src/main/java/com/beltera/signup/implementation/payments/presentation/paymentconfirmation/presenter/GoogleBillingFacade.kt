/*
 * Handles the Google Play Billing step of sign-up once billing registration for a user has been
 * tried. From the product group and the user's status, it either goes home, reports a paused
 * account, shows an "already subscribed" error or starts a purchase. The register methods combine
 * a one-time registration with an active-subscription check, and callers pass the outcome to the
 * success or failure handler. A purchase starts in buySubscription, and its scheduled result
 * reaches handleSubscriptionPurchaseSuccess or handleSubscriptionPurchaseFailure, each of which
 * sends analytics before it navigates or calls the PaymentListener. The paymentPlan field, set
 * when registration succeeds, is read later to label the purchase-success analytics.
 */
package com.beltera.signup.implementation.payments.presentation.paymentconfirmation.presenter

import android.app.Activity

import com.beltera.airship.api.service.AirshipAnalyticsSenderApi
import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.doNothing
import com.beltera.fe_analytics.eventsapi.PaymentAuthorizationFeAnalyticsSenderApi
import com.beltera.fe_analytics.eventsapi.SubscriptionStartFeAnalyticsSenderApi
import com.beltera.fe_native.generated.BillingPeriodFragment
import com.beltera.fe_native.generated.NflBillingPeriodFragment
import com.beltera.fe_native.generated.NflSubscriptionStartResponse
import com.beltera.fe_native.generated.PageCategory
import com.beltera.fe_native.generated.PageCategory.NFLPAYMENTPAGE
import com.beltera.fe_native.generated.PageCategory.PAYMENTPAGE
import com.beltera.fe_native.generated.PaymentAuthResponseFragment
import com.beltera.fe_native.generated.PaymentAuthResponseFragment.AUTHORISED
import com.beltera.fe_native.generated.PaymentAuthResponseFragment.CANCELLED
import com.beltera.fe_native.generated.PaymentAuthResponseFragment.ERROR
import com.beltera.fe_native.generated.PaymentAuthorizationEventItemName.GOOGLEPAYMENT
import com.beltera.fe_native.generated.PaymentMethodFragment
import com.beltera.fe_native.generated.SubscriptionStartEventItemType
import com.beltera.fe_native.generated.SubscriptionStartEventItemType.DAZN
import com.beltera.fe_native.generated.SubscriptionStartEventItemType.LALIGASEGUNDA
import com.beltera.fe_native.generated.SubscriptionStartResponse
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.mobile.analytics.SubscriptionPurchaseOrigin
import com.beltera.payment.client.BillingError
import com.beltera.payments.api.BuyOneTimeSubscriptionUseCase
import com.beltera.payments.api.BuySubscriptionUseCase
import com.beltera.payments.api.HasActiveOneTimeSubscriptionsUseCase
import com.beltera.payments.api.HasActiveSubscriptionsUseCase
import com.beltera.payments.api.PaymentFlowApi
import com.beltera.payments.api.PaymentsAnalyticsSenderApi
import com.beltera.payments.api.RegisterOneTimeSubscriptionOnceUseCase
import com.beltera.payments.api.RegisterSubscriptionOnceUseCase
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.ProductGroup
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.session.api.api.error.errors.SignInError
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import com.beltera.session.api.api.services.autologin.SignOutReason.AUTO_ACTION
import com.beltera.session.api.token.UserStatusError
import com.beltera.session.api.token.parser.TokenParserApi
import com.beltera.signup.api.googlebilling.FinishPaymentsNavigator
import com.beltera.signup.api.googlebilling.OpenHomeUseCase
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.startup.api.links.StartUpLinksApi
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData
import com.beltera.usersession.api.model.profile.AuthTokenUserStatus

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import javax.inject.Inject

import kotlin.Pair

/**
 * Apart from paymentPlan, the facade keeps no state of its own and hands work to the injected use
 * cases, analytics senders and navigator. The Activity serves both as the context for purchases
 * and as the source of the launch intent.
 */
class GoogleBillingFacade @Inject constructor(
    private val scheduler: ApplicationScheduler,
    private val registerGoogleBillingSubscriptionOnce: RegisterSubscriptionOnceUseCase,
    private val hasActiveSubscriptionsUseCase: HasActiveSubscriptionsUseCase,
    private val paymentFlowApi: PaymentFlowApi,
    private val airshipAnalyticsSenderApi: AirshipAnalyticsSenderApi,
    private val buyGoogleBillingSubscription: BuySubscriptionUseCase,
    private val context: Activity,
    private val navigator: FinishPaymentsNavigator,
    private val daznErrorConverter: ErrorConverter,
    private val autologinApi: AutologinApi,
    private val startUpLinksProvider: StartUpLinksApi,
    private val localPreferencesApi: LocalPreferencesApi,
    private val tokenParserApi: TokenParserApi,
    private val paymentsAnalyticsSenderApi: PaymentsAnalyticsSenderApi,
    private val openHomeUseCase: OpenHomeUseCase,
    private val registerOneTimeSubscriptionOnceUseCase: RegisterOneTimeSubscriptionOnceUseCase,
    private val hasActiveOneTimeSubscriptionsUseCase: HasActiveOneTimeSubscriptionsUseCase,
    private val buyGoogleBillingOneTimeSubscription: BuyOneTimeSubscriptionUseCase,
    private val environmentApi: EnvironmentApi,
    private val subscriptionStartFeAnalyticsSenderApi: SubscriptionStartFeAnalyticsSenderApi,
    private val paymentAuthorizationFeAnalyticsSenderApi: PaymentAuthorizationFeAnalyticsSenderApi
) {

    /**
     * Callback surface that the screen implements. billingSubscriber is passed to every
     * scheduler.schedule call here, and purchaseOrigin is forwarded into the purchase success and
     * failure analytics.
     */
    interface PaymentListener {
        val billingSubscriber: Any
        val purchaseOrigin: SubscriptionPurchaseOrigin

        fun onPausedSubscription()
        fun onErrorActivityOpened()
        fun onSubscriptionPurchaseSuccess()
        fun onSubscriptionPurchaseFailure(error: DAZNError)
        fun onRegisterBillingFailure(errorMessage: ErrorMessage)
        /**
         * With the default of true, a purchase failure opens the shared error activity and is
         * reported as CANCELLED. Overriding it to return false sends the failure to
         * onSubscriptionPurchaseFailure and reports it as ERROR.
         */
        fun showDefaultErrorViewOnSubscriptionPurchaseError(): Boolean = true
    }

    /**
     * Billing plan remembered from the last registration success. While it is null, getBillingType
     * and getNflBillingType report EMPTYSTRING in the purchase-success start events.
     */
    private var paymentPlan: PaymentPlan? = null

    /**
     * Called after registration succeeds. The payload pairs the stored login data with the Boolean
     * that the register methods emit, which is whether an active subscription already exists.
     */
    fun handleRegisterGoogleBillingSubscriptionSuccess(
        subscriptionSuccessPayload: Pair<LoginData, Boolean>,
        paymentListener: PaymentListener,
        productGroup: ProductGroup,
        isOneTimeSubscription: Boolean,
        subscriptionType: PaymentPlan?
    ) {
        // Stored before branching because any purchase started below finishes asynchronously in
        // handleSubscriptionPurchaseSuccess, which reads this field instead of receiving the plan
        // as a parameter.
        paymentPlan = subscriptionType
        // NFL and LIGASEGUNDA decide from the per-product status in the parsed token. Every other
        // group takes the else branch, which decides from the AuthResult inside the login data.
        when (productGroup) {
            ProductGroup.NFL -> handleNflPurchase(
                subscriptionSuccessPayload,
                paymentListener,
                isOneTimeSubscription,
                subscriptionType
            )
            ProductGroup.LIGASEGUNDA -> handleLigaSegundaSubscriptionPurchase(
                subscriptionSuccessPayload,
                paymentListener,
                isOneTimeSubscription,
                subscriptionType
            )
            else -> {
                // Runs only on the else branch, so NFL and LIGASEGUNDA registrations leave the
                // entry origin extra in place.
                removeDaznFreemiumIntent()
                // isOneTimeSubscription is not forwarded here, so a purchase started from this
                // branch always uses the recurring buy use case.
                handleDaznSubscriptionPurchase(
                    subscriptionSuccessPayload,
                    paymentListener,
                    subscriptionType
                )
            }
        }
    }

    /**
     * Every registration failure is reported as an analytics error first. Only the code matched by
     * userMustSubscribe turns into a purchase attempt; any other code goes to
     * onRegisterBillingFailure with the converted message.
     */
    fun handleRegisterGoogleBillingSubscriptionFailure(
        error: DAZNError,
        paymentListener: PaymentListener,
        productGroup: ProductGroup
    ) {
        paymentsAnalyticsSenderApi.onError(ErrorEvent.fromCodeMessage(error.errorMessage.codeMessage))

        if (userMustSubscribe(error.errorMessage.codeMessage)) {
            openGooglePurchaseDialogIfPossible(paymentListener, productGroup)
        } else {
            paymentListener.onRegisterBillingFailure(error.errorMessage)
        }
    }

    /**
     * Re-runs the active-subscription query for the group and passes its Boolean to
     * startPurchaseProcessIfPossible, with one-time purchase left at its default of false. The
     * error handler is empty, so a failed query produces no listener callback.
     */
    fun openGooglePurchaseDialogIfPossible(
        paymentListener: PaymentListener,
        productGroup: ProductGroup
    ) {
        scheduler.schedule(
            hasActiveSubscriptionsUseCase.execute(productGroup),
            {
                startPurchaseProcessIfPossible(
                    it,
                    paymentListener,
                    productGroup == ProductGroup.NFL
                )
            },
            {},
            paymentListener.billingSubscriber
        )
    }

    fun openHomeScreen() = openHomeUseCase.execute(false)

    /**
     * Opens the splash screen and then closes the current one.
     */
    fun openSplashScreen() {
        navigator.openSplashScreen()
        navigator.closeScreen()
    }

    /**
     * The user is signed out with USER_ACTION before the facade returns to splash.
     */
    fun onBackPressed() {
        autologinApi.signOutUser(SignOutReason.USER_ACTION)
        openSplashScreen()
    }

    fun openMyAccount() {
        navigator.openBrowser(startUpLinksProvider.getLink(StartUpLinksApi.Key.URL_MY_ACCOUNT))
    }

    /**
     * Records that the Google payment dialog was shown.
     */
    fun sendShowPaymentDialogAnalytics() {
        paymentsAnalyticsSenderApi.onGooglePaymentDialogOpened()
    }

    /**
     * Logs the code of a paused-subscription message, such as the one from
     * pausedSubscriptionErrorMessage, as an analytics error.
     */
    fun sendPausedSubscriptionMessageAnalytics(errorMessage: ErrorMessage) {
        paymentsAnalyticsSenderApi.onError(ErrorEvent.fromCodeMessage(errorMessage.codeMessage))
    }

    /**
     * Converts the paused-account user status into a displayable message through the shared error
     * converter.
     */
    fun pausedSubscriptionErrorMessage(): ErrorMessage =
        daznErrorConverter.mapToErrorMessage(UserStatusError.USER_PAUSED_ACCOUNT)

    /**
     * Only an exact string match on this single code returns true; any other code, including an
     * empty one, returns false.
     */
    fun userMustSubscribe(codeMessage: String) = codeMessage == "66-034-401"

    /**
     * zip subscribes to the registration and the active-subscription query together, and it
     * succeeds only if both succeed; if either fails, the returned Single errors. The registration
     * result is discarded, and only the Boolean is emitted, observed on the scheduler's
     * subscribeOn scheduler. For example, if registration succeeds and the query returns true, the
     * method emits true, and startPurchaseProcessIfPossible later shows the already-subscribed
     * error.
     */
    fun registerGoogleBillingSubscription(
        loginData: LoginData,
        productGroup: ProductGroup
    ): Single<Boolean> {
        return Singles.zip(
            registerGoogleBillingSubscriptionOnce.execute(
                loginData,
                productGroup == ProductGroup.NFL
            ),
            hasActiveSubscriptionsUseCase.execute(productGroup)
        )
            .observeOn(scheduler.subscribeOnScheduler())
            .map { (_, hasActiveSubscriptions) ->
                hasActiveSubscriptions
            }
    }

    /**
     * Same shape as registerGoogleBillingSubscription, but it uses the one-time use cases. It
     * passes the selected offer's skuId, which is null when no offer or skuId is selected. The
     * return type is inferred from the mapped Single.
     */
    fun registerGoogleBillingOneTimeSubscription(
        loginData: LoginData,
        productGroup: ProductGroup
    ) = Singles.zip(
        registerOneTimeSubscriptionOnceUseCase.execute(
            loginData,
            productGroup == ProductGroup.NFL,
            paymentFlowApi.getSelectedOffer()?.offer?.skuId
        ),
        hasActiveOneTimeSubscriptionsUseCase.execute(productGroup)
    ).observeOn(scheduler.subscribeOnScheduler())
        .map { (_, hasActiveSubscriptions) ->
            hasActiveSubscriptions
        }

    /**
     * Branches on the AuthResult held in the login data. Inactive users go to the purchase check
     * with the payload flag and the NFL flow off. Paused and signed-in users get a SUCCESS start
     * event, then the paused callback or the home screen. Every listed error result is ignored.
     */
    fun handleDaznSubscriptionPurchase(
        subscriptionSuccessPayload: Pair<LoginData, Boolean>,
        paymentListener: PaymentListener,
        subscriptionType: PaymentPlan?
    ) {
        // These values are used only by the paused and signed-in branches. tierId is empty when no
        // offer or entitlement set is selected.
        val type = SubscriptionStartResponse.SUCCESS
        val billingType = getBillingType(subscriptionType)
        val tierId = paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId.orEmpty()

        when (subscriptionSuccessPayload.first.result) {
            is AuthResult.SignedInInactive ->
                startPurchaseProcessIfPossible(
                    subscriptionSuccessPayload.second,
                    paymentListener,
                    isNflFlow = false
                )
            is AuthResult.SignedInPaused -> {
                sendFeSubscriptionStartEvent(
                    billingPeriodFragment = billingType,
                    includesNflBundle = false,
                    eventItemType = DAZN,
                    response = type,
                    tierId = tierId
                )
                paymentListener.onPausedSubscription()
            }
            is AuthResult.SignedIn -> {
                sendFeSubscriptionStartEvent(
                    billingPeriodFragment = billingType,
                    includesNflBundle = false,
                    eventItemType = DAZN,
                    response = type,
                    tierId = tierId
                )
                openHomeScreen()
            }
            is AuthResult.AccountAlreadyExists,
            is AuthResult.Blocked,
            is AuthResult.Failed,
            is AuthResult.FraudDevice,
            is AuthResult.InternalError,
            is AuthResult.InvalidEmailFormat,
            is AuthResult.InvalidParameterFormat,
            is AuthResult.InvalidParameterFormatExternal,
            is AuthResult.InvalidPassword,
            is AuthResult.InvalidPasswordFormat,
            is AuthResult.PausedStatusNotSupported,
            is AuthResult.RegisterWithDAZN,
            is AuthResult.Unknown
            -> doNothing()
        }
    }

    /**
     * The NFL branch reads the nfl status from the stored token rather than the AuthResult. If the
     * token cannot be parsed or has no status, the null case sends a SUCCESS event and goes home,
     * like an active status.
     */
    fun handleNflPurchase(
        subscriptionSuccessPayload: Pair<LoginData, Boolean>,
        paymentListener: PaymentListener,
        isOneTimeSubscription: Boolean,
        subscriptionType: PaymentPlan?
    ) {
        when (extractToken()?.productStatus?.nfl) {
            AuthTokenUserStatus.PROSPECT,
            AuthTokenUserStatus.UNKNOWN,
            AuthTokenUserStatus.ACTIVEPAID,
            AuthTokenUserStatus.ACTIVEGRACE,
            AuthTokenUserStatus.BLOCKED,
            null ->
            {
                sendFeNflSubscriptionStartEvent(
                    billingPeriodFragment = getNflBillingType(subscriptionType),
                    response = NflSubscriptionStartResponse.SUCCESS
                )
                openHomeScreen()
            }
            AuthTokenUserStatus.FREETRIAL -> {
                sendFeNflSubscriptionStartEvent(
                    billingPeriodFragment = getNflBillingType(subscriptionType),
                    response = NflSubscriptionStartResponse.SUCCESS
                )
                openHomeScreen()
            }
            // A paused NFL status still sends a SUCCESS start event, but the listener's paused
            // handling replaces navigation to home.
            AuthTokenUserStatus.PAUSED -> {
                sendFeNflSubscriptionStartEvent(
                    billingPeriodFragment = getNflBillingType(subscriptionType),
                    response = NflSubscriptionStartResponse.SUCCESS
                )
                paymentListener.onPausedSubscription()
            }
            // These four statuses are the only ones that start an NFL purchase, and they pass
            // isOneTimeSubscription through. PROSPECT and UNKNOWN go home here, whereas in
            // handleLigaSegundaSubscriptionPurchase they lead to a purchase.
            AuthTokenUserStatus.PARTIAL,
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.EXPIREDMARKETING,
            AuthTokenUserStatus.FROZEN ->
                startPurchaseProcessIfPossible(
                    subscriptionSuccessPayload.second,
                    paymentListener,
                    isNflFlow = true,
                    isOneTimeSubscription
                )
        }
    }

    /**
     * Mirrors handleNflPurchase but uses the ligaSegunda token status and the general start event
     * with item type LALIGASEGUNDA. The tierId is read again from the selected offer in each
     * branch.
     */
    fun handleLigaSegundaSubscriptionPurchase(
        subscriptionSuccessPayload: Pair<LoginData, Boolean>,
        paymentListener: PaymentListener,
        isOneTimeSubscription: Boolean,
        subscriptionType: PaymentPlan?
    ) {
        when (extractToken()?.productStatus?.ligaSegunda) {
            AuthTokenUserStatus.ACTIVEPAID,
            AuthTokenUserStatus.ACTIVEGRACE,
            AuthTokenUserStatus.BLOCKED,
            null -> {
                sendFeSubscriptionStartEvent(
                    billingPeriodFragment = getBillingType(subscriptionType),
                    includesNflBundle = false,
                    eventItemType = LALIGASEGUNDA,
                    response = SubscriptionStartResponse.SUCCESS,
                    tierId = paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId.orEmpty()
                )
                openHomeScreen()
            }
            AuthTokenUserStatus.FREETRIAL -> {
                sendFeSubscriptionStartEvent(
                    billingPeriodFragment = getBillingType(subscriptionType),
                    includesNflBundle = false,
                    eventItemType = LALIGASEGUNDA,
                    response = SubscriptionStartResponse.SUCCESS,
                    tierId = paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId.orEmpty()
                )
                openHomeScreen()
            }
            AuthTokenUserStatus.PAUSED -> {
                sendFeSubscriptionStartEvent(
                    billingPeriodFragment = getBillingType(subscriptionType),
                    includesNflBundle = false,
                    eventItemType = LALIGASEGUNDA,
                    response = SubscriptionStartResponse.SUCCESS,
                    tierId = paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId.orEmpty()
                )
                paymentListener.onPausedSubscription()
            }
            // This branch sends a SUCCESS start event and then starts a purchase. If that purchase
            // succeeds, handleSubscriptionPurchaseSuccess sends another start event, this time
            // with item type DAZN because isNflFlow is false.
            AuthTokenUserStatus.PROSPECT,
            AuthTokenUserStatus.UNKNOWN,
            AuthTokenUserStatus.PARTIAL,
            AuthTokenUserStatus.EXPIRED,
            AuthTokenUserStatus.EXPIREDMARKETING,
            AuthTokenUserStatus.FROZEN -> {
                sendFeSubscriptionStartEvent(
                    billingPeriodFragment = getBillingType(subscriptionType),
                    includesNflBundle = false,
                    eventItemType = LALIGASEGUNDA,
                    response = SubscriptionStartResponse.SUCCESS,
                    tierId = paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId.orEmpty()
                )
                startPurchaseProcessIfPossible(
                    subscriptionSuccessPayload.second,
                    paymentListener,
                    isNflFlow = false,
                    isOneTimeSubscription = isOneTimeSubscription
                )
            }
        }
    }

    /**
     * For example, a flag of true shows the already-subscribed error and signs the user out. A
     * flag of false starts a purchase, and isOneTimeSubscription selects the one-time or recurring
     * use case.
     */
    fun startPurchaseProcessIfPossible(
        userHasSubscription: Boolean,
        paymentListener: PaymentListener,
        isNflFlow: Boolean,
        isOneTimeSubscription: Boolean = false
    ) {
        if (userHasSubscription) showUserHasSubscriptionError(paymentListener)
        else buySubscription(paymentListener, isNflFlow, isOneTimeSubscription)
    }

    /**
     * The message is built first so its errorCode can go with the sign-out. The listener is told
     * before the error activity opens, and that activity is forced to start from splash. The
     * authorization event is always tagged PAYMENTPAGE, even when this is reached from the NFL
     * flow.
     */
    fun showUserHasSubscriptionError(paymentListener: PaymentListener) {
        val errorMessage = daznErrorConverter.mapToErrorMessage(SignInError.USER_HAS_SUBSCRIPTION)
        sendFePaymentAuthorizationEvent(ERROR, PAYMENTPAGE)
        autologinApi.signOutUser(AUTO_ACTION, errorMessage.errorCode)
        paymentListener.onErrorActivityOpened()
        navigator.openErrorActivity(errorMessage.codeMessage, errorMessage, forceStartFromSplash = true)
    }

    fun buySubscription(
        paymentListener: PaymentListener,
        isNflFlow: Boolean,
        isOneTimeSubscription: Boolean
    ) {
        // The status is captured before buying so the success handler can log and persist the
        // pre-purchase value. If the token cannot be parsed, the status defaults to PROSPECT and
        // the user is null.
        val loginData = extractToken()
        val userStatusBeforeRegisteringSubscription =
            loginData?.userstatus ?: AuthTokenUserStatus.PROSPECT
        val user = loginData?.user

        val purchaseSubscription = when (isOneTimeSubscription) {
            true -> buyGoogleBillingOneTimeSubscription.execute(context, user)
            false -> buyGoogleBillingSubscription.execute(context, user)
        }

        // The purchase Single runs under the listener's billingSubscriber. isNflFlow is carried
        // into both handlers so that their analytics pick the NFL or general events.
        scheduler.schedule(
            purchaseSubscription,
            { handleSubscriptionPurchaseSuccess(paymentListener, userStatusBeforeRegisteringSubscription, isNflFlow) },
            { handleSubscriptionPurchaseFailure(it, paymentListener, isNflFlow) },
            paymentListener.billingSubscriber
        )
    }

    /**
     * Parses the stored token again on each call, so each handler sees the status as it is at that
     * moment. Callers treat a null result through ?. chains.
     */
    fun extractToken() = tokenParserApi.parseToken(
        localPreferencesApi.getLoginDataSynchronously().token
    )

    /**
     * The order is Airship purchase event, payment authorization, start event, purchase analytics,
     * persisting the pre-purchase status and finally the listener callback. Listener code
     * therefore runs after the status is saved.
     */
    fun handleSubscriptionPurchaseSuccess(
        paymentListener: PaymentListener,
        userStatusBeforeRegisteringSubscription: AuthTokenUserStatus,
        isNflFlow: Boolean
    ) {
        val offer = paymentFlowApi.getSelectedOffer()?.offer
        // The Airship purchase event is sent only when an offer is selected.
        offer?.also { airshipAnalyticsSenderApi.sendPurchaseEvent(offer) }

        val paymentTypeCategory = if (isNflFlow) NFLPAYMENTPAGE else PAYMENTPAGE
        sendFePaymentAuthorizationEvent(AUTHORISED, paymentTypeCategory)
        // The plan comes from the paymentPlan field, not a parameter. For example, an ANNUAL plan
        // is reported as SEASONAL for NFL and ANNUAL otherwise.
        if (isNflFlow)
            sendFeNflSubscriptionStartEvent(
                billingPeriodFragment = getNflBillingType(paymentPlan),
                response = NflSubscriptionStartResponse.SUCCESS
            )
        else sendFeSubscriptionStartEvent(
            billingPeriodFragment = getBillingType(paymentPlan),
            includesNflBundle = false,
            eventItemType = DAZN,
            response = SubscriptionStartResponse.SUCCESS,
            tierId = paymentFlowApi.getSelectedOffer()?.offer?.entitlementSetId.orEmpty()
        )

        paymentsAnalyticsSenderApi.onSubscriptionPurchaseSuccess(
            offer = offer,
            userStatusBeforeSubscription = userStatusBeforeRegisteringSubscription,
            isNflFlow = isNflFlow,
            purchaseOrigin = paymentListener.purchaseOrigin
        )

        // Saves the status the user had before the purchase so it can be read after this screen is
        // gone.
        localPreferencesApi.setUserStatusBeforeRegisteringSubscription(userStatusBeforeRegisteringSubscription)

        paymentListener.onSubscriptionPurchaseSuccess()
    }

    /**
     * Purchase analytics and the error event are always sent. What follows depends on
     * showDefaultErrorViewOnSubscriptionPurchaseError.
     */
    fun handleSubscriptionPurchaseFailure(
        daznError: DAZNError,
        paymentListener: PaymentListener,
        isNflFlow: Boolean
    ) {
        paymentsAnalyticsSenderApi.onSubscriptionPurchaseFailure(
            offer = paymentFlowApi.getSelectedOffer()?.offer,
            errorMessage = daznError.errorMessage,
            isNflFlow = isNflFlow,
            purchaseOrigin = paymentListener.purchaseOrigin
        )

        // The debug message is attached only when the error is a BillingError; otherwise null is
        // passed.
        paymentsAnalyticsSenderApi.onError(
            ErrorEvent.fromCodeMessage(daznError.errorMessage.codeMessage),
            (daznError as? BillingError)?.getDebugMessage()
        )

        val paymentTypeCategory = if (isNflFlow) NFLPAYMENTPAGE else PAYMENTPAGE
        if (paymentListener.showDefaultErrorViewOnSubscriptionPurchaseError()) {
            sendFePaymentAuthorizationEvent(CANCELLED, paymentTypeCategory)
            paymentListener.onErrorActivityOpened()
            // Unlike showUserHasSubscriptionError, this opens the error activity without forcing a
            // start from splash and without signing the user out.
            navigator.openErrorActivity(daznError.errorMessage.codeMessage, daznError.errorMessage, forceStartFromSplash = false)
        } else {
            sendFePaymentAuthorizationEvent(ERROR, paymentTypeCategory)
            paymentListener.onSubscriptionPurchaseFailure(error = daznError)
        }
    }

    /**
     * Removes the [SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE] entry origin extra from the intent on TV devices.
     */
    fun removeDaznFreemiumIntent() {
        // Reads the entry_origin extra and parses it by enum name. A missing intent or extra gives
        // null, so nothing is removed.
        val origin = context.intent?.getStringExtra("entry_origin")
            ?.let { SignUpEntryOrigin.valueOf(it) }
        // The extra is removed only when both conditions hold, so on non-TV devices the freemium
        // origin stays in the intent.
        if (origin == SignUpEntryOrigin.DAZN_FREEMIUM_V1_TILE && environmentApi.isTv()) {
            context.intent?.removeExtra("entry_origin")
        }
    }

    /**
     * Maps the plan to the general billing period. For example, INSTALMENTS becomes INSTALMENTS,
     * while null or any other plan, WEEKLY included, becomes EMPTYSTRING.
     */
    fun getBillingType(subscriptionType: PaymentPlan?): BillingPeriodFragment {
        return when (subscriptionType) {
            PaymentPlan.MONTHLY -> BillingPeriodFragment.MONTHLY
            PaymentPlan.ANNUAL -> BillingPeriodFragment.ANNUAL
            PaymentPlan.INSTALMENTS -> BillingPeriodFragment.INSTALMENTS
            else -> BillingPeriodFragment.EMPTYSTRING
        }
    }

    /**
     * The NFL mapping differs from getBillingType. ANNUAL becomes SEASONAL and WEEKLY becomes
     * WEEKPASS, while MONTHLY, null and any other plan become EMPTYSTRING.
     */
    fun getNflBillingType(subscriptionType: PaymentPlan?): NflBillingPeriodFragment {
        return when (subscriptionType) {
            PaymentPlan.INSTALMENTS -> NflBillingPeriodFragment.INSTALMENTS
            PaymentPlan.ANNUAL -> NflBillingPeriodFragment.SEASONAL
            PaymentPlan.WEEKLY -> NflBillingPeriodFragment.WEEKPASS
            else -> NflBillingPeriodFragment.EMPTYSTRING
        }
    }

    /**
     * Both payment method fields are fixed to GOOGLEPLAYBILLING, and the page category is always
     * PAYMENTPAGE whatever the item type. includesAddon defaults to false, and no caller here
     * overrides it.
     */
    fun sendFeSubscriptionStartEvent(
        billingPeriodFragment: BillingPeriodFragment,
        includesAddon: Boolean = false,
        includesNflBundle: Boolean,
        eventItemType: SubscriptionStartEventItemType,
        response: SubscriptionStartResponse,
        tierId: String
    ) = subscriptionStartFeAnalyticsSenderApi.sendSubscriptionStartEvent(
        billingPeriodFragment = billingPeriodFragment,
        includesAddon = includesAddon,
        includesNflBundle = includesNflBundle,
        eventItemType = eventItemType,
        paymentMethod = PaymentMethodFragment.GOOGLEPLAYBILLING,
        paymentAdditionalMethod = PaymentMethodFragment.GOOGLEPLAYBILLING,
        response = response,
        tierId = tierId,
        pageCategory = PAYMENTPAGE
    )

    /**
     * The NFL start event carries only the billing period and response. The payment methods are
     * fixed to GOOGLEPLAYBILLING and the page category to NFLPAYMENTPAGE.
     */
    fun sendFeNflSubscriptionStartEvent(
        billingPeriodFragment: NflBillingPeriodFragment,
        response: NflSubscriptionStartResponse
    ) = subscriptionStartFeAnalyticsSenderApi.sendNflSubscriptionStartEvent(
        billingPeriodFragment = billingPeriodFragment,
        paymentMethod = PaymentMethodFragment.GOOGLEPLAYBILLING,
        paymentAdditionalMethod = PaymentMethodFragment.GOOGLEPLAYBILLING,
        response = response,
        pageCategory = NFLPAYMENTPAGE
    )

    /**
     * The first three arguments are the same literals on every call. Only the response and the
     * page category change between the success, cancel and error paths.
     */
    fun sendFePaymentAuthorizationEvent(
        response: PaymentAuthResponseFragment,
        googleBillingPaymentPageCategory: PageCategory
    ) {
        paymentAuthorizationFeAnalyticsSenderApi.sendPaymentAuthorizationEvent(
            "",
            "payment",
            GOOGLEPAYMENT,
            response,
            googleBillingPaymentPageCategory
        )
    }

    companion object
}
