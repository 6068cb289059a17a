/*
 * Binds UserProfileApi to UserProfileService in the singleton component, so every consumer
 * receives the same instance.
 */
package com.beltera.services.user

import com.beltera.session.api.api.services.userprofile.UserProfileApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface UserProfileServiceModule {

    @Binds
    @Singleton
    fun bindUserProfileApi(userProfileService: UserProfileService): UserProfileApi
}
