/*
 * Makes Hilt supply one shared FollowServiceFeed, built once per application component, wherever
 * FollowBackendApi is injected.
 */
package com.beltera.follow.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FollowServiceFeedModule {

    @Binds
    @Singleton
    fun bindFollowBackendApi(followServiceFeed: FollowServiceFeed): FollowBackendApi
}
