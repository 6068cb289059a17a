/*
 * Backs EpgLocalDataCache with a single EpgLocalDataCacheImpl, so every injector works against the
 * same cache instance.
 */
package com.beltera.epg.data.cache

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface EpgLocalDataCacheImplModule {

    @Binds
    @Singleton
    fun bindEpgLocalDataCache(epgLocalDataCacheImpl: EpgLocalDataCacheImpl): EpgLocalDataCache
}
