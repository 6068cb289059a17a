/*
 * Supplies a TileConverter with no inputs beyond the held TvRecommendationsModule. get() forwards
 * to the static provideTileConverter, which calls the module and throws on null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.rails.converter.TileConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvRecommendationsModule_ProvideTileConverterFactory implements Factory<TileConverter> {
  private final TvRecommendationsModule module;

  public TvRecommendationsModule_ProvideTileConverterFactory(TvRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public TileConverter get() {
    // Runs each time a consumer asks, such as the RailsApi factory in this package through its
    // TileConverter provider; no converter is kept here.
    return provideTileConverter(module);
  }

  public static TvRecommendationsModule_ProvideTileConverterFactory create(
      TvRecommendationsModule module) {
    return new TvRecommendationsModule_ProvideTileConverterFactory(module);
  }

  public static TileConverter provideTileConverter(TvRecommendationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTileConverter());
  }
}
