/*
 * Builds SplashScreenPresenter objects for a javax.inject/Dagger graph. It holds one Provider for
 * each of the presenter's 69 dependencies and resolves them only when a presenter is requested.
 * The constructor, or the static create method, stores the providers. get() then calls every
 * provider in a fixed order and passes the results to newInstance, which hands them by position to
 * the SplashScreenPresenter constructor. Apart from the stored providers nothing is kept between
 * calls, so the same order must be kept in every parameter and argument list.
 */
package com.beltera.splash.presenter;

import com.beltera.airship.api.AirshipProviderApi;
import com.beltera.airship.api.service.DeviceChannelApi;
import com.beltera.analytics.api.AnalyticsApi;
import com.beltera.analytics.api.PerformanceMonitorApi;
import com.beltera.analytics.api.SilentLogger;
import com.beltera.analytics.api.UpdateAnalyticsUserIdUseCase;
import com.beltera.analytics.api.appsflyer.AppsFlyerStarterDelegate;
import com.beltera.analytics.api.exit3pp.Exit3PPAnalyticsSenderApi;
import com.beltera.analytics.api.fenative.FeAnalyticsApi;
import com.beltera.analytics.api.fullstory.FullStoryAnalyticsSenderApi;
import com.beltera.comscoreplaybackanalytics.ComscorePlaybackAnalyticsApi;
import com.beltera.connection.api.ConnectionApi;
import com.beltera.connection.implementation.ConnectionStatusUseCase;
import com.beltera.contentfulclient.ContentfulApi;
import com.beltera.datetime.api.StopwatchApi;
import com.beltera.deeplink.api.DeepLinkApi;
import com.beltera.developer.api.LaunchIntentEndpointResolverApi;
import com.beltera.device.capabilities.api.VideoCapabilitiesApi;
import com.beltera.environment.api.EnvironmentApi;
import com.beltera.error.api.ErrorHandlerApi;
import com.beltera.error.api.converters.ErrorConverter;
import com.beltera.error.api.mapper.ErrorMapper;
import com.beltera.faster.startup.FasterStartupAndroidServiceApi;
import com.beltera.faster.startup.FasterStartupCountersManagerApi;
import com.beltera.faster.startup.FasterStartupRunServiceApi;
import com.beltera.faster.startup.data.FasterStartupConditionCheckerApi;
import com.beltera.faster.startup.loading.LoadingUseCase;
import com.beltera.faster.startup.loading.LoadingUseCaseProvider;
import com.beltera.faster.startup.loading.RenewTokenUseCase;
import com.beltera.faster.startup.subscriptions.DisplayedCacheState;
import com.beltera.faster.startup.usecase.FasterStartupUserTierType;
import com.beltera.faster.startup.usecase.InvalidateCacheUseCase;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.featuretoggle.api.resolver.LaunchIntentToggleResolverApi;
import com.beltera.flagpole.api.FlagpoleApi;
import com.beltera.fraud.DalsaLioApi;
import com.beltera.fraud.jalvafen.JalvafenApi;
import com.beltera.landingpage.services.LandingConfigApi;
import com.beltera.localpreferences.api.LocalPreferencesApi;
import com.beltera.marcopolo.api.MarcoPoloApi;
import com.beltera.mobile.analytics.MobileAnalyticsSender;
import com.beltera.multicast.MulticastApi;
import com.beltera.navigation.api.Navigator;
import com.beltera.networkquality.api.NetworkQualityApi;
import com.beltera.offlinestate.api.offline.AppJustStartedApi;
import com.beltera.offlinestate.api.offline.OfflineStateApi;
import com.beltera.openbrowse.api.OpenBrowseApi;
import com.beltera.optimizely.variables.LaunchIntentVariablesApi;
import com.beltera.payments.api.offers.OffersApi;
import com.beltera.payments.implementation.UpdateAvailablePaymentMethodsUseCase;
import com.beltera.payments.implementation.verifygiftcode.GiftCodeVerifyApi;
import com.beltera.rails.api.AllSportsApi;
import com.beltera.rails.api.ui.PartialRailsRepository;
import com.beltera.safemode.api.SafeModeApi;
import com.beltera.safemode.api.SafeModeNavigator;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.segmentationservice.api.SegmentLoaderServiceApi;
import com.beltera.session.api.SessionApi;
import com.beltera.session.api.api.services.autologin.AutologinApi;
import com.beltera.session.api.onresumeactions.OnResumeActionsApi;
import com.beltera.session.api.token.TokenExchangeApi;
import com.beltera.session.api.token.parser.UserStatusActionSolverApi;
import com.beltera.signup.api.googlebilling.StartPaymentsNavigator;
import com.beltera.splash.data.LogAppStartedEventUseCaseApi;
import com.beltera.splash.presenter.tasks.BlockingPlatformRequests;
import com.beltera.splash.usecases.ReportSplashScreenErrorUseCase;
import com.beltera.splash.view.SplashScreenContract.Parent;
import com.beltera.startup.api.StartupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends javax.inject.Provider, so an instance can be
 * passed anywhere a Provider<SplashScreenPresenter> is expected. The class is final and every
 * field is final, so its wiring is fixed once the constructor returns.
 */
