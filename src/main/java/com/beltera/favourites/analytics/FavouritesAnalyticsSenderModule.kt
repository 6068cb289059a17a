/*
 * Supplies FavouritesAnalyticsSender for FavouritesAnalyticsSenderApi from the api.analytics
 * package, scoped so the whole application uses one sender instance created on first request.
 */
package com.beltera.favourites.analytics

import com.beltera.favourites.api.analytics.FavouritesAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavouritesAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindFavouritesAnalyticsSenderApi(favouritesAnalyticsSender: FavouritesAnalyticsSender): FavouritesAnalyticsSenderApi
}
