package com.beltera.ads.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface AdvertisingIdServiceModule {

    @Binds
    fun bindAdvertisingIdApi(advertisingIdService: AdvertisingIdService): AdvertisingIdApi
}