public final class SplashScreenPresenter_Factory implements Factory<SplashScreenPresenter> {
  /**
   * Each field holds a Provider rather than a resolved object, so building the factory creates
   * none of the dependencies; the providers are first called inside get(). The field order mirrors
   * the constructor's parameter order, which makes the get() call list easy to check against it.
   */
  private final Provider<ApplicationScheduler> schedulerProvider;

  private final Provider<SessionApi> sessionApiProvider;

  /**
   * The name speaks of an auto-login service, but the type is AutologinApi; the instance reaches
   * newInstance as the autoLoginService parameter.
   */
  private final Provider<AutologinApi> autoLoginServiceProvider;

  private final Provider<TokenExchangeApi> tokenExchangeApiProvider;

  /**
   * Typed StartupApi although the name says service; its value becomes the fifth argument,
   * startupService, in newInstance.
   */
  private final Provider<StartupApi> startupServiceProvider;

  private final Provider<LandingConfigApi> landingConfigApiProvider;

  private final Provider<ConnectionApi> connectionApiProvider;

  /**
   * ErrorHandlerApi here, ErrorMapper two fields below and ErrorConverter further down each arrive
   * through their own provider and fill separate presenter parameters.
   */
  private final Provider<ErrorHandlerApi> errorHandlerApiProvider;

  private final Provider<UserStatusActionSolverApi> userStatusActionSolverApiProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<OfflineStateApi> offlineStateApiProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  private final Provider<ReportSplashScreenErrorUseCase> reportSplashScreenErrorUseCaseProvider;

  /**
   * This field and the next both have type Provider<AllSportsApi>, so only their position tells
   * them apart. In get() this one feeds the fourteenth argument and the cached one feeds the
   * fifteenth. Swapping them in any list would still compile, but each instance would land in the
   * other's parameter.
   */
  private final Provider<AllSportsApi> onlineAllSportsApiProvider;

  /**
   * The second AllSportsApi provider must stay directly after the online one in the constructor,
   * in create, in get() and in newInstance, or the two instances trade places.
   */
  private final Provider<AllSportsApi> cachedAllSportsWithoutLivesApiProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private final Provider<DeepLinkApi> deepLinkApiProvider;

  private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<DalsaLioApi> dalsaLioApiProvider;

  private final Provider<StartPaymentsNavigator> startPaymentsNavigatorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DeviceChannelApi> deviceChannelApiProvider;

  private final Provider<AirshipProviderApi> airshipProviderApiProvider;

  private final Provider<ConnectionStatusUseCase> connectionStatusUseCaseProvider;

  private final Provider<UpdateAvailablePaymentMethodsUseCase> updateAvailablePaymentMethodsUseCaseProvider;

  private final Provider<PerformanceMonitorApi> performanceMonitorApiProvider;

  private final Provider<ErrorConverter> errorConverterProvider;

  private final Provider<OpenBrowseApi> openBrowseApiProvider;

  private final Provider<MarcoPoloApi> marcoPoloApiProvider;

  private final Provider<LaunchIntentToggleResolverApi> launchIntentToggleResolverApiProvider;

  private final Provider<LaunchIntentVariablesApi> launchIntentVariablesApiProvider;

  private final Provider<LaunchIntentEndpointResolverApi> launchIntentEndpointResolverApiProvider;

  private final Provider<LocalPreferencesApi> localPreferencesApiProvider;

  private final Provider<MobileAnalyticsSender> mobileAnalyticsSenderProvider;

  private final Provider<FlagpoleApi> flagpoleApiProvider;

  private final Provider<SegmentLoaderServiceApi> segmentLoaderServiceApiProvider;

  private final Provider<NetworkQualityApi> networkQualityApiProvider;

  private final Provider<ComscorePlaybackAnalyticsApi> comscorePlaybackAnalyticsApiProvider;

  private final Provider<SafeModeApi> safeModeApiProvider;

  private final Provider<SafeModeNavigator> safeModeNavigatorProvider;

  private final Provider<OffersApi> offersApiProvider;

  private final Provider<OnResumeActionsApi> onResumeActionsApiProvider;

  /**
   * Parent is the nested SplashScreenContract.Parent type, imported under its short name. It is
   * not a top-level class of this package.
   */
  private final Provider<Parent> parentProvider;

  /**
   * Named for device capabilities but typed VideoCapabilitiesApi; newInstance receives it as
   * deviceCapabilitiesApi.
   */
  private final Provider<VideoCapabilitiesApi> deviceCapabilitiesApiProvider;

  /**
   * Supplies the MulticastApi that newInstance receives under the short name multicast.
   */
  private final Provider<MulticastApi> multicastProvider;

  /**
   * Typed ContentfulApi despite the service suffix in its name; it becomes the contentfulService
   * argument.
   */
  private final Provider<ContentfulApi> contentfulServiceProvider;

  private final Provider<StopwatchApi> stopwatchApiProvider;

  private final Provider<UpdateAnalyticsUserIdUseCase> updateAnalyticsUserIdUseCaseProvider;

  private final Provider<FullStoryAnalyticsSenderApi> fullStoryAnalyticsSenderApiProvider;

