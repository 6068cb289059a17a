/*
 * OfflineCacheApi resolves to one OfflineCacheService, which the singleton component shares for
 * the application's lifetime.
 */
package com.beltera.offlinestate.implementation.offline

import com.beltera.offlinestate.api.offline.OfflineCacheApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface OfflineCacheServiceModule {

    @Binds
    @Singleton
    fun bindOfflineCacheApi(offlineCacheService: OfflineCacheService): OfflineCacheApi
}
