package com.beltera.safemode.feed

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface SafeModeServiceFeedModule {

    @Binds
    fun bindSafeModeBackendApi(safeModeServiceFeed: SafeModeServiceFeed): SafeModeBackendApi
}
