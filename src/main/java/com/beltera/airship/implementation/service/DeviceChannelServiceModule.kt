/*
 * Binds DeviceChannelApi to DeviceChannelService as an app-wide singleton, so every consumer of
 * the interface reaches the same channel service instance.
 */
package com.beltera.airship.implementation.service

import com.beltera.airship.api.service.DeviceChannelApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface DeviceChannelServiceModule {

    @Binds
    @Singleton
    fun bindDeviceChannelApi(deviceChannelService: DeviceChannelService): DeviceChannelApi
}
