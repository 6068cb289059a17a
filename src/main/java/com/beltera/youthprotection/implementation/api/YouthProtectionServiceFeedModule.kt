package com.beltera.youthprotection.implementation.api

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface YouthProtectionServiceFeedModule {

    @Binds
    fun bindYouthProtectionBackendApi(youthProtectionServiceFeed: YouthProtectionServiceFeed): YouthProtectionBackendApi
}
