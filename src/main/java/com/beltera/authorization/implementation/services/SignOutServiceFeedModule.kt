package com.beltera.authorization.implementation.services

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SignOutServiceFeedModule {

    @Binds
    fun bindSignOutBackendApi(signOutServiceFeed: SignOutServiceFeed): SignOutBackendApi
}
