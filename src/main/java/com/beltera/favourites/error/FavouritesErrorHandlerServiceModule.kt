/*
 * Registers FavouritesErrorHandlerService as the application's FavouritesErrorHandlerApi, created
 * once and reused for every injection of that interface.
 */
package com.beltera.favourites.error

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavouritesErrorHandlerServiceModule {

    @Binds
    @Singleton
    fun bindFavouritesErrorHandlerApi(favouritesErrorHandlerService: FavouritesErrorHandlerService): FavouritesErrorHandlerApi
}
