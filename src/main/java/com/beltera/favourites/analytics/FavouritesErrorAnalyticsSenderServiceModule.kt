package com.beltera.favourites.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FavouritesErrorAnalyticsSenderServiceModule {

    @Binds
    fun bindFavouritesErrorAnalyticsSenderApi(favouritesErrorAnalyticsSenderService: FavouritesErrorAnalyticsSenderService): FavouritesErrorAnalyticsSenderApi
}
