package com.beltera.drm.implementation

import com.beltera.drm.api.DrmInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface DrmInterfaceDaznModule {

    @Binds
    fun bindDrmInterface(drmInterfaceDazn: DrmInterfaceDazn): DrmInterface
}
