/*
 * Supplies BlockingPlatformRequests objects to Dagger from sixteen providers covering scheduling,
 * logging, deep links, feature availability, environment, user actions, notification channels,
 * performance monitoring, privacy consent, soft cancel, ad frequency capping, GMA, user
 * entitlements and add-ons. The constructor and the static create only store those providers.
 * get() resolves all sixteen in parameter order and passes them to newInstance, which calls the
 * BlockingPlatformRequests constructor, so each get() yields a new object. Because newInstance is
 * static and takes plain values, it can build an instance without any provider.
 */
package com.beltera.splash.presenter.tasks;

import com.beltera.analytics.api.PerformanceMonitorApi;
import com.beltera.analytics.api.SilentLogger;
import com.beltera.deeplink.api.DeepLinkApi;
import com.beltera.environment.api.EnvironmentApi;
import com.beltera.featureavailability.api.FeatureAvailabilityApi;
import com.beltera.gma.GmaApi;
import com.beltera.notifications.api.channel.NotificationChannelApi;
import com.beltera.pauseads.verification.PauseAdsFrequencyCappingApi;
import com.beltera.payments.api.SoftCancelApi;
import com.beltera.player.ads.preroll.LivePreRollFrequencyCappingApi;
import com.beltera.player.ads.preroll.PlayedPreRollApi;
import com.beltera.player.useractions.UserActionsApi;
import com.beltera.ppv.AddonApi;
import com.beltera.privacyconsent.api.PrivacyConsentApi;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.session.api.user.UserEntitlementsNotificationReceiverAggregateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final provider references and no cached result, so the objects get() returns share
 * nothing beyond what the providers themselves hand out.
 */
public final class BlockingPlatformRequests_Factory implements Factory<BlockingPlatformRequests> {
  /**
   * Listed first to match the first constructor argument; every field keeps the position of its
   * parameter in the constructor, in create and in newInstance.
   */
  private final Provider<ApplicationScheduler> schedulerProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  private final Provider<DeepLinkApi> deepLinkApiProvider;

  private final Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<UserActionsApi> userActionsApiProvider;

  private final Provider<NotificationChannelApi> notificationChannelApiProvider;

  private final Provider<PerformanceMonitorApi> performanceMonitorApiProvider;

  private final Provider<PrivacyConsentApi> privacyConsentApiProvider;

  private final Provider<SoftCancelApi> softCancelApiProvider;

  /**
   * The three ad-related providers starting here are separate inputs, each resolved on its own in
   * get().
   */
  private final Provider<PlayedPreRollApi> playedPreRollApiProvider;

  private final Provider<LivePreRollFrequencyCappingApi> livePreRollFrequencyCappingApiProvider;

  private final Provider<PauseAdsFrequencyCappingApi> pauseAdsFrequencyCappingApiProvider;

  private final Provider<GmaApi> gmaApiProvider;

  private final Provider<UserEntitlementsNotificationReceiverAggregateApi> userEntitlementsNotificationReceiverAggregateApiProvider;

  private final Provider<AddonApi> addonApiProvider;

  /**
   * Stores the sixteen providers without calling any, so building the factory creates none of the
   * dependencies; a null provider surfaces only as an exception when get() reaches it.
   */
  public BlockingPlatformRequests_Factory(Provider<ApplicationScheduler> schedulerProvider,
      Provider<SilentLogger> silentLoggerProvider, Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<UserActionsApi> userActionsApiProvider,
      Provider<NotificationChannelApi> notificationChannelApiProvider,
      Provider<PerformanceMonitorApi> performanceMonitorApiProvider,
      Provider<PrivacyConsentApi> privacyConsentApiProvider,
      Provider<SoftCancelApi> softCancelApiProvider,
      Provider<PlayedPreRollApi> playedPreRollApiProvider,
      Provider<LivePreRollFrequencyCappingApi> livePreRollFrequencyCappingApiProvider,
      Provider<PauseAdsFrequencyCappingApi> pauseAdsFrequencyCappingApiProvider,
      Provider<GmaApi> gmaApiProvider,
      Provider<UserEntitlementsNotificationReceiverAggregateApi> userEntitlementsNotificationReceiverAggregateApiProvider,
      Provider<AddonApi> addonApiProvider) {
    // Each final field is written once here in parameter order and never reassigned afterwards.
    this.schedulerProvider = schedulerProvider;
    this.silentLoggerProvider = silentLoggerProvider;
    this.deepLinkApiProvider = deepLinkApiProvider;
    this.featureAvailabilityApiProvider = featureAvailabilityApiProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.userActionsApiProvider = userActionsApiProvider;
    this.notificationChannelApiProvider = notificationChannelApiProvider;
    this.performanceMonitorApiProvider = performanceMonitorApiProvider;
    this.privacyConsentApiProvider = privacyConsentApiProvider;
    this.softCancelApiProvider = softCancelApiProvider;
    this.playedPreRollApiProvider = playedPreRollApiProvider;
    this.livePreRollFrequencyCappingApiProvider = livePreRollFrequencyCappingApiProvider;
    this.pauseAdsFrequencyCappingApiProvider = pauseAdsFrequencyCappingApiProvider;
    this.gmaApiProvider = gmaApiProvider;
    this.userEntitlementsNotificationReceiverAggregateApiProvider = userEntitlementsNotificationReceiverAggregateApiProvider;
    this.addonApiProvider = addonApiProvider;
  }

