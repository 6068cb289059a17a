/*
 * Resolves FavouritesBackendApi to one FavouritesServiceFeed shared by the whole application
 * component.
 */
package com.beltera.favourites.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavouritesServiceFeedModule {

    @Binds
    @Singleton
    fun bindFavouritesBackendApi(favouritesServiceFeed: FavouritesServiceFeed): FavouritesBackendApi
}
