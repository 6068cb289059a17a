/*
 * Binds AdvertisingIdSdkApi to AdvertisingIdSdkService in the singleton component, so one instance
 * serves every injection of the interface.
 */
package com.beltera.ads.service.sdk

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AdvertisingIdSdkServiceModule {

    @Binds
    @Singleton
    fun bindAdvertisingIdSdkApi(advertisingIdSdkService: AdvertisingIdSdkService): AdvertisingIdSdkApi
}
