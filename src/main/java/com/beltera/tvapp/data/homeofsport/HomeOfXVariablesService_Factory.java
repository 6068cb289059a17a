/*
 * Builds HomeOfXVariablesService from four dependencies: a home-of-X availability API, a common
 * variable API, a SilentLogger and a Gson instance. The factory keeps one provider for each, and
 * get() resolves them in that order and passes them to newInstance, which calls the service
 * constructor. create() builds the factory from providers, while newInstance lets callers supply
 * finished objects directly.
 */
package com.beltera.tvapp.data.homeofsport;

import com.beltera.analytics.api.SilentLogger;
import com.beltera.featureavailability.api.features.HomeOfXAvailabilityApi;
import com.beltera.variables.api.CommonVariableApi;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeOfXVariablesService_Factory implements Factory<HomeOfXVariablesService> {
  private final Provider<HomeOfXAvailabilityApi> homeOfXAvailabilityApiProvider;

  private final Provider<CommonVariableApi> commonVariableApiProvider;

  private final Provider<SilentLogger> silentLoggerProvider;

  /**
   * Gson comes from a provider like the other dependencies, so the service uses whatever Gson
   * configuration that binding returns.
   */
  private final Provider<Gson> gsonProvider;

  public HomeOfXVariablesService_Factory(
      Provider<HomeOfXAvailabilityApi> homeOfXAvailabilityApiProvider,
      Provider<CommonVariableApi> commonVariableApiProvider,
      Provider<SilentLogger> silentLoggerProvider, Provider<Gson> gsonProvider) {
    this.homeOfXAvailabilityApiProvider = homeOfXAvailabilityApiProvider;
    this.commonVariableApiProvider = commonVariableApiProvider;
    this.silentLoggerProvider = silentLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeOfXVariablesService get() {
    // Arguments are evaluated left to right, so for each new service the availability API,
    // variables API, logger and Gson are resolved in that sequence.
    return newInstance(homeOfXAvailabilityApiProvider.get(), commonVariableApiProvider.get(), silentLoggerProvider.get(), gsonProvider.get());
  }

  public static HomeOfXVariablesService_Factory create(
      Provider<HomeOfXAvailabilityApi> homeOfXAvailabilityApiProvider,
      Provider<CommonVariableApi> commonVariableApiProvider,
      Provider<SilentLogger> silentLoggerProvider, Provider<Gson> gsonProvider) {
    return new HomeOfXVariablesService_Factory(homeOfXAvailabilityApiProvider, commonVariableApiProvider, silentLoggerProvider, gsonProvider);
  }

  public static HomeOfXVariablesService newInstance(
      HomeOfXAvailabilityApi homeOfXAvailabilityApi, CommonVariableApi commonVariableApi,
      SilentLogger silentLogger, Gson gson) {
    return new HomeOfXVariablesService(homeOfXAvailabilityApi, commonVariableApi, silentLogger, gson);
  }
}
