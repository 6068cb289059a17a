package com.beltera.favourites.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FavouritesServiceFeedModule {

    @Binds
    fun bindFavouritesBackendApi(favouritesServiceFeed: FavouritesServiceFeed): FavouritesBackendApi
}
