package com.beltera.drm.implementation

import com.beltera.drm.api.PlaybackProvisioningApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackProvisioningServiceModule {

    @Binds
    fun bindPlaybackProvisioningApi(playbackProvisioningService: PlaybackProvisioningService): PlaybackProvisioningApi
}
