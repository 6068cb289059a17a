package com.beltera.follow.services

import com.beltera.follow.api.FollowApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FollowServiceModule {

    @Binds
    fun bindFollowApi(followService: FollowService): FollowApi
}
