package com.beltera.services.user

import com.beltera.session.api.api.services.userprofile.UserProfileEndpointProviderApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface UserProfileEndpointProviderModule {

    @Binds
    fun bindUserProfileEndpointProviderApi(userProfileEndpointProvider: UserProfileEndpointProvider): UserProfileEndpointProviderApi
}
