/*
 * Binds this module's implementation class as the one app-wide DrmInterface, so all code injecting
 * the interface shares an instance.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmInterface
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DrmInterfaceDaznModule {

    @Binds
    @Singleton
    fun bindDrmInterface(drmInterfaceDazn: DrmInterfaceDazn): DrmInterface
}
