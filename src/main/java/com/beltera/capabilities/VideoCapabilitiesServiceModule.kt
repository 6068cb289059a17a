/*
 * Supplies VideoCapabilitiesService for VideoCapabilitiesApi; it is created once in the singleton
 * component and shared by every injection point.
 */
package com.beltera.capabilities

import com.beltera.device.capabilities.api.VideoCapabilitiesApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface VideoCapabilitiesServiceModule {

    @Binds
    @Singleton
    fun bindVideoCapabilitiesApi(videoCapabilitiesService: VideoCapabilitiesService): VideoCapabilitiesApi
}
