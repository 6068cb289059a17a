/*
 * Supplies a RailsApi built from three dependencies: a SessionApi, the RailsRetrofitApi network
 * interface and a TileConverter. Each get() pulls all three from their providers in that order. It
 * passes them, with the held module, to the static provideRailsApi, which calls the module and
 * throws if it gets null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.rails.RailsApi;
import com.beltera.tvrecommendations.services.rails.RailsRetrofitApi;
import com.beltera.tvrecommendations.services.rails.converter.TileConverter;
import com.beltera.tvrecommendations.services.session.SessionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendationsModule_ProvideRailsApiFactory implements Factory<RailsApi> {
  private final TvRecommendationsModule module;

  private final Provider<SessionApi> sessionApiProvider;

  /**
   * Gives the module its RailsRetrofitApi; a NetworkModule factory in this package also supplies
   * that type, building it from a Retrofit.
   */
  private final Provider<RailsRetrofitApi> railsRetrofitApiProvider;

  private final Provider<TileConverter> tileConverterProvider;

  public TvRecommendationsModule_ProvideRailsApiFactory(TvRecommendationsModule module,
      Provider<SessionApi> sessionApiProvider,
      Provider<RailsRetrofitApi> railsRetrofitApiProvider,
      Provider<TileConverter> tileConverterProvider) {
    this.module = module;
    this.sessionApiProvider = sessionApiProvider;
    this.railsRetrofitApiProvider = railsRetrofitApiProvider;
    this.tileConverterProvider = tileConverterProvider;
  }

  @Override
  public RailsApi get() {
    // Java evaluates arguments left to right, so the session, then the Retrofit API, then the
    // converter are obtained before the module is called. An exception from any provider skips the
    // providers after it.
    return provideRailsApi(module, sessionApiProvider.get(), railsRetrofitApiProvider.get(), tileConverterProvider.get());
  }

  public static TvRecommendationsModule_ProvideRailsApiFactory create(
      TvRecommendationsModule module, Provider<SessionApi> sessionApiProvider,
      Provider<RailsRetrofitApi> railsRetrofitApiProvider,
      Provider<TileConverter> tileConverterProvider) {
    return new TvRecommendationsModule_ProvideRailsApiFactory(module, sessionApiProvider, railsRetrofitApiProvider, tileConverterProvider);
  }

  public static RailsApi provideRailsApi(TvRecommendationsModule instance, SessionApi sessionApi,
      RailsRetrofitApi railsRetrofitApi, TileConverter tileConverter) {
    // Throws NullPointerException when the module returns null, so no null RailsApi reaches
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRailsApi(sessionApi, railsRetrofitApi, tileConverter));
  }
}
