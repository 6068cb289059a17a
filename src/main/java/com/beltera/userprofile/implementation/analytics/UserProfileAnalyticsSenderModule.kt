/*
 * Makes UserProfileAnalyticsSender the one UserProfileAnalyticsSenderApi instance for the whole
 * singleton component; callers inject the interface, not the class.
 */
package com.beltera.userprofile.implementation.analytics

import com.beltera.userprofile.api.analytics.UserProfileAnalyticsSenderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserProfileAnalyticsSenderModule {

    @Binds
    @Singleton
    fun bindUserProfileAnalyticsSenderApi(userProfileAnalyticsSender: UserProfileAnalyticsSender): UserProfileAnalyticsSenderApi
}
