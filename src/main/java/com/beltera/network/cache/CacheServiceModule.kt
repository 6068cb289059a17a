package com.beltera.network.cache

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface CacheServiceModule {

    @Binds
    fun bindCacheApi(cacheService: CacheService): CacheApi
}
