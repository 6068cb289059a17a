/*
 * Binds FavouriteMessageDispatcherApi, declared in api.message, to FavouriteMessageDispatcher. The
 * singleton scope means every caller that injects the dispatcher interface shares one instance.
 */
package com.beltera.favourites.message

import com.beltera.favourites.api.message.FavouriteMessageDispatcherApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FavouriteMessageDispatcherModule {

    @Binds
    @Singleton
    fun bindFavouriteMessageDispatcherApi(favouriteMessageDispatcher: FavouriteMessageDispatcher): FavouriteMessageDispatcherApi
}