  /**
   * The type is AppJustStartedApi, while the name and the matching newInstance parameter speak of
   * an offline-error service. Go by the type when changing its binding.
   */
  private final Provider<AppJustStartedApi> appJustStartOfflineErrorServiceProvider;

  private final Provider<AppsFlyerStarterDelegate> appsFlyerStarterDelegateProvider;

  private final Provider<FasterStartupConditionCheckerApi> fasterStartupConditionCheckerProvider;

  /**
   * Yields a LoadingUseCaseProvider object, not a LoadingUseCase. The LoadingUseCase itself comes
   * from cachedSplashScreenUseCaseProvider near the end of the list, so these two fields are easy
   * to confuse when editing.
   */
  private final Provider<LoadingUseCaseProvider> loadingUseCaseProvider;

  private final Provider<FasterStartupAndroidServiceApi> fasterStartupServiceProvider;

  /**
   * The run-service type is parameterized with the same FasterStartupAndroidServiceApi type that
   * the previous field supplies. Changing that type means changing both declarations and every
   * list in which they appear.
   */
  private final Provider<FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>> fasterStartupBinderProvider;

  private final Provider<JalvafenApi> jalvafenApiProvider;

  private final Provider<DisplayedCacheState> displayedCacheStateProvider;

  /**
   * Supplies a RenewTokenUseCase, passed on as the renewToken argument.
   */
  private final Provider<RenewTokenUseCase> renewTokenProvider;

  private final Provider<BlockingPlatformRequests> blockingPlatformRequestsProvider;

  private final Provider<FeAnalyticsApi> feAnalyticsApiProvider;

  private final Provider<GiftCodeVerifyApi> giftCodeVerifyApiProvider;

  private final Provider<FasterStartupCountersManagerApi> fasterStartupCountersManagerApiProvider;

  private final Provider<LogAppStartedEventUseCaseApi> logAppStartedEventUseCaseApiProvider;

  /**
   * Supplies an InvalidateCacheUseCase, passed on as the invalidateCache argument.
   */
  private final Provider<InvalidateCacheUseCase> invalidateCacheProvider;

  private final Provider<Exit3PPAnalyticsSenderApi> exit3PPAnalyticsSenderApiProvider;

  private final Provider<PartialRailsRepository> partialRailsRepositoryProvider;

  /**
   * Supplies the LoadingUseCase that newInstance receives as cachedSplashScreenUseCase. It is
   * separate from the LoadingUseCaseProvider object fetched through loadingUseCaseProvider.
   */
  private final Provider<LoadingUseCase> cachedSplashScreenUseCaseProvider;

  /**
   * Typed FasterStartupUserTierType and last in every list. It maps to the last presenter
   * constructor argument, so a dependency added after it must be appended at the same place in all
   * parameter and argument lists.
   */
  private final Provider<FasterStartupUserTierType> userTierTypeUseCaseProvider;

