package com.beltera.follow.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FollowServiceFeedModule {

    @Binds
    fun bindFollowBackendApi(followServiceFeed: FollowServiceFeed): FollowBackendApi
}
