package com.beltera.follow.services

import com.beltera.follow.api.FollowOnboardingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface FollowOnboardingServiceModule {

    @Binds
    fun bindFollowOnboardingApi(followOnboardingService: FollowOnboardingService): FollowOnboardingApi
}
