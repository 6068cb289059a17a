/*
 * Dagger factory for FeAnalyticsApi that keeps only a provider of FirebaseAnalyticsSenderApi,
 * since the module is reached through its shared INSTANCE rather than a held module object; get
 * fetches a sender on each call and the static method rejects a null result with a
 * NullPointerException.
 */
package com.beltera.analytics.implementation.modules;

import com.beltera.analytics.api.fenative.FeAnalyticsApi;
import com.beltera.analytics.api.firebase.FirebaseAnalyticsSenderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeAnalyticsModule_BindsFeAnalyticsApiFactory implements Factory<FeAnalyticsApi> {
  private final Provider<FirebaseAnalyticsSenderApi> senderApiProvider;

  public FeAnalyticsModule_BindsFeAnalyticsApiFactory(Provider<FirebaseAnalyticsSenderApi> senderApiProvider) {
    this.senderApiProvider = senderApiProvider;
  }

  @Override
  public FeAnalyticsApi get() {
    return bindsFeAnalyticsApi(senderApiProvider.get());
  }

  public static FeAnalyticsApi bindsFeAnalyticsApi(FirebaseAnalyticsSenderApi senderApi) {
    return Preconditions.checkNotNullFromProvides(FeAnalyticsModule.INSTANCE.bindsFeAnalyticsApi(senderApi));
  }
}
