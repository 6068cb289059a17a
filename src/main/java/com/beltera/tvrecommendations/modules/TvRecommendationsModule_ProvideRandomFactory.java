/*
 * Supplies a kotlin.random.Random by asking the held TvRecommendationsModule through the static
 * provideRandom, which throws instead of returning null.
 */
package com.beltera.tvrecommendations.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.random.Random;

public final class TvRecommendationsModule_ProvideRandomFactory implements Factory<Random> {
  private final TvRecommendationsModule module;

  public TvRecommendationsModule_ProvideRandomFactory(TvRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public Random get() {
    // No instance is kept here, so whether callers share one Random depends on the module and on
    // how this factory is wrapped.
    return provideRandom(module);
  }

  public static TvRecommendationsModule_ProvideRandomFactory create(TvRecommendationsModule module) {
    return new TvRecommendationsModule_ProvideRandomFactory(module);
  }

  public static Random provideRandom(TvRecommendationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandom());
  }
}
