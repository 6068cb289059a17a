package com.beltera.chromecast.implementation.services

import com.beltera.chromecast.api.ChromecastApi
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface ChromecastServiceModule {

    @Binds
    fun bindChromecastApi(chromecastService: ChromecastService): ChromecastApi
}
