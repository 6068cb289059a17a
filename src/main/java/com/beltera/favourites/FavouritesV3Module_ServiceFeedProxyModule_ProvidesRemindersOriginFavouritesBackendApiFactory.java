package com.beltera.favourites;

import com.beltera.favourites.api.FavouritesBackendApi;
import com.beltera.favourites.error.FavouritesErrorHandlerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouritesV3Module_ServiceFeedProxyModule_ProvidesRemindersOriginFavouritesBackendApiFactory implements Factory<FavouritesBackendApi> {
  /**
   * Same input types as the favourites-origin factory; only the module method called differs.
   */
  public static FavouritesBackendApi providesRemindersOriginFavouritesBackendApi(
      FavouritesV3Module.ServiceFeedProxyModule instance,
      FavouritesBackendApi favouritesV3ServiceFeedApi,
      FavouritesErrorHandlerApi favouritesErrorHandlerApi) {
    // A null result from the module method throws here.
    return Preconditions.checkNotNullFromProvides(instance.providesRemindersOriginFavouritesBackendApi(favouritesV3ServiceFeedApi, favouritesErrorHandlerApi));
  }
}
