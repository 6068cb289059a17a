/*
 * Makes AdvertisingIdApi injectable app-wide by binding it to AdvertisingIdService, created once
 * and shared for the application's lifetime.
 */
package com.beltera.ads.service

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface AdvertisingIdServiceModule {

    @Binds
    @Singleton
    fun bindAdvertisingIdApi(advertisingIdService: AdvertisingIdService): AdvertisingIdApi
}
