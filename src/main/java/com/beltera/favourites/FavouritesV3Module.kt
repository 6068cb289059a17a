/*
 * Supplies two singleton FavouritesBackendApi bindings, told apart by the qualifiers "reminders"
 * and "favourites". Each one wraps the same injected FavouritesBackendApi and error handler in a
 * FavouritesServiceFeedProxy, and the two differ only in the FavouritesFeedOrigin they pass.
 * Consumers must ask for the matching @Named qualifier to get the proxy for their feed. Only the
 * nested class carries @Module and @InstallIn, so the outer class just groups it.
 */
package com.beltera.favourites

import com.beltera.favourites.api.FavouritesBackendApi
import com.beltera.favourites.api.FavouritesFeedOrigin
import com.beltera.favourites.error.FavouritesErrorHandlerApi
import com.beltera.favourites.services.FavouritesServiceFeedProxy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

class FavouritesV3Module {

    @Module
    @InstallIn(SingletonComponent::class)
    class ServiceFeedProxyModule {

        /**
         * The qualifier is required because both providers return the same type; without it the
         * singleton component would have two clashing bindings.
         */
        @Provides
        @Singleton
        @Named("reminders")
        fun providesRemindersOriginFavouritesBackendApi(
            favouritesBackendApi: FavouritesBackendApi,
            favouritesErrorHandlerApi: FavouritesErrorHandlerApi
        ): FavouritesBackendApi {
            // The unqualified FavouritesBackendApi parameter is a different binding from the two
            // named ones provided here.
            return FavouritesServiceFeedProxy(
                favouritesBackendApi = favouritesBackendApi,
                favouritesErrorHandlerApi = favouritesErrorHandlerApi,
                origin = FavouritesFeedOrigin.REMINDERS
            )
        }

        @Provides
        @Singleton
        @Named("favourites")
        fun providesFavouritesOriginFavouritesBackendApi(
            favouritesBackendApi: FavouritesBackendApi,
            favouritesErrorHandlerApi: FavouritesErrorHandlerApi
        ): FavouritesBackendApi {
            return FavouritesServiceFeedProxy(
                favouritesBackendApi = favouritesBackendApi,
                favouritesErrorHandlerApi = favouritesErrorHandlerApi,
                origin = FavouritesFeedOrigin.FAVOURITES
            )
        }
    }
}
