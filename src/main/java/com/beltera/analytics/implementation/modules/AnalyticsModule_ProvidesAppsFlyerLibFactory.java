package com.beltera.analytics.implementation.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  /**
   * Returns the module's AppsFlyerLib; a null result is rejected at provision time.
   */
  public static AppsFlyerLib providesAppsFlyerLib(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppsFlyerLib());
  }
}
