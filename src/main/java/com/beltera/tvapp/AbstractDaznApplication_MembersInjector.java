/*
 * Fills the injected fields of an AbstractDaznApplication from ten Dagger providers. injectMembers
 * calls get() on each provider once per call, in a fixed order, and writes each result into the
 * matching field through a static helper. Those helpers are public, so other code can set a single
 * field without holding an injector. The fields are set by plain assignment from this class, so
 * they cannot be private, and they receive values only after the instance already exists.
 */
package com.beltera.tvapp;

import androidx.hilt.work.HiltWorkerFactory;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.beltera.developer.LeakCanaryApi;
import com.beltera.developer.api.TimberApi;
import com.beltera.faster.startup.FasterStartupAndroidServiceApi;
import com.beltera.faster.startup.FasterStartupRunServiceApi;
import com.beltera.font.api.ui.font.DaznRegionFontProvider;
import com.beltera.images.api.ImageUrlSpecification;
import com.beltera.lifecycle.LifecycleNotifierApi;
import com.beltera.offlinestate.implementation.connectionerror.ConnectionErrorDelegateFactory;
import com.beltera.session.api.MigrationApi;
import com.beltera.tvrecommendations.RecommendationsApi;

import dagger.MembersInjector;

import java.io.InputStream;
import javax.inject.Provider;

public final class AbstractDaznApplication_MembersInjector implements MembersInjector<AbstractDaznApplication> {
  /**
   * Each dependency is held as an unresolved provider. Nothing is fetched until injectMembers
   * runs, so building this injector creates none of the dependencies.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<DaznRegionFontProvider> daznRegionFontProvider;

  private final Provider<ModelLoaderFactory<ImageUrlSpecification, InputStream>> glideModelLoaderFactoryProvider;

  private final Provider<ConnectionErrorDelegateFactory> connectionDelegateFactoryProvider;

  private final Provider<MigrationApi> migrationApiProvider;

  private final Provider<RecommendationsApi> recommendationsProvider;

  private final Provider<LeakCanaryApi> leakCanaryApiProvider;

  private final Provider<TimberApi> timberApiProvider;

  private final Provider<LifecycleNotifierApi> lifecycleNotifierApiProvider;

  private final Provider<FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>> fasterStartupRunServiceProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider fails only when
   * injectMembers calls get() on it.
   */
  public AbstractDaznApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<DaznRegionFontProvider> daznRegionFontProvider,
      Provider<ModelLoaderFactory<ImageUrlSpecification, InputStream>> glideModelLoaderFactoryProvider,
      Provider<ConnectionErrorDelegateFactory> connectionDelegateFactoryProvider,
      Provider<MigrationApi> migrationApiProvider,
      Provider<RecommendationsApi> recommendationsProvider,
      Provider<LeakCanaryApi> leakCanaryApiProvider, Provider<TimberApi> timberApiProvider,
      Provider<LifecycleNotifierApi> lifecycleNotifierApiProvider,
      Provider<FasterStartupRunServiceApi<FasterStartupAndroidServiceApi>> fasterStartupRunServiceProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.daznRegionFontProvider = daznRegionFontProvider;
    this.glideModelLoaderFactoryProvider = glideModelLoaderFactoryProvider;
    this.connectionDelegateFactoryProvider = connectionDelegateFactoryProvider;
    this.migrationApiProvider = migrationApiProvider;
    this.recommendationsProvider = recommendationsProvider;
    this.leakCanaryApiProvider = leakCanaryApiProvider;
    this.timberApiProvider = timberApiProvider;
    this.lifecycleNotifierApiProvider = lifecycleNotifierApiProvider;
    this.fasterStartupRunServiceProvider = fasterStartupRunServiceProvider;
  }

  /**
   * Steps run top to bottom. If a provider's get() throws, the fields later in the list keep their
   * old values while the earlier ones already hold new ones. Calling this again fetches from every
   * provider once more and overwrites all ten fields.
   */
  @Override
  public void injectMembers(AbstractDaznApplication instance) {
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectDaznRegionFontProvider(instance, daznRegionFontProvider.get());
    injectGlideModelLoaderFactory(instance, glideModelLoaderFactoryProvider.get());
    injectConnectionDelegateFactory(instance, connectionDelegateFactoryProvider.get());
    injectMigrationApi(instance, migrationApiProvider.get());
    injectRecommendations(instance, recommendationsProvider.get());
    injectLeakCanaryApi(instance, leakCanaryApiProvider.get());
    injectTimberApi(instance, timberApiProvider.get());
    injectLifecycleNotifierApi(instance, lifecycleNotifierApiProvider.get());
    injectFasterStartupRunService(instance, fasterStartupRunServiceProvider.get());
  }

  /**
   * Each static helper assigns the value exactly as passed, including null; no check happens here.
   */
  public static void injectWorkerFactory(AbstractDaznApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectDaznRegionFontProvider(AbstractDaznApplication instance,
      DaznRegionFontProvider daznRegionFontProvider) {
    instance.daznRegionFontProvider = daznRegionFontProvider;
  }

  /**
   * The type parameters tie Glide loading to ImageUrlSpecification models that produce InputStream
   * data.
   */
  public static void injectGlideModelLoaderFactory(AbstractDaznApplication instance,
      ModelLoaderFactory<ImageUrlSpecification, InputStream> glideModelLoaderFactory) {
    instance.glideModelLoaderFactory = glideModelLoaderFactory;
  }

  public static void injectConnectionDelegateFactory(AbstractDaznApplication instance,
      ConnectionErrorDelegateFactory connectionDelegateFactory) {
    instance.connectionDelegateFactory = connectionDelegateFactory;
  }

  public static void injectMigrationApi(AbstractDaznApplication instance, MigrationApi migrationApi
      ) {
    instance.migrationApi = migrationApi;
  }

  public static void injectRecommendations(AbstractDaznApplication instance,
      RecommendationsApi recommendations) {
    instance.recommendations = recommendations;
  }

  public static void injectLeakCanaryApi(AbstractDaznApplication instance,
      LeakCanaryApi leakCanaryApi) {
    instance.leakCanaryApi = leakCanaryApi;
  }

  public static void injectTimberApi(AbstractDaznApplication instance, TimberApi timberApi) {
    instance.timberApi = timberApi;
  }

  public static void injectLifecycleNotifierApi(AbstractDaznApplication instance,
      LifecycleNotifierApi lifecycleNotifierApi) {
    instance.lifecycleNotifierApi = lifecycleNotifierApi;
  }

  /**
   * This field is written last in injectMembers, so it is set only after the nine other fields
   * have been assigned.
   */
  public static void injectFasterStartupRunService(AbstractDaznApplication instance,
      FasterStartupRunServiceApi<FasterStartupAndroidServiceApi> fasterStartupRunService) {
    instance.fasterStartupRunService = fasterStartupRunService;
  }
}
