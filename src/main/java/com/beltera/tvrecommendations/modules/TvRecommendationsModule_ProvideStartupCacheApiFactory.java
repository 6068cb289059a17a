/*
 * Produces a StartupCacheApi from a StartupCacheService. Each get() takes the service from its
 * provider and passes it, with the held module, to the static provideStartupCacheApi. That method
 * lets the module build the StartupCacheApi and throws if the result is null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.startup.StartupCacheApi;
import com.beltera.tvrecommendations.services.startup.StartupCacheService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendationsModule_ProvideStartupCacheApiFactory implements Factory<StartupCacheApi> {
  private final TvRecommendationsModule module;

  /**
   * The only dependency; the module decides how this service becomes the StartupCacheApi that the
   * StartupApi factory in this package consumes.
   */
  private final Provider<StartupCacheService> startupCacheServiceProvider;

  public TvRecommendationsModule_ProvideStartupCacheApiFactory(TvRecommendationsModule module,
      Provider<StartupCacheService> startupCacheServiceProvider) {
    this.module = module;
    this.startupCacheServiceProvider = startupCacheServiceProvider;
  }

  @Override
  public StartupCacheApi get() {
    return provideStartupCacheApi(module, startupCacheServiceProvider.get());
  }

  public static TvRecommendationsModule_ProvideStartupCacheApiFactory create(
      TvRecommendationsModule module,
      Provider<StartupCacheService> startupCacheServiceProvider) {
    return new TvRecommendationsModule_ProvideStartupCacheApiFactory(module, startupCacheServiceProvider);
  }

  public static StartupCacheApi provideStartupCacheApi(TvRecommendationsModule instance,
      StartupCacheService startupCacheService) {
    // A null from the module throws NullPointerException here, so no null StartupCacheApi is
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideStartupCacheApi(startupCacheService));
  }
}
