/*
 * Supplies EventFavouritesActionVisibilityService for the EventFavouritesActionVisibilityApi
 * interface, as one instance owned by the application component, so every injector shares the same
 * service and any state inside it.
 */
package com.beltera.favourites.services

import com.beltera.favourites.api.EventFavouritesActionVisibilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EventFavouritesActionVisibilityServiceModule {

    @Binds
    @Singleton
    fun bindEventFavouritesActionVisibilityApi(eventFavouritesActionVisibilityService: EventFavouritesActionVisibilityService): EventFavouritesActionVisibilityApi
}
