package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineCacheApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OfflineCacheServiceModule {

    @Binds
    fun bindOfflineCacheApi(offlineCacheService: OfflineCacheService): OfflineCacheApi
}