  /**
   * Stores the 69 providers without calling or checking them. A null provider is not detected here
   * and only fails with a NullPointerException when get() calls it. The parameter order is the
   * contract shared with create and with any caller that uses this constructor directly.
   */
  public SplashScreenPresenter_Factory(Provider<ApplicationScheduler> schedulerProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<AutologinApi> autoLoginServiceProvider,
      Provider<TokenExchangeApi> tokenExchangeApiProvider,
      Provider<StartupApi> startupServiceProvider,
      Provider<LandingConfigApi> landingConfigApiProvider,
      Provider<ConnectionApi> connectionApiProvider,
      Provider<ErrorHandlerApi> errorHandlerApiProvider,
      Provider<UserStatusActionSolverApi> userStatusActionSolverApiProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<OfflineStateApi> offlineStateApiProvider,
      Provider<SilentLogger> silentLoggerProvider,
      Provider<ReportSplashScreenErrorUseCase> reportSplashScreenErrorUseCaseProvider,
      Provider<AllSportsApi> onlineAllSportsApiProvider,
      Provider<AllSportsApi> cachedAllSportsWithoutLivesApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<DalsaLioApi> dalsaLioApiProvider,
      Provider<StartPaymentsNavigator> startPaymentsNavigatorProvider,
      Provider<Navigator> navigatorProvider, Provider<DeviceChannelApi> deviceChannelApiProvider,
      Provider<AirshipProviderApi> airshipProviderApiProvider,
      Provider<ConnectionStatusUseCase> connectionStatusUseCaseProvider,
      Provider<UpdateAvailablePaymentMethodsUseCase> updateAvailablePaymentMethodsUseCaseProvider,
      Provider<PerformanceMonitorApi> performanceMonitorApiProvider,
      Provider<ErrorConverter> errorConverterProvider,
      Provider<OpenBrowseApi> openBrowseApiProvider, Provider<MarcoPoloApi> marcoPoloApiProvider,
      Provider<LaunchIntentToggleResolverApi> launchIntentToggleResolverApiProvider,
      Provider<LaunchIntentVariablesApi> launchIntentVariablesApiProvider,
      Provider<LaunchIntentEndpointResolverApi> launchIntentEndpointResolverApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<MobileAnalyticsSender> mobileAnalyticsSenderProvider,
      Provider<FlagpoleApi> flagpoleApiProvider,
      Provider<SegmentLoaderServiceApi> segmentLoaderServiceApiProvider,
      Provider<NetworkQualityApi> networkQualityApiProvider,
      Provider<ComscorePlaybackAnalyticsApi> comscorePlaybackAnalyticsApiProvider,
      Provider<SafeModeApi> safeModeApiProvider,
      Provider<SafeModeNavigator> safeModeNavigatorProvider, Provider<OffersApi> offersApiProvider,
      Provider<OnResumeActionsApi> onResumeActionsApiProvider,
      Provider<Parent> parentProvider, Provider<VideoCapabilitiesApi> deviceCapabilitiesApiProvider,
      Provider<MulticastApi> multicastProvider,
      Provider<ContentfulApi> contentfulServiceProvider, Provider<StopwatchApi> stopwatchApiProvider,
      Provider<UpdateAnalyticsUserIdUseCase> updateAnalyticsUserIdUseCaseProvider,
      Provider<FullStoryAnalyticsSenderApi> fullStoryAnalyticsSenderApiProvider,
      Provider<AppJustStartedApi> appJustStartOfflineErrorServiceProvider,
      Provider<AppsFlyerStarterDelegate> appsFlyerStarterDelegateProvider,
      Provider<FasterStartupConditionCheckerApi> fasterStartupConditionCheckerProvider,
      Provider<LoadingUseCaseProvider> loadingUseCaseProvider,
      Provider<FasterStartupAndroidServiceApi> fasterStartupServiceProvider,
      Provider<FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>> fasterStartupBinderProvider,
      Provider<JalvafenApi> jalvafenApiProvider,
      Provider<DisplayedCacheState> displayedCacheStateProvider,
      Provider<RenewTokenUseCase> renewTokenProvider,
      Provider<BlockingPlatformRequests> blockingPlatformRequestsProvider,
      Provider<FeAnalyticsApi> feAnalyticsApiProvider,
      Provider<GiftCodeVerifyApi> giftCodeVerifyApiProvider,
      Provider<FasterStartupCountersManagerApi> fasterStartupCountersManagerApiProvider,
      Provider<LogAppStartedEventUseCaseApi> logAppStartedEventUseCaseApiProvider,
      Provider<InvalidateCacheUseCase> invalidateCacheProvider,
      Provider<Exit3PPAnalyticsSenderApi> exit3PPAnalyticsSenderApiProvider,
      Provider<PartialRailsRepository> partialRailsRepositoryProvider,
      Provider<LoadingUseCase> cachedSplashScreenUseCaseProvider,
      Provider<FasterStartupUserTierType> userTierTypeUseCaseProvider) {
    // These are plain assignments in parameter order. No provider is invoked, so constructing the
    // factory cannot trigger creation of any dependency, or fail because one is unavailable.
    this.schedulerProvider = schedulerProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.autoLoginServiceProvider = autoLoginServiceProvider;
    this.tokenExchangeApiProvider = tokenExchangeApiProvider;
    this.startupServiceProvider = startupServiceProvider;
    this.landingConfigApiProvider = landingConfigApiProvider;
    this.connectionApiProvider = connectionApiProvider;
    this.errorHandlerApiProvider = errorHandlerApiProvider;
    this.userStatusActionSolverApiProvider = userStatusActionSolverApiProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.offlineStateApiProvider = offlineStateApiProvider;
    this.silentLoggerProvider = silentLoggerProvider;
    this.reportSplashScreenErrorUseCaseProvider = reportSplashScreenErrorUseCaseProvider;
    // The two AllSportsApi parameters are stored by position. Assigning the fourteenth parameter
    // to the cached field would compile and silently swap the instances.
    this.onlineAllSportsApiProvider = onlineAllSportsApiProvider;
    this.cachedAllSportsWithoutLivesApiProvider = cachedAllSportsWithoutLivesApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.deepLinkApiProvider = deepLinkApiProvider;
    this.featureAvailabilityApiProvider = featureAvailabilityApiProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.dalsaLioApiProvider = dalsaLioApiProvider;
    this.startPaymentsNavigatorProvider = startPaymentsNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceChannelApiProvider = deviceChannelApiProvider;
    this.airshipProviderApiProvider = airshipProviderApiProvider;
    this.connectionStatusUseCaseProvider = connectionStatusUseCaseProvider;
    this.updateAvailablePaymentMethodsUseCaseProvider = updateAvailablePaymentMethodsUseCaseProvider;
    this.performanceMonitorApiProvider = performanceMonitorApiProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.openBrowseApiProvider = openBrowseApiProvider;
    this.marcoPoloApiProvider = marcoPoloApiProvider;
    this.launchIntentToggleResolverApiProvider = launchIntentToggleResolverApiProvider;
    this.launchIntentVariablesApiProvider = launchIntentVariablesApiProvider;
    this.launchIntentEndpointResolverApiProvider = launchIntentEndpointResolverApiProvider;
    this.localPreferencesApiProvider = localPreferencesApiProvider;
    this.mobileAnalyticsSenderProvider = mobileAnalyticsSenderProvider;
    this.flagpoleApiProvider = flagpoleApiProvider;
    this.segmentLoaderServiceApiProvider = segmentLoaderServiceApiProvider;
    this.networkQualityApiProvider = networkQualityApiProvider;
    this.comscorePlaybackAnalyticsApiProvider = comscorePlaybackAnalyticsApiProvider;
    this.safeModeApiProvider = safeModeApiProvider;
    this.safeModeNavigatorProvider = safeModeNavigatorProvider;
    this.offersApiProvider = offersApiProvider;
    this.onResumeActionsApiProvider = onResumeActionsApiProvider;
    // The provider for the contract's Parent type is stored like the rest. The Parent object
    // itself is only fetched when get() runs.
    this.parentProvider = parentProvider;
    this.deviceCapabilitiesApiProvider = deviceCapabilitiesApiProvider;
    this.multicastProvider = multicastProvider;
    this.contentfulServiceProvider = contentfulServiceProvider;
    this.stopwatchApiProvider = stopwatchApiProvider;
    this.updateAnalyticsUserIdUseCaseProvider = updateAnalyticsUserIdUseCaseProvider;
    this.fullStoryAnalyticsSenderApiProvider = fullStoryAnalyticsSenderApiProvider;
    this.appJustStartOfflineErrorServiceProvider = appJustStartOfflineErrorServiceProvider;
    this.appsFlyerStarterDelegateProvider = appsFlyerStarterDelegateProvider;
    this.fasterStartupConditionCheckerProvider = fasterStartupConditionCheckerProvider;
    // Stores the provider of the LoadingUseCaseProvider object, not of a LoadingUseCase, under the
    // field of the same name.
    this.loadingUseCaseProvider = loadingUseCaseProvider;
    this.fasterStartupServiceProvider = fasterStartupServiceProvider;
    // This provider's declared type carries the FasterStartupAndroidServiceApi type argument,
    // matching the service provider stored just before it.
    this.fasterStartupBinderProvider = fasterStartupBinderProvider;
    this.jalvafenApiProvider = jalvafenApiProvider;
    this.displayedCacheStateProvider = displayedCacheStateProvider;
    this.renewTokenProvider = renewTokenProvider;
    this.blockingPlatformRequestsProvider = blockingPlatformRequestsProvider;
    this.feAnalyticsApiProvider = feAnalyticsApiProvider;
    this.giftCodeVerifyApiProvider = giftCodeVerifyApiProvider;
    this.fasterStartupCountersManagerApiProvider = fasterStartupCountersManagerApiProvider;
    this.logAppStartedEventUseCaseApiProvider = logAppStartedEventUseCaseApiProvider;
    this.invalidateCacheProvider = invalidateCacheProvider;
    this.exit3PPAnalyticsSenderApiProvider = exit3PPAnalyticsSenderApiProvider;
    this.partialRailsRepositoryProvider = partialRailsRepositoryProvider;
    // The LoadingUseCase provider is stored under the cachedSplashScreenUseCase name, not under
    // loadingUseCaseProvider.
    this.cachedSplashScreenUseCaseProvider = cachedSplashScreenUseCaseProvider;
    // Last assignment. With every field final, each is set exactly once, here, and never changes
    // afterwards.
    this.userTierTypeUseCaseProvider = userTierTypeUseCaseProvider;
  }

