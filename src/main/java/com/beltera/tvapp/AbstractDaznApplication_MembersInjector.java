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

/**
 * Assigns each dependency directly to a field of the application instance; each field must be
 * visible to this package.
 */
public final class AbstractDaznApplication_MembersInjector implements MembersInjector<AbstractDaznApplication> {
  /**
   * Sets the worker factory used to create WorkManager workers.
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
   * Glide loader factory that turns an ImageUrlSpecification into an InputStream.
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
   * Service runner typed for FasterStartupAndroidServiceApi.
   */
  public static void injectFasterStartupRunService(AbstractDaznApplication instance,
      FasterStartupRunServiceApi<FasterStartupAndroidServiceApi> fasterStartupRunService) {
    instance.fasterStartupRunService = fasterStartupRunService;
  }
}
