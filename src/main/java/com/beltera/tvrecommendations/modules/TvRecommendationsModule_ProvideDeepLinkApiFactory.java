/*
 * Supplies a DeepLinkApi that has no dependencies of its own. get() forwards to the static
 * provideDeepLinkApi, which asks the held TvRecommendationsModule for the API and throws if the
 * answer is null.
 */
package com.beltera.tvrecommendations.modules;

import com.beltera.tvrecommendations.services.deeplink.DeepLinkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvRecommendationsModule_ProvideDeepLinkApiFactory implements Factory<DeepLinkApi> {
  private final TvRecommendationsModule module;

  public TvRecommendationsModule_ProvideDeepLinkApiFactory(TvRecommendationsModule module) {
    this.module = module;
  }

  @Override
  public DeepLinkApi get() {
    // Nothing is cached, so every call reaches the module again.
    return provideDeepLinkApi(module);
  }

  public static TvRecommendationsModule_ProvideDeepLinkApiFactory create(
      TvRecommendationsModule module) {
    return new TvRecommendationsModule_ProvideDeepLinkApiFactory(module);
  }

  public static DeepLinkApi provideDeepLinkApi(TvRecommendationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkApi());
  }
}