  /**
   * Java evaluates the 69 provider.get() calls left to right, then passes the results to
   * newInstance. If any provider throws, the exception leaves get() and no presenter is built,
   * although the providers earlier in the list have already been called. Each call constructs a
   * new SplashScreenPresenter; whether its dependencies are fresh or shared depends on how each
   * Provider was bound.
   */
  @Override
  public SplashScreenPresenter get() {
    // The fourteenth result comes from onlineAllSportsApiProvider and the fifteenth from
    // cachedAllSportsWithoutLivesApiProvider. They match newInstance's onlineAllSportsApi and
    // cachedAllSportsWithoutLivesApi parameters, and because both are AllSportsApi, only this
    // ordering keeps them apart.
    return newInstance(schedulerProvider.get(), sessionApiProvider.get(), autoLoginServiceProvider.get(), tokenExchangeApiProvider.get(), startupServiceProvider.get(), landingConfigApiProvider.get(), connectionApiProvider.get(), errorHandlerApiProvider.get(), userStatusActionSolverApiProvider.get(), errorMapperProvider.get(), offlineStateApiProvider.get(), silentLoggerProvider.get(), reportSplashScreenErrorUseCaseProvider.get(), onlineAllSportsApiProvider.get(), cachedAllSportsWithoutLivesApiProvider.get(), analyticsApiProvider.get(), deepLinkApiProvider.get(), featureAvailabilityApiProvider.get(), environmentApiProvider.get(), dalsaLioApiProvider.get(), startPaymentsNavigatorProvider.get(), navigatorProvider.get(), deviceChannelApiProvider.get(), airshipProviderApiProvider.get(), connectionStatusUseCaseProvider.get(), updateAvailablePaymentMethodsUseCaseProvider.get(), performanceMonitorApiProvider.get(), errorConverterProvider.get(), openBrowseApiProvider.get(), marcoPoloApiProvider.get(), launchIntentToggleResolverApiProvider.get(), launchIntentVariablesApiProvider.get(), launchIntentEndpointResolverApiProvider.get(), localPreferencesApiProvider.get(), mobileAnalyticsSenderProvider.get(), flagpoleApiProvider.get(), segmentLoaderServiceApiProvider.get(), networkQualityApiProvider.get(), comscorePlaybackAnalyticsApiProvider.get(), safeModeApiProvider.get(), safeModeNavigatorProvider.get(), offersApiProvider.get(), onResumeActionsApiProvider.get(), parentProvider.get(), deviceCapabilitiesApiProvider.get(), multicastProvider.get(), contentfulServiceProvider.get(), stopwatchApiProvider.get(), updateAnalyticsUserIdUseCaseProvider.get(), fullStoryAnalyticsSenderApiProvider.get(), appJustStartOfflineErrorServiceProvider.get(), appsFlyerStarterDelegateProvider.get(), fasterStartupConditionCheckerProvider.get(), loadingUseCaseProvider.get(), fasterStartupServiceProvider.get(), fasterStartupBinderProvider.get(), jalvafenApiProvider.get(), displayedCacheStateProvider.get(), renewTokenProvider.get(), blockingPlatformRequestsProvider.get(), feAnalyticsApiProvider.get(), giftCodeVerifyApiProvider.get(), fasterStartupCountersManagerApiProvider.get(), logAppStartedEventUseCaseApiProvider.get(), invalidateCacheProvider.get(), exit3PPAnalyticsSenderApiProvider.get(), partialRailsRepositoryProvider.get(), cachedSplashScreenUseCaseProvider.get(), userTierTypeUseCaseProvider.get());
  }

