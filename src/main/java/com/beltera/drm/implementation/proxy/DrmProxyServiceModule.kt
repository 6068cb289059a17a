package com.beltera.drm.implementation.proxy

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface DrmProxyServiceModule {

    @Binds
    fun bindDrmProxyApi(drmProxyService: DrmProxyService): DrmProxyApi
}
