/*
 * Creates RailProxyService objects from a HomeOfXVariablesApi, a SilentLogger and a Gson instance.
 * The providers are captured once and resolved again on every get(). Their values are forwarded to
 * newInstance, which invokes the service constructor, and create() is the static way to obtain the
 * factory.
 */
package com.beltera.tvapp.data.homeofsport;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.homeofsport.domain.HomeOfXVariablesApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RailProxyService_Factory implements Factory<RailProxyService> {
  private final Provider<HomeOfXVariablesApi> homeOfXVariablesApiProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  private final Provider<Gson> gsonProvider;

  public RailProxyService_Factory(Provider<HomeOfXVariablesApi> homeOfXVariablesApiProvider,
      Provider<SilentLogger> silentLoggerProvider, Provider<Gson> gsonProvider) {
    this.homeOfXVariablesApiProvider = homeOfXVariablesApiProvider;
    this.silentLoggerProvider = silentLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RailProxyService get() {
    // Each call yields a new service. Its variables API has the same type as the one
    // CompetitorIdVariableService receives, and whether the two are the same object depends on the
    // provider.
    return newInstance(homeOfXVariablesApiProvider.get(), silentLoggerProvider.get(), gsonProvider.get());
  }

  public static RailProxyService_Factory create(
      Provider<HomeOfXVariablesApi> homeOfXVariablesApiProvider,
      Provider<SilentLogger> silentLoggerProvider, Provider<Gson> gsonProvider) {
    return new RailProxyService_Factory(homeOfXVariablesApiProvider, silentLoggerProvider, gsonProvider);
  }

  public static RailProxyService newInstance(HomeOfXVariablesApi homeOfXVariablesApi,
      SilentLogger silentLogger, Gson gson) {
    return new RailProxyService(homeOfXVariablesApi, silentLogger, gson);
  }
}
