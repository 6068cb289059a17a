package com.beltera.ads.service.sdk

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdvertisingIdSdkServiceModule {

    @Binds
    fun bindAdvertisingIdSdkApi(advertisingIdSdkService: AdvertisingIdSdkService): AdvertisingIdSdkApi
}
