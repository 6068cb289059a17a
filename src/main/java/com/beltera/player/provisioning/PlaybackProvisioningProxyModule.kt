/*
 * App-wide Hilt binding that supplies PlaybackProvisioningProxy wherever
 * PlaybackProvisioningProxyApi is injected; this module adds no scope of its own.
 */
package com.beltera.player.provisioning

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface PlaybackProvisioningProxyModule {

    @Binds
    fun bindPlaybackProvisioningProxyApi(playbackProvisioningProxy: PlaybackProvisioningProxy): PlaybackProvisioningProxyApi
}
