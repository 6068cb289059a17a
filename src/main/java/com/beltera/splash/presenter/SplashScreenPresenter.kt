/*
 * Runs the app-start splash screen. attachView starts monitoring and timers and subscribes the
 * safe-mode and token-renewal observers. downloadAppContent then takes one of three paths: the
 * online path (after an optional back-to-app deep link), the cached offline path, or a connection
 * error. Online, the faster-startup check decides between fasterStartup, which falls back to
 * fetchNewData, and a full download through downloadContent. Either result goes to
 * downloadContentSuccessConsumer, which routes by user status to home, landing, sign-in, payments
 * or an error page. A pending PAC token can hold that navigation back through
 * shouldNavigateFromSplash until finishLoadingPacToken releases it.
 */
package com.beltera.splash.presenter

import android.net.Uri

import androidx.core.os.bundleOf

import com.auth0.android.jwt.JWT
import com.beltera.airship.api.AirshipProviderApi
import com.beltera.airship.api.service.DeviceChannelApi
import com.beltera.analytics.api.AnalyticsApi
import com.beltera.analytics.api.PerformanceMonitorApi
import com.beltera.analytics.api.RequestProfiler
import com.beltera.analytics.api.SilentLogger
import com.beltera.analytics.api.UpdateAnalyticsUserIdUseCase
import com.beltera.analytics.api.appsflyer.AppsFlyerStarterApi
import com.beltera.analytics.api.appsflyer.AppsFlyerStarterDelegate
import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.analytics.api.events.TraceEvent
import com.beltera.analytics.api.events.UserStatus
import com.beltera.analytics.api.exit3pp.Exit3PPAnalyticsSenderApi
import com.beltera.analytics.api.fenative.FeAnalyticsApi
import com.beltera.analytics.api.fullstory.FullStoryAnalyticsSenderApi
import com.beltera.chromecast.api.ChromecastAppIdProvider
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi
import com.beltera.connection.api.ConnectionApi
import com.beltera.connection.implementation.ConnectionStatusUseCase
import com.beltera.contentfulclient.ContentfulApi
import com.beltera.datetime.api.StopwatchApi
import com.beltera.deeplink.api.DeepLinkApi
import com.beltera.deeplink.model.DeepLinkParameter
import com.beltera.deeplink.model.DeepLinkType
import com.beltera.developer.api.LaunchIntentEndpointResolverApi
import com.beltera.device.capabilities.api.VideoCapabilitiesApi
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.Code
import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.extensions.causes
import com.beltera.extensions.log
import com.beltera.faster.startup.FasterStartupAndroidServiceApi
import com.beltera.faster.startup.FasterStartupCountersManagerApi
import com.beltera.faster.startup.FasterStartupRunServiceApi
import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi
import com.beltera.faster.startup.data.TimerTask
import com.beltera.faster.startup.loading.LoadingUseCase
import com.beltera.faster.startup.loading.LoadingUseCaseProvider
import com.beltera.faster.startup.loading.OnlineSplashScreenUseCase
import com.beltera.faster.startup.loading.RenewTokenUseCase
import com.beltera.faster.startup.subscriptions.DisplayedCacheState
import com.beltera.faster.startup.usecase.FasterStartupUserTierType
import com.beltera.faster.startup.usecase.InvalidateCacheUseCase
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.featuretoggle.api.resolver.LaunchIntentToggleResolverApi
import com.beltera.flagpole.api.FlagpoleApi
import com.beltera.fraud.DalsaLioApi
import com.beltera.fraud.jalvafen.JalvafenApi
import com.beltera.landingpage.services.LandingConfigApi
import com.beltera.localpreferences.api.LocalPreferencesApi
import com.beltera.marcopolo.api.MarcoPoloApi
import com.beltera.mobile.analytics.AutologinResult
import com.beltera.mobile.analytics.DeeplinkErrorType
import com.beltera.mobile.analytics.DeeplinkType
import com.beltera.mobile.analytics.ExternalPurchaseActionOrigin
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.multicast.MulticastApi
import com.beltera.navigation.api.Navigator
import com.beltera.networkquality.api.NetworkQualityApi
import com.beltera.offlinestate.api.offline.AppJustStartedApi
import com.beltera.offlinestate.api.offline.OfflineStateApi
import com.beltera.openbrowse.api.OpenBrowseApi
import com.beltera.openbrowse.api.OpenBrowseStatus
import com.beltera.optimizely.variables.LaunchIntentVariablesApi
import com.beltera.payments.api.offers.OffersApi
import com.beltera.payments.implementation.UpdateAvailablePaymentMethodsUseCase
import com.beltera.payments.implementation.verifygiftcode.GiftCodeVerifyApi
import com.beltera.rails.api.AllSportsApi
import com.beltera.rails.api.ui.PartialRailsRepository
import com.beltera.safemode.api.SafeModeApi
import com.beltera.safemode.api.SafeModeEntryOrigin
import com.beltera.safemode.api.SafeModeNavigator
import com.beltera.safemode.api.SafeModeState
import com.beltera.scheduler.ApplicationScheduler
import com.beltera.scheduler.emitErrorIfOccurred
import com.beltera.scheduler.parallelizeWithResult
import com.beltera.scheduler.throwErrorIfOccurred
import com.beltera.scheduler.withErrorHandling
import com.beltera.segmentationservice.api.SegmentLoaderServiceApi
import com.beltera.session.api.SessionApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.api.services.autologin.SignOutReason
import com.beltera.session.api.onresumeactions.OnResumeActionsApi
import com.beltera.session.api.token.TokenExchangeApi
import com.beltera.session.api.token.UserStatusError.USER_PAUSED_ACCOUNT
import com.beltera.session.api.token.parser.UserStatusActionSolverApi
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator
import com.beltera.signup.api.startsignup.SignUpEntryOrigin
import com.beltera.splash.data.LogAppStartedEventUseCaseApi
import com.beltera.splash.presenter.model.ExtractedPacToken
import com.beltera.splash.presenter.tasks.BlockingPlatformRequests
import com.beltera.splash.usecases.ReportSplashScreenErrorUseCase
import com.beltera.splash.view.SplashScreenContract
import com.beltera.startup.api.StartupApi
import com.beltera.startup.api.model.CountryPortabilityStatus
import com.beltera.startup.api.model.JalvafenMerchantData
import com.beltera.startup.api.model.Region
import com.beltera.startup.api.model.StartupData
import com.beltera.startup.api.model.DalsaLioData
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.DownloadContentResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.subjects.PublishSubject

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair
import kotlin.Unit

/**
 * Besides the presenter contract it implements AppsFlyerStarterApi by delegating to
 * appsFlyerStarterDelegate, and performanceMonitorApi is an override required by a supertype. Two
 * AllSportsApi instances are injected; allSportsApi() and fasterStartup use
 * cachedAllSportsWithoutLivesApi, while downloadContent uses onlineAllSportsApi. Most pipelines
 * are scheduled under the presenter itself as tag, so scheduler.disposeFor(this) cancels them
 * together.
 */
