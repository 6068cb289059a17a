package com.beltera.api.user.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ProfileServiceFeedModule {

    @Binds
    fun bindProfileBackendApi(profileServiceFeed: ProfileServiceFeed): ProfileBackendApi
}
