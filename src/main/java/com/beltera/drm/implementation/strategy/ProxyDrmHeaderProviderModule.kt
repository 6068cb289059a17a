/*
 * Binds ProxyDrmHeaderProvider as the single app-wide DrmHeaderProvider, so every request for that
 * interface receives the same instance.
 */
package com.beltera.drm.implementation.strategy

import com.beltera.drm.api.DrmHeaderProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ProxyDrmHeaderProviderModule {

    @Binds
    @Singleton
    fun bindDrmHeaderProvider(proxyDrmHeaderProvider: ProxyDrmHeaderProvider): DrmHeaderProvider
}
