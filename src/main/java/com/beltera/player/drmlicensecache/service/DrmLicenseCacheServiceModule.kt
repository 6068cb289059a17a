/*
 * Implements the DrmLicenseCacheApi declared one package up with a single DrmLicenseCacheService,
 * so every caller shares one cache for the whole app.
 */
package com.beltera.player.drmlicensecache.service

import com.beltera.player.drmlicensecache.DrmLicenseCacheApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DrmLicenseCacheServiceModule {

    @Binds
    @Singleton
    fun bindDrmLicenseCacheApi(drmLicenseCacheService: DrmLicenseCacheService): DrmLicenseCacheApi
}
