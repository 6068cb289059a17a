/*
 * Creates ChromecastMessageDispatcherImplementation objects for Dagger from four providers: a
 * TileApi, a ChromecastStatusDispatcher, a ChromecastApi and an ApplicationScheduler. The
 * providers are stored at construction and read only inside get. Each get call therefore yields a
 * new dispatcher built from whatever the providers return at that moment.
 */
package com.beltera.chromecast.implementation.message.dispatcher;

import com.beltera.chromecast.api.ChromecastApi;
import com.beltera.scheduler.ApplicationScheduler;
import com.beltera.tile.api.TileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChromecastMessageDispatcherImplementation_Factory implements Factory<ChromecastMessageDispatcherImplementation> {
  private final Provider<TileApi> tileApiProvider;

  private final Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider;

  private final Provider<ChromecastApi> chromecastApiProvider;

  private final Provider<ApplicationScheduler> schedulerProvider;

  public ChromecastMessageDispatcherImplementation_Factory(Provider<TileApi> tileApiProvider,
      Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider,
      Provider<ChromecastApi> chromecastApiProvider,
      Provider<ApplicationScheduler> schedulerProvider) {
    this.tileApiProvider = tileApiProvider;
    this.chromecastStatusDispatcherProvider = chromecastStatusDispatcherProvider;
    this.chromecastApiProvider = chromecastApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChromecastMessageDispatcherImplementation get() {
    // Arguments are resolved left to right; if any provider throws, the remaining ones are skipped
    // and no dispatcher is built.
    return newInstance(tileApiProvider.get(), chromecastStatusDispatcherProvider.get(), chromecastApiProvider.get(), schedulerProvider.get());
  }

  public static ChromecastMessageDispatcherImplementation_Factory create(
      Provider<TileApi> tileApiProvider,
      Provider<ChromecastStatusDispatcher> chromecastStatusDispatcherProvider,
      Provider<ChromecastApi> chromecastApiProvider,
      Provider<ApplicationScheduler> schedulerProvider) {
    return new ChromecastMessageDispatcherImplementation_Factory(tileApiProvider, chromecastStatusDispatcherProvider, chromecastApiProvider, schedulerProvider);
  }

  public static ChromecastMessageDispatcherImplementation newInstance(TileApi tileApi,
      ChromecastStatusDispatcher chromecastStatusDispatcher, ChromecastApi chromecastApi,
      ApplicationScheduler scheduler) {
    // newInstance does the construction without any provider, so callers that already hold the
    // four values can skip the factory object.
    return new ChromecastMessageDispatcherImplementation(tileApi, chromecastStatusDispatcher, chromecastApi, scheduler);
  }
}