  @Override
  public BlockingPlatformRequests get() {
    // Providers are called left to right; if one throws, the earlier ones have already been
    // resolved and no BlockingPlatformRequests is built. Adding a dependency means extending the
    // fields, the constructor, create, newInstance and this call, all at the same position.
    return newInstance(schedulerProvider.get(), silentLoggerProvider.get(), deepLinkApiProvider.get(), featureAvailabilityApiProvider.get(), environmentApiProvider.get(), userActionsApiProvider.get(), notificationChannelApiProvider.get(), performanceMonitorApiProvider.get(), privacyConsentApiProvider.get(), softCancelApiProvider.get(), playedPreRollApiProvider.get(), livePreRollFrequencyCappingApiProvider.get(), pauseAdsFrequencyCappingApiProvider.get(), gmaApiProvider.get(), userEntitlementsNotificationReceiverAggregateApiProvider.get(), addonApiProvider.get());
  }

  /**
   * Returns a new factory on every call; it neither caches nor validates the providers it
   * receives.
   */
  public static BlockingPlatformRequests_Factory create(
      Provider<ApplicationScheduler> schedulerProvider,
      Provider<SilentLogger> silentLoggerProvider, Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<FeatureAvailabilityApi> featureAvailabilityApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<UserActionsApi> userActionsApiProvider,
      Provider<NotificationChannelApi> notificationChannelApiProvider,
      Provider<PerformanceMonitorApi> performanceMonitorApiProvider,
      Provider<PrivacyConsentApi> privacyConsentApiProvider,
      Provider<SoftCancelApi> softCancelApiProvider,
      Provider<PlayedPreRollApi> playedPreRollApiProvider,
      Provider<LivePreRollFrequencyCappingApi> livePreRollFrequencyCappingApiProvider,
      Provider<PauseAdsFrequencyCappingApi> pauseAdsFrequencyCappingApiProvider,
      Provider<GmaApi> gmaApiProvider,
      Provider<UserEntitlementsNotificationReceiverAggregateApi> userEntitlementsNotificationReceiverAggregateApiProvider,
      Provider<AddonApi> addonApiProvider) {
    return new BlockingPlatformRequests_Factory(schedulerProvider, silentLoggerProvider, deepLinkApiProvider, featureAvailabilityApiProvider, environmentApiProvider, userActionsApiProvider, notificationChannelApiProvider, performanceMonitorApiProvider, privacyConsentApiProvider, softCancelApiProvider, playedPreRollApiProvider, livePreRollFrequencyCappingApiProvider, pauseAdsFrequencyCappingApiProvider, gmaApiProvider, userEntitlementsNotificationReceiverAggregateApiProvider, addonApiProvider);
  }

  /**
   * Passes its sixteen arguments straight to the constructor in the same order with no null
   * checks, so every call produces a distinct object.
   */
  public static BlockingPlatformRequests newInstance(ApplicationScheduler scheduler,
      SilentLogger silentLogger, DeepLinkApi deepLinkApi,
      FeatureAvailabilityApi featureAvailabilityApi, EnvironmentApi environmentApi,
      UserActionsApi userActionsApi, NotificationChannelApi notificationChannelApi,
      PerformanceMonitorApi performanceMonitorApi, PrivacyConsentApi privacyConsentApi,
      SoftCancelApi softCancelApi, PlayedPreRollApi playedPreRollApi,
      LivePreRollFrequencyCappingApi livePreRollFrequencyCappingApi,
      PauseAdsFrequencyCappingApi pauseAdsFrequencyCappingApi, GmaApi gmaApi,
      UserEntitlementsNotificationReceiverAggregateApi userEntitlementsNotificationReceiverAggregateApi,
      AddonApi addonApi) {
    // The argument order here must match the BlockingPlatformRequests constructor parameter by
    // parameter.
    return new BlockingPlatformRequests(scheduler, silentLogger, deepLinkApi, featureAvailabilityApi, environmentApi, userActionsApi, notificationChannelApi, performanceMonitorApi, privacyConsentApi, softCancelApi, playedPreRollApi, livePreRollFrequencyCappingApi, pauseAdsFrequencyCappingApi, gmaApi, userEntitlementsNotificationReceiverAggregateApi, addonApi);
  }
}
