/*
 * Hilt binding under which CacheApi maps to a single CacheService kept for the application's
 * lifetime.
 */
package com.beltera.network.cache

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CacheServiceModule {

    @Binds
    @Singleton
    fun bindCacheApi(cacheService: CacheService): CacheApi
}
