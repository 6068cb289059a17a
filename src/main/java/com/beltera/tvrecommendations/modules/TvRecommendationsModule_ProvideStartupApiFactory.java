/*
 * Supplies a StartupApi from five dependencies: a SessionApi, a StartupRetrofitApi, an
 * EnvironmentApi, a StartupCacheApi and a kotlin Random. Each get() pulls one value from each
 * provider and hands all five, with the held module, to the static provideStartupApi. That method
 * calls the module and throws if it returns null. Other factories in this package supply each of
 * these five types.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.environment.EnvironmentApi;
import com.beltera.tvrecommendations.services.session.SessionApi;
import com.beltera.tvrecommendations.services.startup.StartupApi;
import com.beltera.tvrecommendations.services.startup.StartupCacheApi;
import com.beltera.tvrecommendations.services.startup.StartupRetrofitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.random.Random;

public final class TvRecommendationsModule_ProvideStartupApiFactory implements Factory<StartupApi> {
  private final TvRecommendationsModule module;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<StartupRetrofitApi> startupRetrofitApiProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<StartupCacheApi> startupCacheApiProvider;

  /**
   * The Random arrives like the other services. A caller using the static provideStartupApi can
   * pass any Random directly, for example a seeded one.
   */
  private final Provider<Random> randomProvider;

  public TvRecommendationsModule_ProvideStartupApiFactory(TvRecommendationsModule module,
      Provider<SessionApi> sessionApiProvider,
      Provider<StartupRetrofitApi> startupRetrofitApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<StartupCacheApi> startupCacheApiProvider, Provider<Random> randomProvider) {
    this.module = module;
    this.sessionApiProvider = sessionApiProvider;
    this.startupRetrofitApiProvider = startupRetrofitApiProvider;
    this.environmentApiProvider = environmentApiProvider;
    this.startupCacheApiProvider = startupCacheApiProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public StartupApi get() {
    // The five providers are called left to right in argument order, session first and Random
    // last, all before the module runs. If a provider throws, the providers after it are not
    // called.
    return provideStartupApi(module, sessionApiProvider.get(), startupRetrofitApiProvider.get(), environmentApiProvider.get(), startupCacheApiProvider.get(), randomProvider.get());
  }

  public static TvRecommendationsModule_ProvideStartupApiFactory create(
      TvRecommendationsModule module, Provider<SessionApi> sessionApiProvider,
      Provider<StartupRetrofitApi> startupRetrofitApiProvider,
      Provider<EnvironmentApi> environmentApiProvider,
      Provider<StartupCacheApi> startupCacheApiProvider, Provider<Random> randomProvider) {
    return new TvRecommendationsModule_ProvideStartupApiFactory(module, sessionApiProvider, startupRetrofitApiProvider, environmentApiProvider, startupCacheApiProvider, randomProvider);
  }

  /**
   * Takes ready values rather than providers, so it can be used without a component; it adds only
   * the null check on top of the module call.
   */
  public static StartupApi provideStartupApi(TvRecommendationsModule instance,
      SessionApi sessionApi, StartupRetrofitApi startupRetrofitApi,
      EnvironmentApi environmentApi, StartupCacheApi startupCacheApi, Random random) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartupApi(sessionApi, startupRetrofitApi, environmentApi, startupCacheApi, random));
  }
}
