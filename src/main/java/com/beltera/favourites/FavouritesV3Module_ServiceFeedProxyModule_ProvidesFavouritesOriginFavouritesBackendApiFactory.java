package com.beltera.favourites;

import com.beltera.favourites.api.FavouritesBackendApi;
import com.beltera.favourites.error.FavouritesErrorHandlerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouritesV3Module_ServiceFeedProxyModule_ProvidesFavouritesOriginFavouritesBackendApiFactory implements Factory<FavouritesBackendApi> {
  /**
   * The input and output are both FavouritesBackendApi, so the bindings must be told apart by
   * qualifier to avoid a cycle.
   */
  public static FavouritesBackendApi providesFavouritesOriginFavouritesBackendApi(
      FavouritesV3Module.ServiceFeedProxyModule instance,
      FavouritesBackendApi favouritesV3ServiceFeedApi,
      FavouritesErrorHandlerApi favouritesErrorHandlerApi) {
    // A null result from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesFavouritesOriginFavouritesBackendApi(favouritesV3ServiceFeedApi, favouritesErrorHandlerApi));
  }
}
