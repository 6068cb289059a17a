/*
 * Binds DrmService as the application's single DrmApi, so every injection of DrmApi gets the same
 * instance.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface DrmServiceModule {

    @Binds
    @Singleton
    fun bindDrmApi(drmService: DrmService): DrmApi
}
