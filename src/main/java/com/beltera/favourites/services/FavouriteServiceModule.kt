/*
 * Binds FavouriteApi from api.services to FavouriteService, scoped so that all injectors across
 * the app share one service instance.
 */
package com.beltera.favourites.services

import com.beltera.favourites.api.services.FavouriteApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavouriteServiceModule {

    @Binds
    @Singleton
    fun bindFavouriteApi(favouriteService: FavouriteService): FavouriteApi
}
