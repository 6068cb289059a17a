/*
 * Supplies an EnvironmentApi. get() forwards to the static provideEnvironmentApi, which asks the
 * held TvRecommendationsModule for one and throws rather than return null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.environment.EnvironmentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvRecommendationsModule_ProvideEnvironmentApiFactory implements Factory<EnvironmentApi> {
  private final TvRecommendationsModule module;

  public TvRecommendationsModule_ProvideEnvironmentApiFactory(TvRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentApi get() {
    return provideEnvironmentApi(module);
  }

  public static TvRecommendationsModule_ProvideEnvironmentApiFactory create(
      TvRecommendationsModule module) {
    return new TvRecommendationsModule_ProvideEnvironmentApiFactory(module);
  }

  /**
   * Because this method is static, code that holds the module can get the same null-checked result
   * without building a factory.
   */
  public static EnvironmentApi provideEnvironmentApi(TvRecommendationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentApi());
  }
}
