/*
 * Binds PlaybackProvisioningService to PlaybackProvisioningApi in the application component,
 * keeping one instance that all callers share.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.PlaybackProvisioningApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackProvisioningServiceModule {

    @Binds
    @Singleton
    fun bindPlaybackProvisioningApi(playbackProvisioningService: PlaybackProvisioningService): PlaybackProvisioningApi
}
