package com.beltera.youthprotection.implementation.services

import com.beltera.youthprotection.api.YouthProtectionApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface YouthProtectionServiceModule {

    @Binds
    fun bindYouthProtectionApi(youthProtectionService: YouthProtectionService): YouthProtectionApi
}
