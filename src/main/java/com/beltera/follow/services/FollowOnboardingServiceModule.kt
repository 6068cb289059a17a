/*
 * Hilt resolves FollowOnboardingApi to FollowOnboardingService here, and the @Singleton scope
 * means all consumers share the same instance and any state it keeps.
 */
package com.beltera.follow.services

import com.beltera.follow.api.FollowOnboardingApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface FollowOnboardingServiceModule {

    @Binds
    @Singleton
    fun bindFollowOnboardingApi(followOnboardingService: FollowOnboardingService): FollowOnboardingApi
}
