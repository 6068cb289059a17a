/*
 * Binds DrmProxyService as the application's one DrmProxyApi, shared across every injection point.
 */
package com.beltera.drm.implementation.proxy

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DrmProxyServiceModule {

    @Binds
    @Singleton
    fun bindDrmProxyApi(drmProxyService: DrmProxyService): DrmProxyApi
}
