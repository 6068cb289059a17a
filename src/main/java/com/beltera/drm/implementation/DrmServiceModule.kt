package com.beltera.drm.implementation

import com.beltera.drm.api.DrmApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DrmServiceModule {

    @Binds
    fun bindDrmApi(drmService: DrmService): DrmApi
}
