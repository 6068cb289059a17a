/*
 * Supplies the FavouritesBackendApi for the favourites origin. It takes another
 * FavouritesBackendApi, the service-feed one, plus an error handler from their providers, and
 * passes both to the ServiceFeedProxyModule method, whose result is what the graph receives. Each
 * get() fetches both dependencies again, feed first, since Java evaluates arguments left to right.
 */
package com.beltera.favourites;

import com.beltera.favourites.api.FavouritesBackendApi;
import com.beltera.favourites.error.FavouritesErrorHandlerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FavouritesV3Module_ServiceFeedProxyModule_ProvidesFavouritesOriginFavouritesBackendApiFactory implements Factory<FavouritesBackendApi> {
  private final FavouritesV3Module.ServiceFeedProxyModule module;

  /**
   * Has the same type as the value this factory produces, so it must resolve to a different
   * binding. If it resolved to this factory, get() would call itself without end.
   */
  private final Provider<FavouritesBackendApi> favouritesV3ServiceFeedApiProvider;

  private final Provider<FavouritesErrorHandlerApi> favouritesErrorHandlerApiProvider;

  public FavouritesV3Module_ServiceFeedProxyModule_ProvidesFavouritesOriginFavouritesBackendApiFactory(
      FavouritesV3Module.ServiceFeedProxyModule module,
      Provider<FavouritesBackendApi> favouritesV3ServiceFeedApiProvider,
      Provider<FavouritesErrorHandlerApi> favouritesErrorHandlerApiProvider) {
    this.module = module;
    this.favouritesV3ServiceFeedApiProvider = favouritesV3ServiceFeedApiProvider;
    this.favouritesErrorHandlerApiProvider = favouritesErrorHandlerApiProvider;
  }

  @Override
  public FavouritesBackendApi get() {
    // No caching here; each call builds through the module again unless a scoping wrapper sits
    // around this factory.
    return providesFavouritesOriginFavouritesBackendApi(module, favouritesV3ServiceFeedApiProvider.get(), favouritesErrorHandlerApiProvider.get());
  }

  public static FavouritesBackendApi providesFavouritesOriginFavouritesBackendApi(
      FavouritesV3Module.ServiceFeedProxyModule instance,
      FavouritesBackendApi favouritesV3ServiceFeedApi,
      FavouritesErrorHandlerApi favouritesErrorHandlerApi) {
    // A null from the module throws NullPointerException, keeping the binding non-null for every
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesFavouritesOriginFavouritesBackendApi(favouritesV3ServiceFeedApi, favouritesErrorHandlerApi));
  }
}