@Suppress("LongMethod", "TooManyFunctions")
class SplashScreenPresenter @Inject constructor(
    internal val scheduler: ApplicationScheduler,
    private val sessionApi: SessionApi,
    private val autoLoginService: AutologinApi,
    private val tokenExchangeApi: TokenExchangeApi,
    private val startupService: StartupApi,
    private val landingConfigApi: LandingConfigApi,
    private val connectionApi: ConnectionApi,
    private val errorHandlerApi: ErrorHandlerApi,
    private val userStatusActionSolverApi: UserStatusActionSolverApi,
    private val errorMapper: ErrorMapper,
    private val offlineStateApi: OfflineStateApi,
    private val silentLogger: SilentLogger,
    private val reportSplashScreenErrorUseCase: ReportSplashScreenErrorUseCase,
    private val onlineAllSportsApi: AllSportsApi,
    private val cachedAllSportsWithoutLivesApi: AllSportsApi,
    private val analyticsApi: AnalyticsApi,
    private val deepLinkApi: DeepLinkApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val environmentApi: EnvironmentApi,
    private val dalsaLioApi: DalsaLioApi,
    private val startPaymentsNavigator: StartPaymentsNavigator,
    private val navigator: Navigator,
    private val deviceChannelApi: DeviceChannelApi,
    private val airshipProviderApi: AirshipProviderApi,
    private val connectionStatusUseCase: ConnectionStatusUseCase,
    private val updateAvailablePaymentMethodsUseCase: UpdateAvailablePaymentMethodsUseCase,
    override val performanceMonitorApi: PerformanceMonitorApi,
    private val errorConverter: ErrorConverter,
    private val openBrowseApi: OpenBrowseApi,
    private val marcoPoloApi: MarcoPoloApi,
    private val launchIntentToggleResolverApi: LaunchIntentToggleResolverApi,
    private val launchIntentVariablesApi: LaunchIntentVariablesApi,
    private val launchIntentEndpointResolverApi: LaunchIntentEndpointResolverApi,
    internal val localPreferencesApi: LocalPreferencesApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val flagpoleApi: FlagpoleApi,
    private val segmentLoaderServiceApi: SegmentLoaderServiceApi,
    private val networkQualityApi: NetworkQualityApi,
    private val comscorePlaybackAnalyticsApi: ComscorePlaybackAnalyticsApi,
    private val safeModeApi: SafeModeApi,
    private val safeModeNavigator: SafeModeNavigator,
    private val offersApi: OffersApi,
    private val onResumeActionsApi: OnResumeActionsApi,
    private val parent: SplashScreenContract.Parent,
    private val deviceCapabilitiesApi: VideoCapabilitiesApi,
    private val multicast: MulticastApi,
    private val contentfulService: ContentfulApi,
    private val stopwatchApi: StopwatchApi,
    private val updateAnalyticsUserIdUseCase: UpdateAnalyticsUserIdUseCase,
    internal val fullStoryAnalyticsSenderApi: FullStoryAnalyticsSenderApi,
    private val appJustStartOfflineErrorService: AppJustStartedApi,
    private val appsFlyerStarterDelegate: AppsFlyerStarterDelegate,
    internal val fasterStartupConditionChecker: FasterStartupConditionCheckerApi,
    internal val loadingUseCaseProvider: LoadingUseCaseProvider,
    private val fasterStartupService: FasterStartupAndroidServiceApi,
    private val fasterStartupBinder: FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>,
    private val jalvafenApi: JalvafenApi,
    private val displayedCacheState: DisplayedCacheState,
    private val renewToken: RenewTokenUseCase,
    internal val blockingPlatformRequests: BlockingPlatformRequests,
    private var feAnalyticsApi: FeAnalyticsApi,
    private var giftCodeVerifyApi: GiftCodeVerifyApi,
    private val fasterStartupCountersManagerApi: FasterStartupCountersManagerApi,
    internal val logAppStartedEventUseCaseApi: LogAppStartedEventUseCaseApi,
    internal val invalidateCache: InvalidateCacheUseCase,
    private val exit3PPAnalyticsSenderApi: Exit3PPAnalyticsSenderApi,
    private val partialRailsRepository: PartialRailsRepository,
    @Named("faster") private val cachedSplashScreenUseCase: LoadingUseCase,
    private val userTierTypeUseCase: FasterStartupUserTierType
) : SplashScreenContract.Presenter(), AppsFlyerStarterApi, RequestProfiler {

    // Null until the fresh-content download settles, then true on success or false on error.
    // finishLoadingPacToken replays navigation only when it is true.
    private var isDownloadContentSuccessful: Boolean? = null
    // Keeps the last successful download result so navigation can be replayed if the PAC token
    // flow finishes after the download did.
    private var successfulDownloadData: Pair<DownloadContentResult, Boolean>? = null
    // Gate read by downloadContentSuccessConsumer. startAwaitingPacToken closes it and
    // finishLoadingPacToken reopens it, so navigation waits for the token flow.
    private var shouldNavigateFromSplash: Boolean = true
    // Each Unit offered by fasterStartup triggers one safe-mode state lookup in
    // observeSafeModeRequestActions. A PublishProcessor does not replay items, so the observer has
    // to be subscribed first, which attachView does.
    private val safeModeRequestPublishProcessor = PublishProcessor.create<Unit>()
    // Carries PAC tokens from handleReceivingPacToken to startAwaitingPacToken. Being a
    // PublishSubject, it drops a token sent before that method has subscribed.
    private val tokenSubject = PublishSubject.create<String>()
    // Login data offered by fasterStartup is handed to renewToken by
    // observeRenewTokenRequestActions, outside the startup Single.
    private val renewTokenRequestPublishProcessor = PublishProcessor.create<LoginData>()

    // super.attachView runs first so that view is set before anything else here can touch it. The
    // observers are subscribed before downloadAppContent can push requests through the processors.
    override fun attachView(view: SplashScreenContract.View) {
        super.attachView(view)
        // The stopwatch is stopped again in detachView.
        stopwatchApi.start()
        networkQualityApi.startQualityMonitoring()
        marcoPoloApi.initializeMarcoPolo()
        mobileAnalyticsSender.onStartupScreenNameSet()
        connectionStatusUseCase.execute()
        onResumeActionsApi.executeOnResumeActions()
        observeRenewTokenRequestActions()
        observeConsentAndStartSdk(this)
        observeSafeModeRequestActions()
        registerFeListener()
        // The three startup timers start together at attach time, so each measures from the same
        // starting point.
        fasterStartupCountersManagerApi.start(TimerTask.START_TO_RAILS_TIMER)
        fasterStartupCountersManagerApi.start(TimerTask.START_TO_LANDING_PAGE)
        fasterStartupCountersManagerApi.start(TimerTask.START_CACHED_TO_FRESH_RAILS_TIMER)
        environmentApi.setAppSetIdAndScope()
    }

    // A null or empty bundled id falls back to the resource id. For example, "" uses
    // appIdFromResource, while any non-empty value overrides it.
    override fun handleChromecastAppId(bundledChromecastAppId: String?, appIdFromResource: String) {
        if (bundledChromecastAppId.isNullOrEmpty()) {
            ChromecastAppIdProvider.setAppId(appIdFromResource)
        } else {
            ChromecastAppIdProvider.setAppId(bundledChromecastAppId)
        }
    }

    // A null token leaves stored login data unchanged. A non-null token is saved as signed-in from
    // preferences with validLoginDataReadFromDisk set, the flag that
    // downloadContentSuccessConsumer and handleUserTokenInOfflineMode check.
    override fun handleLaunchToken(token: String?) {
        if (token != null) {
            LoginData(
                token = token,
                result = AuthResult.SignedIn(AuthOrigin.PREFERENCES),
                validLoginDataReadFromDisk = true
            ).apply {
                localPreferencesApi.saveLoginData(this)
            }
        }
    }

    // A null token ends the PAC flow at once as invalid. Any other value is pushed to the
    // subscriber created by startAwaitingPacToken.
    override fun handleReceivingPacToken(token: String?) {
        when (token) {
            null -> finishLoadingPacToken(false)
            else -> tokenSubject.onNext(token)
        }
    }

    // If the download already succeeded, the stored result is replayed now. If it is still
    // running, its success handler navigates later because the gate is open again. After a failed
    // download nothing is replayed.
    override fun finishLoadingPacToken(isValidToken: Boolean) {
        // An invalid or missing token clears the gift-code-redeemed preference.
        if (!isValidToken) localPreferencesApi.setIsGiftCodeRedeemed(null)
        shouldNavigateFromSplash = true
        if (isDownloadContentSuccessful == true) {
            successfulDownloadData?.let(::downloadContentSuccessConsumer)
        }
    }

    // Holds navigation back, then waits for the first token from tokenSubject. A timeout or stream
    // error ends the flow as invalid. For a received token, the JWT is parsed for the partner
    // email and the gift code is verified.
    override fun startAwaitingPacToken() {
        shouldNavigateFromSplash = false
        // With timeout before take(1), the timer covers the wait for the first token. No token
        // within 15 seconds gives a TimeoutException and the error branch.
        tokenObservable()
            .subscribeOn(scheduler.subscribeOnScheduler())
            .timeout(GET_PAC_TOKEN_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .take(1)
            .subscribe(
                { token ->
                    parseToken(token).also { extractedToken ->
                        giftCodeVerifyApi.verifyGiftCode(token)
                            .subscribeOn(scheduler.subscribeOnScheduler())
                            .doFinally {
                                // doFinally runs after success, error or disposal of the
                                // verification, so the email is saved and the navigation gate
                                // released whichever way verification ends.
                                localPreferencesApi.savePartnerEmail(extractedToken.email)
                                finishLoadingPacToken()
                            }
                            .subscribe(
                                SplashScreenPresenterStartAwaitingPacTokenClosure1x2(this@SplashScreenPresenter),
                                SplashScreenPresenterStartAwaitingPacTokenClosure1x3(this@SplashScreenPresenter)
                            )
                    }
                },
                { _ -> finishLoadingPacToken(false) }
            )
    }

    override fun isTimBox(): Boolean = environmentApi.isTimBox()

    // Storing the guid also switches MarcoPolo on; disableMarcoPoloIfNotAllowed in
    // initNonBlockingLibraries may switch it off later.
    override fun handleMarcoPoloGuid(guid: String) {
        localPreferencesApi.saveDeviceGuid(guid)
        marcoPoloApi.marcoPoloEnabled = true
    }

    // A null value means the launch intent supplied nothing, and the current toggles stay as they
    // are.
    override fun handleLaunchFeatureToggles(featureToggles: String?) {
        if (featureToggles != null) {
            launchIntentToggleResolverApi.setToggles(featureToggles)
        }
    }

    override fun handleLaunchFeatureVariables(featureVariables: String?) {
        if (featureVariables != null) {
            launchIntentVariablesApi.setVariables(featureVariables)
        }
    }

    // As with toggles and variables, a null value leaves the current endpoints untouched.
    override fun handleLaunchEndpointOverrides(endpointOverrides: String?) {
        if (endpointOverrides != null) {
            launchIntentEndpointResolverApi.setEndpoints(endpointOverrides)
        }
    }

    override fun handleDeepLink(uri: Uri?) {
        deepLinkApi.handleDeepLink(uri)
    }

    // The splash trace stops before the subscriptions are disposed. disposeScheduler cancels the
    // presenter-tagged and safe-mode subscriptions; the renew-token observer has its own tag and
    // is not part of that call.
    override fun detachView() {
        performanceMonitorApi.stopTrace(TraceEvent.SPLASH_SCREEN)
        disposeScheduler()
        stopwatchApi.stop()
        detachAppsFlyerSubscriber(this)
        super.detachView()
    }

    @Suppress("LongMethod")
    override fun downloadAppContent() {
        println("---------------------- downloadAppContent start")
        scheduler.disposeFor(this)

        if (connectionApi.hasInternetConnectionOnStartup()) {
            println("---------------------- downloadAppContent called")
            handleBackToAppDeepLink { downloadFreshContent() }
            appJustStartOfflineErrorService.appStartsInOnlineMode()
        } else {
            // Offline start only works when the downloads feature is available, because the cached
            // path depends on downloaded content and parent.initDownloads.
            if (featureAvailabilityApi.getDownloadsAvailability() is Availability.Available) {
                loadCachedContent()
            } else {
                appJustStartOfflineErrorService.appStartsInOfflineMode()
                showConnectionError()
            }
        }
    }

    // Resolves a back-to-app deep link before doNextAction runs. "exchangeToken" exchanges the
    // short token and hands doNextAction to the scheduled callbacks. "refreshToken" continues at
    // once and logs a successful autologin. Any other action only sends a deep-link error, and
    // doNextAction is not called from that branch. When no such link is found, doOnMissed
    // continues directly.
    private fun handleBackToAppDeepLink(doNextAction: () -> Unit) = deepLinkApi.handleBackToAppDeepLink(
        doOnResolved = { backToAppData ->
            when (backToAppData.action) {
                "exchangeToken" -> {
                    onExternalPurchaseFinishedAnalytics(ExternalPurchaseActionOrigin.SIGNUP)
                    // Scheduled under the presenter tag, so a later disposeFor(this) also cancels
                    // a pending exchange.
                    scheduler.schedule(
                        tokenExchangeApi.exchangeTempToken(backToAppData.shortToken),
                        SplashScreenPresenterHandleBackToAppDeepLinkClosure1x1(doNextAction, this, backToAppData),
                        SplashScreenPresenterHandleBackToAppDeepLinkClosure1x2(doNextAction, this, backToAppData),
                        this
                    )
                }
                "refreshToken" -> {
                    onExternalPurchaseFinishedAnalytics(ExternalPurchaseActionOrigin.PAYWALL)
                    doNextAction()
                    autologinAnalytics(AutologinResult.RESULT_SUCCESSFUL_AUTOLOGIN, backToAppData.trackingId)
                }
                else -> {
                    // The error event names the action parameter as the unknown query value.
                    exit3PPAnalyticsSenderApi.onDeepLinkError(
                        DeeplinkType.BACKTOAPP,
                        DeeplinkErrorType.UNKNOWNQUERYPARAMETERVALUE,
                        DeepLinkParameter.ACTION.value
                    )
                }
            }
        },
        doOnMissed = {
            doNextAction()
        }
    )

    // Forwards to onAutologin in that call's parameter order: errorCode, errorDomain,
    // errorInternalMsg, errorLocalizedDescription. The error fields default to null for successful
    // results.
    internal fun autologinAnalytics(
        faEventAction: AutologinResult,
        trackingId: String,
        errorCode: Number? = null,
        errorInternalMsg: String? = null,
        errorDomain: Number? = null,
        errorLocalizedDescription: String? = null
    ) {
        exit3PPAnalyticsSenderApi.onAutologin(
            faEventAction, trackingId, errorCode, errorDomain, errorInternalMsg, errorLocalizedDescription
        )
    }

    // Tags the event with the device UUID so the finished purchase can be linked to this device.
    private fun onExternalPurchaseFinishedAnalytics(externalPurchaseActionOrigin: ExternalPurchaseActionOrigin) {
        exit3PPAnalyticsSenderApi.onExternalPurchaseFinished(
            environmentApi.deviceUuid,
            externalPurchaseActionOrigin
        )
    }

    // There is no real failure here, so an UnknownHostException is created to obtain the
    // ErrorMessage that errorHandlerApi maps it to. The event is sent, then openErrorPage shows it
    // and closes the splash screen.
    private fun showConnectionError() {
        errorHandlerApi.handle(UnknownHostException())
            .also { errorMessage ->
                sendErrorEvent(errorMessage)
                openErrorPage(errorMessage)
            }
    }

    // Chain: read the user token, combine it with the cached session, run
    // parent.downloadCachedAppContent, clear the all-sports cache of the current AllSportsApi,
    // then pass the login data on. Any failure is logged, reported and shown on the error page.
    private fun loadCachedContent() {
        val loadCachedContentObservable = autoLoginService.getUserToken()
            .flatMap { loginData ->
                startupService.getCachedSession().map(SplashScreenPresenterLoadCachedContentClosure1x1(loginData))
            }
            .flatMapAlso { parent.downloadCachedAppContent() }
            .flatMap { loginData -> allSportsApi().clearAllSportsCache().andThen(Single.just(loginData)) }

        scheduler.schedule(
            loadCachedContentObservable,
            { loginData -> handleUserTokenInOfflineMode(loginData) },
            { error ->
                silentLogger.logError(error)
                reportSplashScreenErrorUseCase.execute(error)
                openErrorPage(error.errorMessage)
            },
            this
        )
    }

    // During faster startup the cached API without lives is used; otherwise the online one.
    private fun allSportsApi(): AllSportsApi =
        if (fasterStartupService.isFasterStartup()) cachedAllSportsWithoutLivesApi else onlineAllSportsApi

    // Cancels the presenter-tagged work and the safe-mode observer. The renew-token observer is
    // left running.
    private fun disposeScheduler() {
        scheduler.disposeFor(this)
        scheduler.disposeFor(SAFE_MODE_SUBSCRIBER_TAG)
    }

    private fun openErrorPage(errorMessage: ErrorMessage) {
        navigator.openErrorActivity(errorMessage.codeMessage, errorMessage)
        closeSplashScreen()
    }

    // Offline, only a stored session can be used. Login data read from disk whose token solves to
    // logged-in sets the offline state and opens home. Anything else, such as disk data with a
    // logged-out token, gets the UnknownHostException-based error page.
    private fun handleUserTokenInOfflineMode(loginData: LoginData) {
        reportDeviceVideoCapabilities()
        parent.initDownloads()
        val userStatus = userStatusActionSolverApi.solve(loginData.token)
        if (loginData.validLoginDataReadFromDisk && userStatus.isLoggedIn) {
            offlineStateApi.setState(true)
            appJustStartOfflineErrorService.appStartsInOfflineMode()
            openHomeActivity()
        } else {
            appJustStartOfflineErrorService.appStartsInOnlineMode()
            val errorMessage = errorHandlerApi.handle(UnknownHostException())
            with(errorMessage) {
                sendErrorEvent(this)
                navigator.openErrorActivity(codeMessage, this)
                closeSplashScreen()
            }
        }
    }

    private fun reportDeviceVideoCapabilities() {
        deviceCapabilitiesApi.sendDeviceVideoCapabilitiesEvent()
    }

    // Only accesses contentfulService.instance, and only when the Contentful feature is visible;
    // the value itself is discarded.
    internal fun initializeContentful() {
        if (featureAvailabilityApi.getContentfulAvailability().isFeatureVisible()) {
            contentfulService.instance
        }
    }

    @Suppress("LongMethod")
    private fun downloadFreshContent() {
        appJustStartOfflineErrorService.appStartsInOnlineMode()
        landingConfigApi.nullConfigData()

        scheduler.schedule(
            cachedSplashScreenUseCase.initJsonFeatureVisor(),
            SplashScreenPresenterDownloadFreshContentClosure,
            SplashScreenPresenterDownloadFreshContentClosure2,
            this
        )

        scheduler.schedule(
            considerFasterStartup()
                .doOnSuccess(SplashScreenPresenterDownloadFreshContentClosure3)
                .flatMap { fasterStartupCheck ->
                    if (fasterStartupCheck.isSuccess) {
                        fasterStartupConditionChecker.cachedResources()
                        fasterStartup(
                            fasterStartupCheck.result as FasterStartupConditionCheckerApi.FasterStartupCheck.Result
                        )
                            .onErrorResumeNext(SplashScreenPresenterDownloadFreshContentClosure4x1(this))
                    } else {
                        println("---------------------- fasterStartupCheck failed")
                        invalidateCache(fasterStartupConditionChecker.cacheInvalidationReason())
                        fetchNewData()
                    }
                },
            {
                println("---------------------- downloadFreshContent success: $it")
                // The flag and the result are stored before the consumer runs, so a PAC flow that
                // blocks navigation now can replay them in finishLoadingPacToken.
                isDownloadContentSuccessful = true
                successfulDownloadData = it
                downloadContentSuccessConsumer(it)
            },
            {
                println("---------------------- downloadFreshContent error: $it")
                // Setting false prevents finishLoadingPacToken from replaying anything after a
                // failed download.
                isDownloadContentSuccessful = false
                handleDownloadContentError(it)
            },
            this
        )
    }

    // Marks faster startup as not started and logs the error. The error is passed on only when its
    // message is "10025" and its cause is an IllegalStateException, the message
    // notifyIfUpdateRequired puts on its exception. Any other failure, such as a network error,
    // falls back to fetchNewData.
    internal fun handleFasterStartupError(throwable: Throwable): Single<Pair<DownloadContentResult, Boolean>> {
        return Single.fromCallable {
            fasterStartupService.splashScreenStartedFasterStartup(false)
            throwable.log()
            throwable
        }
            .flatMap { error ->
                when {
                    // an upgrade-required error is passed on, anything else falls back to fetching fresh data
                    error is DAZNError && error.cause is IllegalStateException &&
                        error.message == "10025" -> Single.error<Pair<DownloadContentResult, Boolean>>(error)
                    else -> fetchNewData()
                }
            }
    }

    // Starts on the subscribe scheduler and switches to the observe scheduler so
    // showProgressRotating runs there. Single.using starts the download trace as its resource; the
    // two closures supply the download Single and the cleanup step that runs when it ends.
    private fun fetchNewData(): Single<Pair<DownloadContentResult, Boolean>> {
        return Single.just(true)
            .subscribeOn(scheduler.subscribeOnScheduler())
            .observeOn(scheduler.observeOnScheduler())
            .doOnSuccess {
                println("---------------------- showProgressRotating started")
                view.showProgressRotating()
            }
            .flatMap {
                Single.using<Pair<DownloadContentResult, Boolean>, Unit>(
                    { performanceMonitorApi.startTrace(TraceEvent.DOWNLOAD_CONTENT_ON_SPLASH_SCREEN) },
                    SplashScreenPresenterFetchNewDataClosure2x2(this),
                    SplashScreenPresenterFetchNewDataClosure2x3(this)
                )
            }
    }

    // The condition check is zipped with binding the faster-startup service, so both have to
    // succeed before observeForFasterStartupUpdates records the outcome. Errors from any step are
    // resumed by the closure passed to onErrorResumeNext.
    private fun considerFasterStartup(): Single<FasterStartupConditionCheckerApi.FasterStartupCheck> {
        println("---------------------- considerFasterStartup() 1")
        return fasterStartupConditionChecker.checkConditions()
            .zipWith(
                fasterStartupBinder.bindService(), SplashScreenPresenterConsiderFasterStartupClosure
            )
            .flatMap { fasterStartupResult ->
                observeForFasterStartupUpdates(fasterStartupResult)
            }
            .onErrorResumeNext(SplashScreenPresenterConsiderFasterStartupClosure3)
            .subscribeOn(scheduler.subscribeOnScheduler())
    }

    // Runs lazily on subscription. It clears the displayed-cache state, tells the service whether
    // faster startup started, and returns the check unchanged.
    internal fun observeForFasterStartupUpdates(
        fasterStartupResult: FasterStartupConditionCheckerApi.FasterStartupCheck
    ): Single<FasterStartupConditionCheckerApi.FasterStartupCheck> {
        return Single.fromCallable {
            displayedCacheState.removeAll()
            fasterStartupService.splashScreenStartedFasterStartup(fasterStartupResult.isSuccess)
            return@fromCallable fasterStartupResult
        }
    }

    @Suppress("LongMethod")
    private fun fasterStartup(
        fasterStartupCheckResult: FasterStartupConditionCheckerApi.FasterStartupCheck.Result
    ): Single<Pair<DownloadContentResult, Boolean>> {
        // true selects the loading use case for faster startup; downloadContent receives the one
        // used for full downloads through the closures.
        val loadingUseCase = loadingUseCaseProvider.getLoadingUseCase(true)
        // Loads resource strings for the cached startup data, then runs the side tasks through
        // parallelizeWithResult. Each Single in that list yields startup data, except the update
        // check and the Contentful init. After error handling, the result is zipped with the
        // non-blocking library init, followed by background requests, segment refresh, downloads
        // init and clearing offers. The final mapping comes from a closure.
        return loadingUseCase
            .loadResourceStrings(fasterStartupCheckResult.startupData)
            .parallelizeWithResult(
                scheduler.subscribeOnScheduler(),
                Single.fromCallable {
                    updateNonBlockingUserSettings(fasterStartupCheckResult.startupData)
                    fasterStartupCheckResult.startupData
                },
                Single.fromCallable {
                    // PublishProcessor.offer returns false and drops the item when a subscriber
                    // cannot accept it. A dropped request is not retried here.
                    safeModeRequestPublishProcessor.offer(Unit)
                    fasterStartupCheckResult.startupData
                },
                Single.fromCallable {
                    // Renewal uses the cached login data and runs in the observer subscribed at
                    // attach time, not inside this Single.
                    renewTokenRequestPublishProcessor.offer(fasterStartupCheckResult.loginData)
                    fasterStartupCheckResult.startupData
                },
                Single.fromCallable {
                    profileForFraud(fasterStartupCheckResult.startupData)
                    jalvafenProfileForFraud(fasterStartupCheckResult.startupData)
                    fasterStartupCheckResult.startupData
                },
                notifyIfUpdateRequired(fasterStartupCheckResult.startupData),
                Single.fromCallable { initializeContentful() },
                fetchAllSports(cachedAllSportsWithoutLivesApi).andThen(
                    Single.just(fasterStartupCheckResult.startupData)
                )
            )
            .emitErrorIfOccurred(fasterStartupCheckResult.startupData)
            .withErrorHandling(errorHandlerApi, errorMapper)
            .zipWith(
                Single.just(fasterStartupCheckResult.startupData)
                    .doOnSuccess { initNonBlockingLibraries(it) },
                SplashScreenPresenterFasterStartupClosure7
            )
            .doOnSuccess {
                // Requests left out of the faster path run in the background with the cached login
                // data.
                fasterStartupService.initBlockingRequestsInBackground(fasterStartupCheckResult.loginData)
            }
            .doOnSuccess {
                refreshSegmentsIfNeeded(fasterStartupCheckResult.loginData)
            }
            .doOnSuccess {
                parent.initDownloads()
            }
            .flatMapAlso { offersApi.clear() }
            .flatMap(SplashScreenPresenterFasterStartupClosure12(loadingUseCase, fasterStartupCheckResult, this))
            .doOnSuccess {
                // These run only once the whole faster pipeline has succeeded, and the app-started
                // event is logged as faster startup.
                partialRailsRepository.prefetchSportRail(userTierTypeUseCase())
                fullStoryAnalyticsSenderApi.startFullStorySession()
                logAppStartedEventUseCaseApi.invoke(isFasterStartup = true)
            }
            .withErrorHandling(errorHandlerApi, errorMapper)
            .subscribeOn(scheduler.subscribeOnScheduler())
    }

    // Full download path: startup data, non-blocking settings, fraud profiling and offer prefetch,
    // the update check, clearing offers, downloads init, login data from a closure, all sports,
    // then the Google subscription checks. Each Single stage runs only after the previous one
    // succeeds, so an update-required result stops the chain before login.
    internal fun downloadContent(loadingUseCase: LoadingUseCase): Single<Pair<DownloadContentResult, Boolean>> {
        return loadingUseCase.loadStartupData()
            .subscribeOn(scheduler.subscribeOnScheduler())
            .doOnSuccess(SplashScreenPresenterDownloadContentClosure)
            .flatMap { newStartup ->
                updateNonBlockingUserSettings(newStartup)
                // The settings update only starts background work, so the same startup data is
                // passed on without waiting for it.
                Single.just(newStartup)
            }
            .profile(TraceEvent.GET_STARTUP_AND_OPTIMIZELY)
            .flatMap(SplashScreenPresenterDownloadContentClosure3(loadingUseCase, this))
            .doOnSuccess { startUp: StartupData ->
                println("---------------------- prefetch start")
                profileForFraud(startup = startUp)
                jalvafenProfileForFraud(startup = startUp)
                // Offers and the sport rail are prefetched only for the online loading use case;
                // other use cases skip both.
                fillOfferContainer(loadingUseCase)
                println("---------------------- prefetch complete")
            }
            .flatMap { startUp ->
                notifyIfUpdateRequired(startUp)
                    .throwErrorIfOccurred(startUp)
                    .withErrorHandling(errorHandlerApi, errorMapper)
            }
            .flatMapAlso {
                // The offer clear is a Completable stage, so the startup data continues only after
                // it completes and the trace records its duration.
                offersApi.clear().profile(TraceEvent.CLEAR_OFFERS_API)
            }
            .doOnSuccess {
                parent.initDownloads()
                // On a TimBox device the view is asked for the PAC token;
                // downloadContentSuccessConsumer waits while the PAC flow holds the gate closed.
                if (isTimBox()) {
                    view.sendGetPacTokenIntent()
                }
                println("---------------------- isTimBox complete")
            }
            .flatMap(SplashScreenPresenterDownloadContentClosure8(loadingUseCase, this))
            .flatMapAlso {
                // fetchAllSports turns its own errors into completion, so a failed sports fetch
                // never fails the download.
                fetchAllSports(onlineAllSportsApi)
            }
            .flatMap { loginData ->
                val resultData: Single<Pair<DownloadContentResult, Boolean>> =
                    loadingUseCase.ifUserHasGoogleSubs(loginData)
                        .subscribeOn(scheduler.subscribeOnScheduler())
                        .doOnSuccess(SplashScreenPresenterDownloadContentClosure10x1(this))
                        .profile(TraceEvent.AUTO_SIGN_IN_WITH_SUBSCRIPTION)
                        .profile(TraceEvent.REGISTER_CURRENT_GOOGLE_PURCHASE)
                        .profile(TraceEvent.RESTORE_ADDON)
                        .flatMap(SplashScreenPresenterDownloadContentClosure10x2(this))
                        .flatMapAlso(SplashScreenPresenterDownloadContentClosure10x3(this))
                        .doOnSuccess(SplashScreenPresenterDownloadContentClosure10x4(this))

                // The error handling covers the whole subscription chain, so its failures reach
                // the error callback through errorHandlerApi and errorMapper.
                resultData.withErrorHandling(errorHandlerApi, errorMapper)
            }
    }

    // Fire-and-forget: both tasks run on the subscribe scheduler, and the caller does not wait for
    // them.
    private fun updateNonBlockingUserSettings(startup: StartupData) {
        parallelizeWork(
            listOf(
                { setUserProperties(startup.region) },
                { updateDeviceTags(startup) }
            )
        )
    }

    // Each entry starts separately through parallelizeWork, so none of them delays startup. The
    // last entry starts the parent content download in its own subscription with a trace.
    internal fun initNonBlockingLibraries(startUp: StartupData) {
        parallelizeWork(
            listOf(
                { reportDeviceVideoCapabilities() },
                { updateAvailablePaymentMethodsUseCase.execute(startUp.paymentMethods) },
                { comscorePlaybackAnalyticsApi.initialize() },
                { multicast.initialize() },
                { airshipProviderApi.initialize(AirshipProviderApi.InitializationContext.SPLASH) },
                { analyticsApi.setRemindersFeatureToggleParameter(featureAvailabilityApi.favouritesV3Availability is Availability.Available) },
                { marcoPoloApi.disableMarcoPoloIfNotAllowed() },
                { flagpoleApi.initialize(startUp.region.country) },
                {
                    // The lambda returns the Disposable of this subscription, and parallelizeWork
                    // ignores that value.
                    parent.downloadAppContent()
                        .profile(TraceEvent.DOWNLOAD_APP_CONTENT_IN_PARENT)
                        .subscribe()
                }
            )
        )
    }

    // TV skips the fetch entirely. Elsewhere the fetch is traced, and onErrorComplete turns any
    // failure into completion so the pipeline continues.
    private fun fetchAllSports(allSportsApi: AllSportsApi): Completable {
        return if (environmentApi.isTv()) {
            Completable.complete()
        } else {
            allSportsApi.fetchAllSports()
                .profile(TraceEvent.FETCH_ALL_SPORTS)
                .onErrorComplete()
        }
    }

    // Each lambda is wrapped in its own Observable on the subscribe scheduler, and merge
    // subscribes to all of them together, so they can run concurrently. Return values are
    // discarded. An empty list completes at once.
    private fun parallelizeWork(list: List<() -> Any>) {
        list.map { listTask ->
            Observable.fromCallable { listTask() }
                .subscribeOn(scheduler.subscribeOnScheduler())
        }.run {
            Observable.merge(this)
                .subscribe()
        }
    }

    // Adds a Completable step after each success while keeping element type T, so side steps such
    // as offersApi.clear() can sit inside a pipeline.
    private fun <T : Any> Single<T>.flatMapAlso(completableSource: () -> Completable): Single<T> {
        return flatMap(SplashScreenPresenterFlatMapAlsoClosure(completableSource))
    }

    // The analytics user id comes from a synchronous read of the stored login token, not from the
    // startup data.
    private fun setUserProperties(region: Region) = with(analyticsApi) {
        initialize()
        setCountryProperty(region.country)
        updateAnalyticsUserIdUseCase(localPreferencesApi.getLoginDataSynchronously().token)
    }

    private fun updateDeviceTags(startupData: StartupData) = with(deviceChannelApi) {
        updateDeviceTags(startupData.region.country, startupData.region.language)
        tagAsNeverSignedInIfNeeded()
    }

    // Inside with, orgId and domain come from the startup's DalsaLio data.
    private fun profileForFraud(startup: StartupData) {
        with(startup.dalsaLio) {
            // DalsaLio profiling runs only when the feature is available and the data is
            // valid. Otherwise the stored session id is cleared.
            if (shouldActivateDalsaLio(startup.dalsaLio)) {
                dalsaLioApi.initialize(orgId, domain)
                dalsaLioApi.doProfile()
            } else {
                dalsaLioApi.cleanSessionId()
            }
        }
    }

    // The Int merchant id is passed as text; for example, 42 becomes "42". A missing data block or
    // missing id both clear the session.
    private fun jalvafenProfileForFraud(startup: StartupData) {
        val data: JalvafenMerchantData? = startup.jalvafenMerchantId
        val merchantId: Int? = data?.merchantId

        // Jalvafen is initialised only when the feature is available and a merchant id is present.
        // Otherwise the session id is cleared.
        if (getJalvafenAvailability() && merchantId != null) {
            jalvafenApi.initialize(merchantId.toString())
            jalvafenApi.collectDeviceDataForSession()
        } else {
            jalvafenApi.cleanSessionId()
        }
    }

    // Only OnlineSplashScreenUseCase starts offer fetching; for any other use case this method
    // does nothing.
    private fun fillOfferContainer(loadingUseCase: LoadingUseCase) {
        if (loadingUseCase is OnlineSplashScreenUseCase) {
            offersApi.startFetchingOffers()
            partialRailsRepository.prefetchSportRail(userTierTypeUseCase())
        }
    }

    private fun getJalvafenAvailability(): Boolean {
        return featureAvailabilityApi.getJalvafenAvailability() is Availability.Available
    }

    // Both conditions must hold: the feature is available and the data is not invalid.
    private fun shouldActivateDalsaLio(dalsaLio: DalsaLioData) =
        featureAvailabilityApi.getDalsaLioAvailability() is Availability.Available && !dalsaLio.isInvalid()

    // The session's portability status string is compared with each enum's backendName.
    // PORTABILITY_AVAILABLE opens the EU portability landing screen. The two native values may
    // skip landing. Any other value, including an unknown one, opens the standard landing screen.
    private fun openLandingScreen() =
        when (sessionApi.getSession().region.countryPortabilityStatus) {
            CountryPortabilityStatus.PORTABILITY_AVAILABLE.backendName -> navigator.openEuPortabilityLandingScreen()
            CountryPortabilityStatus.NATIVE.backendName,
            CountryPortabilityStatus.NATIVE_AND_PORTABILITY_AVAILABLE.backendName -> skipLandingPageIfPossible()
            else -> navigator.openLandingScreen()
        }

    // Both outcomes are emitted as success values. The IllegalStateException is an item rather
    // than an error, hence Single<Any>, and callers pass it through throwErrorIfOccurred or
    // emitErrorIfOccurred. Its message is the one handleFasterStartupError checks for.
    private fun notifyIfUpdateRequired(startupData: StartupData): Single<Any> {
        return if (startupData.upgradeRequired && isForceUpgradeEnabled()) {
            Single.just(IllegalStateException("10025"))
        } else {
            Single.just(startupData)
        }
    }

    private fun isForceUpgradeEnabled(): Boolean {
        return featureAvailabilityApi.getForceUpgradeAvailability() is Availability.Available
    }

    // Only sessions restored from disk refresh segments; a fresh or absent login skips it.
    internal fun refreshSegmentsIfNeeded(loginData: LoginData) {
        if (loginData.validLoginDataReadFromDisk) {
            segmentLoaderServiceApi.refreshSegments()
        }
    }

    // Returns at once while the PAC flow holds navigation; finishLoadingPacToken replays the
    // stored data later. A valid disk session with a logged-in token is routed by status and
    // marked as not signed out manually. Otherwise the user goes to sign-in or landing and the
    // analytics user properties are cleared.
    private fun downloadContentSuccessConsumer(data: Pair<DownloadContentResult, Boolean>) {
        if (shouldNavigateFromSplash.not()) return
        val loginData = data.first.loginData
        val shouldOpenSignInActivity = data.second
        val userStatus = userStatusActionSolverApi.solve(loginData.token)
        if (loginData.validLoginDataReadFromDisk && userStatus.isLoggedIn) {
            handleUserLoggedFromDisk(userStatus, shouldOpenSignInActivity)
            autoLoginService.saveUserSignedOutManually(false)
        } else {
            handleNavigation(shouldOpenSignInActivity)
            closeSplashScreen()
            clearAnalyticsUserProperties()
        }
    }

    // PAUSED users go to open-browse home, or are signed out with the paused-account error page.
    // PARTIAL users go to home or to complete payment. FROZEN users go to home, or are signed out
    // and sent to sign-in or landing. Every other status opens home.
    private fun handleUserLoggedFromDisk(
        userStatus: UserStatusActionSolverApi.OutputAction,
        shouldOpenSignInActivity: Boolean
    ) = when (userStatus) {
        UserStatusActionSolverApi.OutputAction.PAUSED -> {
            if (isOpenBrowseAvailable()) {
                openHomeActivityInOpenBrowse(OpenBrowseStatus.PAUSED)
            } else {
                // The mapped message supplies both the error code used for sign-out and the page
                // that is shown.
                errorConverter.mapToErrorMessage(USER_PAUSED_ACCOUNT).apply {
                    sendErrorEvent(this)
                    logoutUser(errorCode)
                    openErrorPage(this)
                }
            }
        }
        UserStatusActionSolverApi.OutputAction.PARTIAL -> {
            if (shouldOpenHomeForPartialOrFrozenUser(shouldOpenSignInActivity)) {
                openHomeActivityInOpenBrowse(OpenBrowseStatus.PARTIAL)
            } else {
                startPaymentsNavigator.startCompletePaymentProcess(SignUpEntryOrigin.SPLASH_SCREEN)
                closeSplashScreen()
            }
        }
        UserStatusActionSolverApi.OutputAction.FROZEN -> {
            if (shouldOpenHomeForPartialOrFrozenUser(shouldOpenSignInActivity)) {
                openHomeActivityInOpenBrowse(OpenBrowseStatus.FROZEN)
            } else {
                logoutUser()
                handleNavigation(shouldOpenSignInActivity)
                closeSplashScreen()
            }
        }
        else -> openHomeActivity()
    }

    // True for any non-Google origin. For a Google origin it needs open browse available and no
    // pending sign-in. For example, a Google origin with open browse off gives false.
    private fun shouldOpenHomeForPartialOrFrozenUser(shouldOpenSignInActivity: Boolean) =
        (isOpenBrowseAvailable() && shouldOpenSignInActivity.not()) || environmentApi.isGoogleOrigin().not()

    // The bundle flag tells the sign-in screen to confirm the subscription.
    private fun handleNavigation(shouldOpenSignInActivity: Boolean) {
        if (shouldOpenSignInActivity) {
            navigator.openSignInActivity(bundleOf("confirm subscription" to true))
        } else {
            openLandingScreen()
        }
    }

    // The open-browse status is recorded only for Google origin; home opens either way.
    private fun openHomeActivityInOpenBrowse(status: OpenBrowseStatus) {
        if (environmentApi.isGoogleOrigin()) {
            openBrowseApi.setStatus(status)
        }
        openHomeActivity()
    }

    private fun openHomeActivity() {
        navigator.openHomeActivity(true)
        closeSplashScreen()
    }

    // The analytics ids are cleared before sign-out. The code is null for the frozen case and set
    // for the paused-account error.
    private fun logoutUser(code: Code? = null) {
        with(analyticsApi) {
            clearUserId()
            clearDaznId()
        }
        autoLoginService.signOutUser(SignOutReason.AUTO_ACTION, code)
    }

    // Each request is handled on the subscribe scheduler. flatMapSingle fetches the state, which
    // never fails because getSafeModeState maps errors to disabled. An enabled state opens safe
    // mode; a disabled one runs the closure. The separate tag keeps disposeFor(this) in
    // downloadAppContent from cancelling this observer.
    private fun observeSafeModeRequestActions() {
        with(scheduler) {
            schedule(
                safeModeRequestPublishProcessor.observeOn(subscribeOnScheduler())
                    .flatMapSingle { getSafeModeState() },
                { state ->
                    handleSafeModeState(state, SplashScreenPresenterObserveSafeModeRequestActionsClosure2x1)
                },
                { error -> silentLogger.logError(error) },
                SAFE_MODE_SUBSCRIBER_TAG
            )
        }
    }

    // Each offered LoginData invokes the renew-token use case. Errors are only logged, and the
    // separate tag keeps this observer alive across disposeFor(this).
    private fun observeRenewTokenRequestActions() {
        with(scheduler) {
            schedule(
                renewTokenRequestPublishProcessor.observeOn(subscribeOnScheduler()),
                { renewToken(it) },
                { silentLogger.logError(it) },
                RENEW_TOKEN_SUBSCRIBER_TAG
            )
        }
    }

    // A SafeModeEnabledException anywhere in the cause chain opens safe mode at once. Otherwise
    // the current safe-mode state is fetched before the error screen is chosen.
    private fun handleDownloadContentError(error: DAZNError) {
        if (safeModeEnabled(error)) {
            openSafeMode()
        } else {
            checkSafeModeOnDownloadContentError(originalError = error)
        }
    }

    private fun safeModeEnabled(error: DAZNError) = error.causes().any { it is SafeModeEnabledException }

    // An enabled state opens safe mode and a disabled one runs the closure built with
    // originalError. If the lookup fails, the standard error screen is shown.
    private fun checkSafeModeOnDownloadContentError(originalError: DAZNError) {
        scheduler.schedule(
            getSafeModeState(),
            { state ->
                handleSafeModeState(
                    state,
                    SplashScreenPresenterCheckSafeModeOnDownloadContentErrorClosure1x1(this, originalError)
                )
            },
            { handleDownloadContentErrorWithSafeModeDisabled(originalError) },
            this
        )
    }

    // A failed lookup counts as safe mode disabled, so a lookup error never blocks startup.
    private fun getSafeModeState() = safeModeApi.getSafeModeState().onErrorReturnItem(SafeModeState(enabled = false))

    private fun handleSafeModeState(state: SafeModeState, onSafeModeDisabledAction: () -> Unit) {
        when (state.enabled) {
            true -> openSafeMode()
            else -> onSafeModeDisabledAction()
        }
    }

    // The progress indicator is hidden before the error screen opens, and the error is logged and
    // reported first.
    internal fun handleDownloadContentErrorWithSafeModeDisabled(error: DAZNError) {
        view.hideProgress()
        silentLogger.logError(error)
        reportSplashScreenErrorUseCase.execute(error)

        sendErrorEvent(error.errorMessage)
        navigator.openErrorActivity(error.errorMessage.codeMessage, error.errorMessage)
        closeSplashScreen()
    }

    // Disposing the scheduler after opening safe mode stops pending download callbacks from
    // navigating again.
    private fun openSafeMode() {
        safeModeNavigator.openSafeMode(SafeModeEntryOrigin.APP_START)
        disposeScheduler()
        closeSplashScreen()
    }

    private fun closeSplashScreen() = navigator.closeCurrentScreen()

    // Guest home opens when open browse without a landing page is available, or when the pending
    // deep link is a competition, NFL sign-up or sport link. Otherwise the landing screen opens.
    private fun skipLandingPageIfPossible() {
        if (isOpenBrowseWithoutLandingPageAvailable() || shouldNavigateToDeepLink()) {
            openHomeActivityInOpenBrowse(OpenBrowseStatus.GUEST)
        } else {
            navigator.openLandingScreen()
        }
    }

    // getDeepLinkType is called again for each comparison, up to three times.
    private fun shouldNavigateToDeepLink() =
        (deepLinkApi.getDeepLinkType() == DeepLinkType.COMPETITION) ||
            (deepLinkApi.getDeepLinkType() == DeepLinkType.NFL_SIGN_UP) ||
            (deepLinkApi.getDeepLinkType() == DeepLinkType.SPORT)

    // The error event is built from the human-readable error code, and its category, type and
    // response are sent.
    private fun sendErrorEvent(errorMessage: ErrorMessage) {
        ErrorEvent.fromCodeMessage(errorMessage.errorCode.humanReadableErrorCode()).apply {
            mobileAnalyticsSender.onError(category, type, response)
        }
    }

    private fun isOpenBrowseAvailable(): Boolean =
        featureAvailabilityApi.openBrowseAvailability is Availability.Available

    private fun isOpenBrowseWithoutLandingPageAvailable(): Boolean =
        featureAvailabilityApi.getOpenBrowseWithoutLandingPageAvailability() is Availability.Available

    // Resets the user status to NOT_SET along with both ids, so analytics no longer hold the
    // previous user.
    private fun clearAnalyticsUserProperties() {
        with(analyticsApi) {
            setUserStatus(UserStatus.NOT_SET)
            clearUserId()
            clearDaznId()
        }
    }

    // The listener is registered only when FE events are available; otherwise no FE events are
    // listened for.
    private fun registerFeListener() {
        if (featureAvailabilityApi.getFeEventsAvailability() is Availability.Available) {
            feAnalyticsApi.registerEventListener()
        }
    }

    private fun tokenObservable(): Observable<String> = tokenSubject

    // The JWT constructor decodes the token, and the closure maps its claims to ExtractedPacToken,
    // whose email startAwaitingPacToken saves.
    private fun parseToken(token: String): ExtractedPacToken {
        return decode(token, SplashScreenPresenterParseTokenClosure)
    }

    private fun <T> decode(token: String, mapping: (JWT) -> T): T {
        return JWT(token).let(mapping)
    }

    // detachView passes the presenter itself, the same subscriber that attachView registered.
    override fun detachAppsFlyerSubscriber(subscriber: Any) {
        appsFlyerStarterDelegate.detachAppsFlyerSubscriber(subscriber)
    }

    override fun observeConsentAndStartSdk(subscriber: Any) {
        appsFlyerStarterDelegate.observeConsentAndStartSdk(subscriber)
    }

    companion object {
        /**
         * Maximum wait, in seconds, for the first PAC token after startAwaitingPacToken
         * subscribes.
         */
        private const val GET_PAC_TOKEN_TIMEOUT_SECONDS = 15L
        private const val PAC_CODE_KEY = "PAC"
        private const val PARTNER_EMAIL_KEY = "email"

        /**
         * Dedicated tags keep these observers out of the presenter-tagged group that
         * downloadAppContent disposes.
         */
        private const val RENEW_TOKEN_SUBSCRIBER_TAG = "renew_token_subscriber_tag"
        private const val SAFE_MODE_SUBSCRIBER_TAG = "safe_mode_subscriber_tag"
    }
}
