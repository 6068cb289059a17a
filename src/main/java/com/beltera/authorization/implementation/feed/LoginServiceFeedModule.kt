package com.beltera.authorization.implementation.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface LoginServiceFeedModule {

    @Binds
    fun bindLoginBackendApi(loginServiceFeed: LoginServiceFeed): LoginBackendApi
}
