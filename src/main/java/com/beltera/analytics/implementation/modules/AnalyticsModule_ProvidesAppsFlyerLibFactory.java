/*
 * Dagger factory that supplies the AppsFlyerLib instance: get passes the held module to the static
 * method, which calls the module's provider method and throws a NullPointerException if it returns
 * null.
 */
package com.beltera.analytics.implementation.modules;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesAppsFlyerLibFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return providesAppsFlyerLib(module);
  }

  public static AppsFlyerLib providesAppsFlyerLib(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppsFlyerLib());
  }
}
