/*
 * Binds FavouritesErrorAnalyticsSenderApi to FavouritesErrorAnalyticsSenderService as a singleton,
 * so every injection of the interface across the app receives the same service.
 */
package com.beltera.favourites.analytics

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavouritesErrorAnalyticsSenderServiceModule {

    @Binds
    @Singleton
    fun bindFavouritesErrorAnalyticsSenderApi(favouritesErrorAnalyticsSenderService: FavouritesErrorAnalyticsSenderService): FavouritesErrorAnalyticsSenderApi
}