  /**
   * The static counterpart of the constructor takes the same 69 providers in the same order. It
   * returns a new factory on every call and does no caching, checking or resolving of its own.
   */
  public static SplashScreenPresenter_Factory create(
      Provider<ApplicationScheduler> schedulerProvider,
      Provider<SessionApi> sessionApiProvider,
      Provider<AutologinApi> autoLoginServiceProvider,
      Provider<TokenExchangeApi> tokenExchangeApiProvider,
      Provider<StartupApi> startupServiceProvider,
      Provider<LandingConfigApi> landingConfigApiProvider,
      Provider<ConnectionApi> connectionApiProvider,
      Provider<ErrorHandlerApi> errorHandlerApiProvider,
      Provider<UserStatusActionSolverApi> userStatusActionSolverApiProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<OfflineStateApi> offlineStateApiProvider,
      Provider<SilentLogger> silentLoggerProvider,
      Provider<ReportSplashScreenErrorUseCase> reportSplashScreenErrorUseCaseProvider,
      Provider<AllSportsApi> onlineAllSportsApiProvider,
      Provider<AllSportsApi> cachedAllSportsWithoutLivesApiProvider,
      Provider<AnalyticsApi> analyticsApiProvider, Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<DalsaLioApi> dalsaLioApiProvider,
      Provider<StartPaymentsNavigator> startPaymentsNavigatorProvider,
      Provider<Navigator> navigatorProvider, Provider<DeviceChannelApi> deviceChannelApiProvider,
      Provider<AirshipProviderApi> airshipProviderApiProvider,
      Provider<ConnectionStatusUseCase> connectionStatusUseCaseProvider,
      Provider<UpdateAvailablePaymentMethodsUseCase> updateAvailablePaymentMethodsUseCaseProvider,
      Provider<PerformanceMonitorApi> performanceMonitorApiProvider,
      Provider<ErrorConverter> errorConverterProvider,
      Provider<OpenBrowseApi> openBrowseApiProvider, Provider<MarcoPoloApi> marcoPoloApiProvider,
      Provider<LaunchIntentToggleResolverApi> launchIntentToggleResolverApiProvider,
      Provider<LaunchIntentVariablesApi> launchIntentVariablesApiProvider,
      Provider<LaunchIntentEndpointResolverApi> launchIntentEndpointResolverApiProvider,
      Provider<LocalPreferencesApi> localPreferencesApiProvider,
      Provider<MobileAnalyticsSender> mobileAnalyticsSenderProvider,
      Provider<FlagpoleApi> flagpoleApiProvider,
      Provider<SegmentLoaderServiceApi> segmentLoaderServiceApiProvider,
      Provider<NetworkQualityApi> networkQualityApiProvider,
      Provider<ComscorePlaybackAnalyticsApi> comscorePlaybackAnalyticsApiProvider,
      Provider<SafeModeApi> safeModeApiProvider,
      Provider<SafeModeNavigator> safeModeNavigatorProvider, Provider<OffersApi> offersApiProvider,
      Provider<OnResumeActionsApi> onResumeActionsApiProvider,
      Provider<Parent> parentProvider, Provider<VideoCapabilitiesApi> deviceCapabilitiesApiProvider,
      Provider<MulticastApi> multicastProvider,
      Provider<ContentfulApi> contentfulServiceProvider, Provider<StopwatchApi> stopwatchApiProvider,
      Provider<UpdateAnalyticsUserIdUseCase> updateAnalyticsUserIdUseCaseProvider,
      Provider<FullStoryAnalyticsSenderApi> fullStoryAnalyticsSenderApiProvider,
      Provider<AppJustStartedApi> appJustStartOfflineErrorServiceProvider,
      Provider<AppsFlyerStarterDelegate> appsFlyerStarterDelegateProvider,
      Provider<FasterStartupConditionCheckerApi> fasterStartupConditionCheckerProvider,
      Provider<LoadingUseCaseProvider> loadingUseCaseProvider,
      Provider<FasterStartupAndroidServiceApi> fasterStartupServiceProvider,
      Provider<FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>> fasterStartupBinderProvider,
      Provider<JalvafenApi> jalvafenApiProvider,
      Provider<DisplayedCacheState> displayedCacheStateProvider,
      Provider<RenewTokenUseCase> renewTokenProvider,
      Provider<BlockingPlatformRequests> blockingPlatformRequestsProvider,
      Provider<FeAnalyticsApi> feAnalyticsApiProvider,
      Provider<GiftCodeVerifyApi> giftCodeVerifyApiProvider,
      Provider<FasterStartupCountersManagerApi> fasterStartupCountersManagerApiProvider,
      Provider<LogAppStartedEventUseCaseApi> logAppStartedEventUseCaseApiProvider,
      Provider<InvalidateCacheUseCase> invalidateCacheProvider,
      Provider<Exit3PPAnalyticsSenderApi> exit3PPAnalyticsSenderApiProvider,
      Provider<PartialRailsRepository> partialRailsRepositoryProvider,
      Provider<LoadingUseCase> cachedSplashScreenUseCaseProvider,
      Provider<FasterStartupUserTierType> userTierTypeUseCaseProvider) {
    // Forwards the arguments unchanged and in the same order. A reordering here would still
    // compile wherever adjacent parameters share a type, as the two AllSportsApi providers do, and
    // would misassign them.
    return new SplashScreenPresenter_Factory(schedulerProvider, sessionApiProvider, autoLoginServiceProvider, tokenExchangeApiProvider, startupServiceProvider, landingConfigApiProvider, connectionApiProvider, errorHandlerApiProvider, userStatusActionSolverApiProvider, errorMapperProvider, offlineStateApiProvider, silentLoggerProvider, reportSplashScreenErrorUseCaseProvider, onlineAllSportsApiProvider, cachedAllSportsWithoutLivesApiProvider, analyticsApiProvider, deepLinkApiProvider, featureAvailabilityApiProvider, environmentApiProvider, dalsaLioApiProvider, startPaymentsNavigatorProvider, navigatorProvider, deviceChannelApiProvider, airshipProviderApiProvider, connectionStatusUseCaseProvider, updateAvailablePaymentMethodsUseCaseProvider, performanceMonitorApiProvider, errorConverterProvider, openBrowseApiProvider, marcoPoloApiProvider, launchIntentToggleResolverApiProvider, launchIntentVariablesApiProvider, launchIntentEndpointResolverApiProvider, localPreferencesApiProvider, mobileAnalyticsSenderProvider, flagpoleApiProvider, segmentLoaderServiceApiProvider, networkQualityApiProvider, comscorePlaybackAnalyticsApiProvider, safeModeApiProvider, safeModeNavigatorProvider, offersApiProvider, onResumeActionsApiProvider, parentProvider, deviceCapabilitiesApiProvider, multicastProvider, contentfulServiceProvider, stopwatchApiProvider, updateAnalyticsUserIdUseCaseProvider, fullStoryAnalyticsSenderApiProvider, appJustStartOfflineErrorServiceProvider, appsFlyerStarterDelegateProvider, fasterStartupConditionCheckerProvider, loadingUseCaseProvider, fasterStartupServiceProvider, fasterStartupBinderProvider, jalvafenApiProvider, displayedCacheStateProvider, renewTokenProvider, blockingPlatformRequestsProvider, feAnalyticsApiProvider, giftCodeVerifyApiProvider, fasterStartupCountersManagerApiProvider, logAppStartedEventUseCaseApiProvider, invalidateCacheProvider, exit3PPAnalyticsSenderApiProvider, partialRailsRepositoryProvider, cachedSplashScreenUseCaseProvider, userTierTypeUseCaseProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, skipping the providers. get()
   * relies on it, and it can also be called on its own when the instances are at hand. It adds no
   * checks, so null arguments reach the SplashScreenPresenter constructor unchanged.
   */
  public static SplashScreenPresenter newInstance(ApplicationScheduler scheduler,
      SessionApi sessionApi, AutologinApi autoLoginService, TokenExchangeApi tokenExchangeApi,
      StartupApi startupService, LandingConfigApi landingConfigApi, ConnectionApi connectionApi,
      ErrorHandlerApi errorHandlerApi, UserStatusActionSolverApi userStatusActionSolverApi,
      ErrorMapper errorMapper, OfflineStateApi offlineStateApi, SilentLogger silentLogger,
      ReportSplashScreenErrorUseCase reportSplashScreenErrorUseCase, AllSportsApi onlineAllSportsApi,
      AllSportsApi cachedAllSportsWithoutLivesApi, AnalyticsApi analyticsApi,
      DeepLinkApi deepLinkApi, FeatureAvailabilityApi featureAvailabilityApi,
      EnvironmentApi environmentApi, DalsaLioApi dalsaLioApi,
      StartPaymentsNavigator startPaymentsNavigator, Navigator navigator,
      DeviceChannelApi deviceChannelApi, AirshipProviderApi airshipProviderApi,
      ConnectionStatusUseCase connectionStatusUseCase,
      UpdateAvailablePaymentMethodsUseCase updateAvailablePaymentMethodsUseCase,
      PerformanceMonitorApi performanceMonitorApi, ErrorConverter errorConverter,
      OpenBrowseApi openBrowseApi, MarcoPoloApi marcoPoloApi,
      LaunchIntentToggleResolverApi launchIntentToggleResolverApi,
      LaunchIntentVariablesApi launchIntentVariablesApi,
      LaunchIntentEndpointResolverApi launchIntentEndpointResolverApi,
      LocalPreferencesApi localPreferencesApi, MobileAnalyticsSender mobileAnalyticsSender,
      FlagpoleApi flagpoleApi, SegmentLoaderServiceApi segmentLoaderServiceApi,
      NetworkQualityApi networkQualityApi, ComscorePlaybackAnalyticsApi comscorePlaybackAnalyticsApi,
      SafeModeApi safeModeApi, SafeModeNavigator safeModeNavigator, OffersApi offersApi,
      OnResumeActionsApi onResumeActionsApi, Parent parent,
      VideoCapabilitiesApi deviceCapabilitiesApi, MulticastApi multicast,
      ContentfulApi contentfulService, StopwatchApi stopwatchApi,
      UpdateAnalyticsUserIdUseCase updateAnalyticsUserIdUseCase,
      FullStoryAnalyticsSenderApi fullStoryAnalyticsSenderApi,
      AppJustStartedApi appJustStartOfflineErrorService,
      AppsFlyerStarterDelegate appsFlyerStarterDelegate,
      FasterStartupConditionCheckerApi fasterStartupConditionChecker,
      LoadingUseCaseProvider loadingUseCaseProvider,
      FasterStartupAndroidServiceApi fasterStartupService,
      FasterStartupRunServiceApi<FasterStartupAndroidServiceApi> fasterStartupBinder,
      JalvafenApi jalvafenApi, DisplayedCacheState displayedCacheState, RenewTokenUseCase renewToken,
      BlockingPlatformRequests blockingPlatformRequests, FeAnalyticsApi feAnalyticsApi,
      GiftCodeVerifyApi giftCodeVerifyApi,
      FasterStartupCountersManagerApi fasterStartupCountersManagerApi,
      LogAppStartedEventUseCaseApi logAppStartedEventUseCaseApi,
      InvalidateCacheUseCase invalidateCache, Exit3PPAnalyticsSenderApi exit3PPAnalyticsSenderApi,
      PartialRailsRepository partialRailsRepository, LoadingUseCase cachedSplashScreenUseCase,
      FasterStartupUserTierType userTierTypeUseCase) {
    // Arguments reach SplashScreenPresenter's constructor purely by position, so this list must
    // follow that constructor's parameter order. The compiler rejects mismatched types but not two
    // swapped values of the same type, such as the onlineAllSportsApi and
    // cachedAllSportsWithoutLivesApi instances.
    return new SplashScreenPresenter(scheduler, sessionApi, autoLoginService, tokenExchangeApi, startupService, landingConfigApi, connectionApi, errorHandlerApi, userStatusActionSolverApi, errorMapper, offlineStateApi, silentLogger, reportSplashScreenErrorUseCase, onlineAllSportsApi, cachedAllSportsWithoutLivesApi, analyticsApi, deepLinkApi, featureAvailabilityApi, environmentApi, dalsaLioApi, startPaymentsNavigator, navigator, deviceChannelApi, airshipProviderApi, connectionStatusUseCase, updateAvailablePaymentMethodsUseCase, performanceMonitorApi, errorConverter, openBrowseApi, marcoPoloApi, launchIntentToggleResolverApi, launchIntentVariablesApi, launchIntentEndpointResolverApi, localPreferencesApi, mobileAnalyticsSender, flagpoleApi, segmentLoaderServiceApi, networkQualityApi, comscorePlaybackAnalyticsApi, safeModeApi, safeModeNavigator, offersApi, onResumeActionsApi, parent, deviceCapabilitiesApi, multicast, contentfulService, stopwatchApi, updateAnalyticsUserIdUseCase, fullStoryAnalyticsSenderApi, appJustStartOfflineErrorService, appsFlyerStarterDelegate, fasterStartupConditionChecker, loadingUseCaseProvider, fasterStartupService, fasterStartupBinder, jalvafenApi, displayedCacheState, renewToken, blockingPlatformRequests, feAnalyticsApi, giftCodeVerifyApi, fasterStartupCountersManagerApi, logAppStartedEventUseCaseApi, invalidateCache, exit3PPAnalyticsSenderApi, partialRailsRepository, cachedSplashScreenUseCase, userTierTypeUseCase);
  }
}
