/*
 * Binds EventFollowsActionVisibilityApi to EventFollowsActionVisibilityService in the singleton
 * component, so every injection point across the app shares one instance created on first request.
 */
package com.beltera.follow.services

import com.beltera.follow.api.EventFollowsActionVisibilityApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface EventFollowsActionVisibilityServiceModule {

    @Binds
    @Singleton
    fun bindEventFollowsActionVisibilityApi(eventFollowsActionVisibilityService: EventFollowsActionVisibilityService): EventFollowsActionVisibilityApi
}
